/*
 * Tab record; its sole constructor requires a title and makes the tag optional.
 */
package com.torvavel.call.show.entity

/**
 * @desc：铃声tab
 */
class RingTonesTab {

    var title:String=""
    var tag:String=""

    constructor(title:String,tag: String = "") {
        this.title=title
        this.tag=tag
    }
}
