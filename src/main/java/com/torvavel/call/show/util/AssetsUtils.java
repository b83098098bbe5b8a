/*
 * Reads files bundled in the app's assets as a bitmap, as a list of lines or as one string, and
 * copies asset bytes to storage. Every method catches its own exceptions and prints them, so a
 * caller sees null, an empty result or a partial result instead of an error.
 */
package com.torvavel.call.show.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torvavel.call.show.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.text.Charsets;

public class AssetsUtils {
    /**
     * Returns null when the asset cannot be opened or its bytes are not a decodable image.
     */
    public static Bitmap getImage(Context context, String fileName) {
        Bitmap image;
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            image = null;
        }

        return image;
    }

    /**
     * Copies an asset into the app image directory under realName, replacing any existing file,
     * and then passes the new path to MediaUtils.refreshSystemMedia. It takes its context from App
     * rather than from a parameter.
     */
    public static void saveAssetsImg2Local(String assteFileName, String realName) {
        AssetManager assets = App.getContext().getAssets();
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            inputStream = assets.open(assteFileName);
            String filePath = App.getContext().getImgPath() + "/" + realName;
            //如果存在重复的文件则先删除文件
            File first = new File(filePath);
            if (first.exists()) {
                // The delete result is only printed; writing continues either way.
                System.out.println(first.delete());
            }
            //如果不存在文件,则创建文件后写入
            fileOutputStream = new FileOutputStream(first);
            int len = -1;
            byte[] buffer = new byte[1024];
            // Writes only len bytes per pass, so a 2500-byte asset is written as 1024, 1024 and
            // then 452 bytes.
            while ((len = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, len);
            }
            MediaUtils.refreshSystemMedia(App.getContext(), first.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure to close one still lets the other
            // close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies an asset to any target path with the same 1024-byte loop, but without deleting an
     * existing file first.
     */
    public static void copyFile(Context c, String assetFile, String targetFile) {
        try {
            InputStream fosfrom = c.getAssets().open(assetFile);
            FileOutputStream fosto = new FileOutputStream(new File(targetFile));
            byte[] bt = new byte[1024];
            int count;
            while ((count = fosfrom.read(bt)) != -1) {
                fosto.write(bt, 0, count);
            }
            fosto.flush();
            fosfrom.close();
            fosto.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static ArrayList<String> getArrayText(Context context, String fileName) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            // No charset is given, so bytes are decoded with the platform default.
            InputStreamReader inputStreamReader = new InputStreamReader(is);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String data = "";
            // readLine strips line terminators; if reading fails, the lines read so far are
            // returned.
            while ((data = bf.readLine()) != null) {
                arrayList.add(data);
            }
            bf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static String getText(Context context, String name) {
        String text = "";
        try {
            InputStream is = context.getResources().getAssets().open(name);
            // The buffer is sized from available(), and a single read fills it; the byte count
            // from that read is printed.
            int size = is.available();
            byte[] buffer = new byte[size];
            System.out.println(is.read(buffer));
            is.close();
            // Returns an empty string if opening or reading the asset fails.
            text = new String(buffer, Charsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }
}
