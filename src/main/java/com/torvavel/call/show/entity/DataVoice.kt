/*
 * Holds a mutable list of voice entries, empty until filled.
 */
package com.torvavel.call.show.entity

/**
 * @desc：铃声集合
 */
class DataVoice {

    var list: MutableList<VoiceEntity> = arrayListOf()
}
