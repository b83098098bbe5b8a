/*
 * Static helpers for division with chosen rounding and for registering an audio file in MediaStore
 * as the default ringtone, notification or alarm sound. A further helper draws a bounded random
 * number. The class cannot be instantiated.
 */
package com.torvavel.call.show.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.math.BigDecimal;
import java.util.Random;

public final class Utils {
    //工具类不能实例化
    private Utils() throws InstantiationException{
        // Throwing here also blocks creation through reflection, not only through the private
        // access.
        throw new InstantiationException("This class is not for instantiation");
    }
    /**
     * 根据给定的位数返回除法结果
     * @param v1 被除数
     * @param v2 除数
     * @param scale 保留小数位数
     * @return 除法运算结果
     */
    public static double div(double v1, double v2, int scale)
    {
        // A negative scale is rejected before dividing. div(10, 3, 3) returns 3.333 after half-up
        // rounding, and a zero divisor throws ArithmeticException from BigDecimal.
        if (scale < 0)
        {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static boolean setRingtone(Context context, int type, File toneFile, String toneName) {
        String typeName = "";
        boolean isRingtone = false;
        boolean isNotification = false;
        boolean isAlarm = false;
        boolean isMusic = false;

        // Maps the RingtoneManager type to the toast label and to the one MediaStore flag to set.
        // Any other type leaves every flag false and the label empty.
        switch (type) {
            case RingtoneManager.TYPE_RINGTONE:
                typeName = "来电";
                isRingtone = true;
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                typeName = "通知";
                isNotification = true;
                break;
            case RingtoneManager.TYPE_ALARM:
                typeName = "闹钟";
                isAlarm = true;
                break;
            case RingtoneManager.TYPE_ALL:
                typeName = "全部";
                isMusic = true;
                break;
        }

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, toneFile.getAbsolutePath());
        // A null or empty toneName falls back to the file name as the title.
        values.put(MediaStore.MediaColumns.TITLE, TextUtils.isEmpty(toneName) ? toneFile.getName() : toneName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
        values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
        values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, isMusic);

        Uri mediaUri = MediaStore.Audio.Media.getContentUriForPath(toneFile.getAbsolutePath());
        try {

            // Any existing MediaStore row for the same file path is deleted first, so the insert
            // below does not leave two entries for one file.
            context.getContentResolver().delete(mediaUri,
                    MediaStore.MediaColumns.DATA + "=?", new String[]{toneFile.getAbsolutePath()});

            Uri toneUri = context.getContentResolver().insert(mediaUri, values);
            // A null insert result means no row was created, so false is returned without changing
            // the default or showing a toast.
            if (toneUri != null) {
                RingtoneManager.setActualDefaultRingtoneUri(context, type, toneUri);
            } else {
                return false;
            }

            Toast.makeText(context, "设置" + typeName + "铃声成功",Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any exception from the resolver, RingtoneManager or Toast is caught here and
            // reported to the caller as false.
            e.printStackTrace();
            return false;
        }


        return true;
    }

    public static int getRandomNum(int minNum, int maxNum) {
        Random random;

        int allNum = maxNum - minNum;

        // Returns a value from minNum inclusive to maxNum exclusive, so (2, 5) gives 2 to 4. When
        // maxNum is not greater than minNum it returns 0 instead of letting nextInt throw.
        if (allNum > 0) {
            random = new Random();
            return random.nextInt(maxNum - minNum) + minNum;
        } else {
            return 0;
        }

    }
}
