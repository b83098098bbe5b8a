package orange.light.wallpaper.entity;

import d.c0.d.j;

import org.litepal.crud.LitePalSupport;

public final class CollectionModel extends LitePalSupport {

    private long id;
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
        j.e(path, "<set-?>");
        this.path = path;
    }

}
