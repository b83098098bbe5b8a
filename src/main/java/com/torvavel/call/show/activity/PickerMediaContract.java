/*
 * Activity result contract that opens PickerMediaActivity with the picker parameters and the
 * already chosen media, then wraps the media list it returns in a result tagged with the request
 * code. The request code is stored between createIntent and parseResult, so one instance serves
 * one launch at a time.
 */
package com.torvavel.call.show.activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.call.show.entity.MediaModel;
import com.torvavel.call.show.entity.PickerMediaParameter;
import com.torvavel.call.show.entity.PickerMediaResutl;

import java.util.ArrayList;

/**
 * 选择媒体，结果带回请求码
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    /**
     * Holds the code of the latest createIntent call; before any launch it is the default code.
     */
    private int requestCode = PickerMediaParameter.DEFAULT_REQUEST_CODE;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerMediaParameter input) {
        requestCode = input.getRequestCode();
        return new Intent(context, PickerMediaActivity.class)
                .putExtra(PickerMediaParameter.PICKER_MEDIA, input)
                .putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA, input.getPickerData());
    }

    @SuppressWarnings("unchecked")
    @Override
    public PickerMediaResutl parseResult(int resultCode, @Nullable Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(requestCode);
        // When the result code is not the picker's OK code, or no intent came back, the result
        // carries only the request code and no media.
        if (resultCode == PickerMediaParameter.RESULT_OK && intent != null) {
            result.addData((ArrayList<MediaModel>) intent.getSerializableExtra(PickerMediaParameter.PICKER_MEDIA));
        }
        return result;
    }
}
