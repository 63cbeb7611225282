package app.util;

import android.app.Activity;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;

import app.picture.PictureNameGenerator;
import e.r.a.a.k0;
import e.r.a.a.r0.a_2;

import java.io.File;
import java.util.List;

public class PictureUtil {

    public static String PICTURE_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/onlineStoreImg";

    // 目录无法创建时退回到 Pictures 下的相对路径
    public static String getPictureDir() {
        File dir = new File(PICTURE_DIR);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return Environment.DIRECTORY_PICTURES + "/onlineStoreImg";
            }
        }
        return PICTURE_DIR;
    }

    public static void openPictureSelector(Activity activity, boolean isCrop) {
        k0.a(activity).f(a_2.q())
                .k(3)
                .l(true)
                .B(1)
                .j(".jpeg")
                .i(PictureNameGenerator.getInstance())
                .m(true)
                .c(getPictureDir())
                .g(true)
                .o(true)
                .a(isCrop)
                .C(false)
                .D(false)
                .y(true)
                .z(true)
                .n(true)
                .G(80, 106)
                .f(188);
    }

    public static void previewPictures(Activity activity, int mediaType, List<LocalMedia> images, int position) {
        k0
                .a(activity)
                .f(a_2.q())
                .u(mediaType)
                .w(1)
                .k(3)
                .j(".png")
                .i(PictureNameGenerator.getInstance())
                .B(mediaType == 1 ? 1 : 2)
                .r(true)
                .l(true)
                .s(true)
                .o(false)
                .m(true)
                .G(1, 1)
                .h(true)
                .c(getPictureDir())
                .g(true)
                .a(false)
                .C(true)
                .D(false)
                .q(true)
                .x(100)
                .F(true)
                .y(true)
                .z(true)
                .n(true)
                .A(images)
                .f(position);
    }
}
