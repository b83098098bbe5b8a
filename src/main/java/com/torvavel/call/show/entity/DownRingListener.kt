/*
 * Callback carrying the clicked list position for the download action.
 */
package com.torvavel.call.show.entity

/**
 * @desc：下载铃声
 */
interface DownRingListener {
    fun click(position: Int)
}
