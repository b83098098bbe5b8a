/*
 * A LitePal-backed record that stores a path alongside a long id.
 */
package orange.light.wallpaper.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class CollectionModel extends LitePalSupport {

    private long id;
    /**
     * The path starts as an empty string, and the setter's Kotlin null check throws on null, so
     * getPath never returns null.
     */
    private String path = "";

    public final long getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

}
