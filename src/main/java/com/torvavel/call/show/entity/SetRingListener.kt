/*
 * Callback carrying the clicked list position for the set-ringtone action.
 */
package com.torvavel.call.show.entity

/**
 * @desc：设置回调
 */
interface SetRingListener {
    fun click(position: Int)
}
