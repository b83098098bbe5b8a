/*
 * Single-method callback interface that hands an AudioModel and an integer type to its
 * implementers.
 */
package com.torvavel.call.show.util;

import com.torvavel.call.show.entity.AudioModel;

public interface RingClickListener {
    void click(AudioModel audioModel, int type);
}
