/*
 * Mutable voice record with three string fields, each initially empty.
 */
package com.torvavel.call.show.entity

class VoiceEntity {

    var title:String=""
    var typeimg:String=""
    var hurl:String=""
}
