/*
 * Mutable record pairing an answer with content, both optional in the constructor.
 */
package com.torvavel.call.show.entity

/**
 * @desc 题目实体类
 */
class TimuEntity(answer:String="",content:String="") {
    var answer:String=answer
    var content:String=content
}
