package orange.light.wallpaper.entity;

import d.c0.d.j;

import java.util.ArrayList;

public final class WallpaperModel {

    private String title = "";
    private ArrayList<String> data = new ArrayList<>();

    public final ArrayList<String> getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setData(ArrayList<String> data) {
        j.e(data, "<set-?>");
        this.data = data;
    }

    public final void setTitle(String title) {
        j.e(title, "<set-?>");
        this.title = title;
    }

}
