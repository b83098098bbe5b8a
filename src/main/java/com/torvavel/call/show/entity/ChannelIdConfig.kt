/*
 * Maps the build's channel string resource to a numeric id through a fixed lookup table.
 */
package com.torvavel.call.show.entity

import com.torvavel.call.show.App
import com.torvavel.call.show.R

object ChannelIdConfig {

    private val values = hashMapOf(
        "huawei" to 8,
        "vivo" to 9,
        "xiaomi" to 11,
        "oppo" to 12,
        "tecent" to 13,
        "wandoujia" to 14,
        "three" to 15,
        "baidu" to 16,
        "meizu" to 17
    )

    @JvmStatic
    fun getValue(): Int? {
        // Returns null when the channel string matches none of the nine keys exactly, since the
        // match is case-sensitive.
        return values[App.getContext().getString(R.string.channel)]
    }
}
