package com.tech.android.apps.heartline.feature.my.bean

/**
 * One visitor entry; userId, yyId and the numeric fields are never null.
 */
data class RecordBean(
    val userId: String,
    val yyId: String,
    val nickname: String?, //用户昵称
    val avatar: String?, //用户头像url
    val visitCount: Int, //浏览量
    val sex: Int, //性别
    val age: Int, //用户年龄
    val sign: String?, //用户签名
    val lastVisitDate: String? //最后拜访时间
)
