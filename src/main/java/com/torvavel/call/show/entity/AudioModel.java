/*
 * Plain holder for an audio item's title, image, type and path; type and path have setters only,
 * so other code can set them but not read them back.
 */
package com.torvavel.call.show.entity;

public class AudioModel {
    private String title;
    private String img;
    private String type;
    private String path;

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

    public void setType(String type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
