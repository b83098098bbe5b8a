/*
 * Callback carrying the clicked list position for the more-ringtones action.
 */
package com.torvavel.call.show.entity

/**
 * @desc：更多铃声
 */
interface MoreListener {
    fun click(position: Int)
}
