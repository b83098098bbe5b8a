/*
 * Saves bitmaps as JPEG files in the app's image folder and asks the media scanner to index them.
 * It also reads an image's width and height without loading its pixels.
 */
package com.torvavel.call.show.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvavel.call.show.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 保存图片到本地并通知相册刷新
     */
    public static void saveBitmapJPG(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The file is named after the current time in milliseconds.
        File file = new File(App.getContext().getImgPath(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, the media scanner is never told about the file.
            return;
        }
        MediaUtils.refreshSystemMedia(context, file.getAbsolutePath());
    }

    /**
     * @return 图片宽高 {宽, 高}
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated; if the file cannot be
        // decoded, both returned values are -1.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
