/*
 * Plain holder for a listed item with title, image, path, type and content text; title, image and
 * path can be read and written, while type and content have setters only.
 */
package com.torvavel.call.show.entity;

public class DataModel {
    private String title;
    private String img;
    private String path;
    private String type;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
