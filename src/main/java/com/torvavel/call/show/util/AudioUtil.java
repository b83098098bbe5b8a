/*
 * Measures a media source's duration in milliseconds by synchronously preparing a temporary
 * MediaPlayer, and returns 0 on IOException.
 */
package com.torvavel.call.show.util;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioUtil {
    public static int getDuration(String url) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
            return mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after the return value is computed, so the player is released on success too.
            mp.release();
        }
        return 0;
    }
}
