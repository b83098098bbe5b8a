/*
 * Response wrapper holding an integer code, a message and a non-null nested policy object.
 */
package com.torvavel.call.show.entity

class PolicyInfoModel {

    var code: Int = 0
    var msg: String = ""
    var obj: PolicyInfoObjModel = PolicyInfoObjModel()

    override fun toString(): String {
        return "PolicyInfoModel(code=$code, msg='$msg', obj=$obj)"
    }
}
