// Stand-in for Tencent X5's PermissionRequest: a page asking for camera/microphone access.
package com.tencent.smtt.export.external.interfaces;

public interface PermissionRequest {
    String[] getResources();

    void grant(String[] resources);
}
