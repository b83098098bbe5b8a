/*
 * Helpers for checking blank strings and for formatting a count of seconds as mm:ss.
 */
package com.torvavel.call.show.util;

public class StringUtils {


    public static boolean isEmptyStr(String str) {

        // Strings that are only whitespace, and the literal text "null", also count as empty.
        if (str == null || str.trim().length() == 0 || str.equals("null")) {

            return true;

        }

        return false;

    }


    public static String getShowTimeByDuration(int duration){

        String showTime = "00:00";//时间显示格式

        // For example, 125 gives minute 2 and second 5, shown as 02:05. 3600 gives 60:00, because
        // minutes are not capped.
        int minute = duration / 60;//分
        int second = duration - minute * 60;//秒
        String strMinute = ""+minute;//如果分数低于10，前补0，否则不补0
        if(minute<10){
            strMinute = "0"+strMinute;
        }
        String strSecond = ""+second;//如果秒数低于10，前补0，否则不补0
        if(second<10){
            strSecond = "0"+strSecond;
        }
        showTime = strMinute + ":" + strSecond;

        return showTime;
    }
}
