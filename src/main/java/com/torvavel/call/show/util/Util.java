/*
 * Static helpers that read text assets through the application context, draw bounded random
 * integers, divide with fixed rounding, and test a string against a comma-separated key list.
 * isHidden loads that list from the hiddenkey.json asset through getStringFromAssets and parses it
 * with Gson.
 */
package com.torvavel.call.show.util;

import android.content.res.AssetManager;

import com.torvavel.call.show.App;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Util {

    /**
     * Joins the asset's lines with the line breaks removed, so a multi-line JSON file comes back
     * as one line. If reading fails, the text read so far is returned, which may be empty.
     */
    public static String getJson(String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = App.getContext().getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public static int getRandomInt(int min, int max) {
        // The result lies from min inclusive to max exclusive: (3, 7) yields 3 to 6.
        // Random.nextInt throws when max is not greater than min.
        return new Random().nextInt(max - min) + min;
    }

    public static double getScore(double num1, double num2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(num1));
        BigDecimal bd2 = new BigDecimal(Double.toString(num2));

        // Going through Double.toString makes BigDecimal use each double's decimal form. The
        // quotient is rounded half-up to two places, so (2, 3) gives 0.67, and a zero divisor
        // throws ArithmeticException.
        return bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }



    /**
     * Works like getJson but catches any Exception, not only IOException.
     */
    public static String getStringFromAssets(String fileName) {
        StringBuffer buffer = new StringBuffer();
        try {
            InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                buffer.append(line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    //读取assets文件内容
    public static ArrayList<String> getStringListFromAssets(String fileName) {
        ArrayList<String> lists = new ArrayList<String>();
        try {
            InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(fileName));
            BufferedReader br = new BufferedReader(isr);
            String line;
            // Each line becomes one element with its terminator removed; if a failure happens
            // partway, the lines already read are kept.
            while ((line = br.readLine()) != null) {
                lists.add(line);
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lists;
    }

    public static boolean isHidden(String str) {
        Gson gson = new Gson();

        // The asset is read and parsed again on every call, and the hiddenKey entry holds the keys
        // separated by commas.
        Map<String, String> list = gson.fromJson(Util.getStringFromAssets("hiddenkey.json"), new TypeToken<Map<String, String>>() {
        }.getType());
        String hk = list.get("hiddenKey");
        List<String> k = Arrays.asList(hk.split(","));

        // Returns true on an exact key match or when any key occurs inside str. With keys "ab,cd",
        // the string "xcdy" gives true through "cd".
        if (k.contains(str)) {
            return true;
        } else {
            for (String key : k) {
                if (str.contains(key)) {
                    return true;
                }
            }
        }

        return false;
    }
}
