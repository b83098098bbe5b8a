/*
 * Supplies four fixed tab labels; getTab is static and never reads img or title.
 */
package com.torvavel.call.show.entity;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public Integer img;
    public String title;

    public TabModel(Integer img,String title) {
        this.img = img;
        this.title = title;

    }

    /**
     * Builds a new list on every call, so callers can change it freely.
     */
    public static List<String> getTab(){

        List<String> data = new ArrayList<>();
        data.add("全部");
        data.add("猫");
        data.add("狗");
        data.add("鸟");
        return data;
    }
}
