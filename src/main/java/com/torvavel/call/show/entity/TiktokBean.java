/*
 * A LitePal-stored row of three strings, with a parser from a JSON array.
 */
package com.torvavel.call.show.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TiktokBean extends LitePalSupport {

    public String headUrl;
    public String source;
    public String smallUrl;

    /**
     * The TypeToken keeps the element type, so Gson builds TiktokBean objects rather than maps;
     * malformed JSON throws JsonSyntaxException.
     */
    public static List<TiktokBean> arrayTiktokBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<TiktokBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

}
