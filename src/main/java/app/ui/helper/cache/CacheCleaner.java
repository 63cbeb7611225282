/*
 * Deletes the picture selector's cache for one media type, using the application context from
 * Utils.
 */
package app.ui.helper.cache;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.tools.PictureFileUtils;

/**
 * 清理图片选择器留下的缓存文件，type 同 PictureMimeType：0 全部，1 图片，2 视频，3 音频
 */
public final class CacheCleaner {

    public static void clear(int type) {
        PictureFileUtils.deleteCacheDirFile(Utils.getApp(), type);
    }
}
