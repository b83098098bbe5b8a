/*
 * Holds the settings for one media pick request (media kind, minimum and maximum count, request
 * code and the items already chosen) and passes them between Android components as a Parcelable.
 * Each setter returns the same instance, so calls chain from the no-argument constructor. The
 * Parcel constructor must read fields in the order writeToParcel writes them.
 */
package com.torvavel.call.show.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择媒体配置
 */
public class PickerMediaParameter implements Parcelable {
    public static final String PICKER_MEDIA = "PickerMediaOptions";
    public static final String PICKER_MEDIA_DATA = "PickerMedia";
    public static final int RESULT_OK = 0x3E8;
    public static final int DEFAULT_REQUEST_CODE = 0x3E9;
    public static final int TYPE_PICTURE = 0x01;
    public static final int TYPE_VIDEO = 0x02;
    public static final int TYPE_AUDIO = 0x03;
    /**
     * Holds one of the TYPE_ constants; only picture(), video() and audio() change it, and picture
     * is the default.
     */
    private int type = TYPE_PICTURE;
    /**
     * With min and max both 1 by default, exactly one item is expected unless changed.
     */
    private int min = 1;
    private int max = 1;
    private int requestCode = DEFAULT_REQUEST_CODE;
    /**
     * The list is final, so the getter and pickerData(...) always work on this one instance, and
     * callers changing the returned list change this object.
     */
    private final ArrayList<MediaModel> pickerData = new ArrayList<>();

    public PickerMediaParameter(){}

    /**
     * Reads type, min, max, requestCode, then the list, in the order writeToParcel writes them.
     */
    protected PickerMediaParameter(Parcel in) {
        type = in.readInt();
        min = in.readInt();
        max = in.readInt();
        requestCode = in.readInt();
        in.readTypedList(pickerData, MediaModel.CREATOR);
    }
    public int getType() {
        return type;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getPickerData() {
        return pickerData;
    }

    public PickerMediaParameter picture(){
        this.type = TYPE_PICTURE;
        return this;
    }

    public PickerMediaParameter video() {
        this.type = TYPE_VIDEO;
        return this;
    }

    public PickerMediaParameter audio(){
        this.type = TYPE_AUDIO;
        return this;
    }

    public PickerMediaParameter min(int min){
        this.min = min;
        return this;
    }

    public PickerMediaParameter max(int max){
        this.max = max;
        return this;
    }

    public PickerMediaParameter pickerData(List<MediaModel> pickerData){
        // Replaces the contents, not the reference; a null argument makes addAll throw.
        this.pickerData.clear();
        this.pickerData.addAll(pickerData);
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode){
        this.requestCode = requestCode;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(min);
        dest.writeInt(max);
        dest.writeInt(requestCode);
        // Writes the list size, then each MediaModel through its own writeToParcel.
        dest.writeTypedList(pickerData);
    }

    public static final Creator<PickerMediaParameter> CREATOR = new Creator<PickerMediaParameter>() {
        @Override
        public PickerMediaParameter createFromParcel(Parcel in) {
            return new PickerMediaParameter(in);
        }

        @Override
        public PickerMediaParameter[] newArray(int size) {
            return new PickerMediaParameter[size];
        }
    };
}
