/*
 * Describes one local media file and can be passed between components either as a Parcelable or
 * through Java serialization. Size and duration are each kept twice, as a raw number and as
 * display text. Two models are equal when their paths are equal, so lists and sets treat the same
 * file as one item whatever its other fields hold.
 */
package com.torvavel.call.show.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Objects;

/**
 * 本地媒体（flag：0 图片，1 音频，2 视频）
 */
public class MediaModel implements Parcelable, Serializable {
    private String path;
    private String name;
    /**
     * Raw size in bytes; the size field holds its display text, and each has its own setter, so
     * callers must set both.
     */
    private long sizeV;
    private String size;
    private String mimeType;
    private int width;
    private int height;
    private int flag;
    /**
     * Raw duration; setDuration sets it together with its display text so the two stay matched.
     */
    private long durationV;
    private String duration;

    public MediaModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added to one method
     * must be added at the same place in the other, or every later value is read shifted.
     */
    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        sizeV = in.readLong();
        size = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        flag = in.readInt();
        durationV = in.readLong();
        duration = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(long durationV, String duration) {
        this.durationV = durationV;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        // Only path is compared, and two null paths count as equal; hashCode uses the same field,
        // so hash-based collections agree with equals.
        return o instanceof MediaModel && Objects.equals(path, ((MediaModel) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(sizeV);
        dest.writeString(size);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(flag);
        dest.writeLong(durationV);
        dest.writeString(duration);
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}
