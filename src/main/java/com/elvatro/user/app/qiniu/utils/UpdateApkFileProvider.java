/*
 * An empty FileProvider subclass, so all content-URI behaviour comes from the androidx
 * FileProvider base class.
 */
package com.elvatro.user.app.qiniu.utils;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}
