/*
 * Mutable policy record whose fields default to zero or empty text.
 */
package com.torvavel.call.show.entity

class PolicyInfoObjModel {

    var id: Int = 0
    var privUid: String = ""
    var privContent: String = ""
    var channelId: String = ""
    var channelName: String = ""
    var channelType: String = ""
    var pageUrl: String = ""
    var createDate: String = ""

    override fun toString(): String {
        // Prints only pageUrl, so the other fields never appear in log output.
        return "PolicyInfoObjModel(pageUrl='$pageUrl')"
    }
}
