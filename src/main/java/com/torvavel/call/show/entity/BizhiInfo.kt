package com.torvavel.call.show.entity

/**
 * @desc：壁纸实体对象
 */
class BizhiInfo(var url: String = "")
