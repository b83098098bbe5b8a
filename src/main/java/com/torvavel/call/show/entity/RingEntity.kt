/*
 * Mutable ringtone detail record; every constructor argument has a default, so callers may pass
 * any subset by name.
 */
package com.torvavel.call.show.entity

/**
 * @desc：铃声详情
 */

class RingEntity(
    title: String = "", audiourl: String = "", singer: String = "", imgurl: String = "", duration: String = "", isSetVisiable: Boolean = false
) {
    var title: String = title
    var audiourl: String = audiourl
    var singer: String = singer
    var imgurl: String = imgurl
    var duration: String = duration
    var isSetVisiable: Boolean = isSetVisiable
}
