/*
 * Holds a titled list of strings. The title starts empty and the list starts as an empty
 * ArrayList.
 */
package orange.light.wallpaper.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WallpaperModel {

    private String title = "";
    private ArrayList<String> data = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this model directly.
     */
    public final ArrayList<String> getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setData(ArrayList<String> data) {
        // The Kotlin null check throws on null before the assignment, so getData and getTitle
        // never return null.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

}
