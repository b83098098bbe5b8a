/*
 * Carries picked media back to a caller identified by a request code. addData replaces the stored
 * list and marks the result as picked, even for an empty input.
 */
package com.torvavel.call.show.entity;

import java.util.ArrayList;

/**
 * 回调
 */
public class PickerMediaResutl {
    private final ArrayList<MediaModel> resultData = new ArrayList<>();
    private boolean isPicker = false;
    private final int requestCode;

    public PickerMediaResutl(int requestCode){
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isPicker() {
        return isPicker;
    }

    public void addData(ArrayList<MediaModel> pickerData) {
        isPicker = true;
        resultData.clear();
        resultData.addAll(pickerData);
    }

    /**
     * Returns the internal list itself, so caller changes alter this result.
     */
    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }
}
