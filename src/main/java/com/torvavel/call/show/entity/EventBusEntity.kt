/*
 * Mutable event payload pairing an integer result code with a file path.
 */
package com.torvavel.call.show.entity

class EventBusEntity(resultCode: Int = 0, filePath: String = "") {
    var resultCode: Int = resultCode
    var filePath: String = filePath
}
