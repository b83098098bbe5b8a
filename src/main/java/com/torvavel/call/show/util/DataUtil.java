/*
 * Reads a whole asset file as UTF-8 text and hands it to TiktokBean for parsing into a list; on an
 * IOException the error is printed and an empty list is returned instead.
 */
package com.torvavel.call.show.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.torvavel.call.show.entity.TiktokBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class DataUtil {

    public static List<TiktokBean> getTiktokDataFromAssets(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        // Starts empty so that a failed open or read still returns a non-null list.
        List<TiktokBean> tikToksDatas = new ArrayList<>();
        try {
            InputStream open = assets.open(fileName);
            // The buffer is sized from available(), and a single read call then fills it.
            int size = open.available();
            byte[] buffer = new byte[size];
            open.read(buffer);
            open.close();
            String datas = new String(buffer, Charset.forName("UTF-8"));
            tikToksDatas = TiktokBean.arrayTiktokBeanFromData(datas);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tikToksDatas;
    }
}
