/*
 * Wrapper whose nullable data field holds the voice list, null until assigned.
 */
package com.torvavel.call.show.entity

/**
 * @desc：单个来电铃声实体对象
 */
class SingleVoice {

    var data: DataVoice? = null
}
