/*
 * Holds a picture's path, date text and coordinates, and moves them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order (path, date, latitude, longitude), or values land in the wrong fields.
 */
package com.torvavel.call.show.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class PictureModel implements Parcelable {
    private String path;
    private String date;
    /**
     * Latitude and longitude stay 0.0 until set, so an unset location looks the same as the point
     * 0,0.
     */
    private double latitude;
    private double longitude;

    public PictureModel() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    protected PictureModel(Parcel in) {
        path = in.readString();
        date = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(date);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * Writes all four fields to the debug log under the tag "Q_TAG"; null strings print as "null".
     */
    public void printModel(){
        Log.d("Q_TAG", "PictureModel{" +"path='" + path + '\'' +
                "date='" + date + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}');
    }

    /**
     * Parcel needs this static field to rebuild instances; newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<PictureModel> CREATOR = new Creator<PictureModel>() {
        @Override
        public PictureModel createFromParcel(Parcel in) {
            return new PictureModel(in);
        }

        @Override
        public PictureModel[] newArray(int size) {
            return new PictureModel[size];
        }
    };
}
