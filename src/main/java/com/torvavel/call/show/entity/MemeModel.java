/*
 * Returns fixed lists of meme image URLs built from one base address. Each call gives a new
 * mutable list of six entries, so a caller may add or remove items without affecting later calls.
 */
package com.torvavel.call.show.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MemeModel {
    private static final String BASE = "http://img.example/meme/";

    // 长颈鹿表情包
    public static List<String> getDatas4() {
        return new ArrayList<>(Arrays.asList(BASE + "changjinglu_1.jpg", BASE + "changjinglu_2.jpg",
                BASE + "changjinglu_3.jpg", BASE + "changjinglu_4.jpg", BASE + "changjinglu_5.jpg", BASE + "changjinglu_6.jpg"));
    }

    // 麋鹿表情包
    public static List<String> getDatas5() {
        return new ArrayList<>(Arrays.asList(BASE + "milu_1.jpg", BASE + "milu_2.jpg",
                BASE + "milu_3.jpg", BASE + "milu_4.jpg", BASE + "milu_5.jpg", BASE + "milu_6.jpg"));
    }
}
