/*
 * Report categories keyed by integer codes 1 to 4.
 */
package com.tech.android.apps.heartline.core.model.data

/**
 * 举报类型
 */
enum class ReportType(val code: Int) {
    User(1),        //用户
    Interesting(2),  //缘点
    Comment(3),     //缘点评论
    Feedback(4),    //意见反馈
    ;

    companion object {
        /**
         * Returns null for unknown codes, including 0 or 5.
         */
        fun fromCode(code: Int): ReportType? {
            return entries.find {
                it.code == code
            }
        }
    }
}
