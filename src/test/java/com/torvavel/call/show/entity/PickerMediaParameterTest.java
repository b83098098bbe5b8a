/*
 * Checks that picker options built with the chained setters come back unchanged after
 * PickerMediaContract packs them into an Intent and that Intent goes through a Parcel.
 */
package com.torvavel.call.show.entity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Parcel;

import com.torvavel.call.show.activity.PickerMediaContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PickerMediaParameterTest {

    @Test
    public void theOptionsKeepTheirRequestCodeAndSelectionThroughTheIntent() {
        MediaModel picked = new MediaModel();
        picked.setPath("/sdcard/DCIM/a.jpg");
        PickerMediaParameter options = new PickerMediaParameter().video().max(3).requestCode(7)
                .pickerData(Collections.singletonList(picked));
        Intent sent = new PickerMediaContract().createIntent(RuntimeEnvironment.getApplication(), options);

        // Writing to a real Parcel forces the extras through their Parcelable code. An Intent
        // handed over in the same process could otherwise keep the live objects.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start so the read begins where the write began.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Unparceling the extra needs a class loader that can find the app's class.
        received.setExtrasClassLoader(PickerMediaParameter.class.getClassLoader());
        PickerMediaParameter read = received.getParcelableExtra(PickerMediaParameter.PICKER_MEDIA);

        assertEquals(PickerMediaParameter.TYPE_VIDEO, read.getType());
        assertEquals(3, read.getMax());
        assertEquals(7, read.getRequestCode());
        assertEquals(1, read.getPickerData().size());
        assertEquals("/sdcard/DCIM/a.jpg", read.getPickerData().get(0).getPath());
    }
}
