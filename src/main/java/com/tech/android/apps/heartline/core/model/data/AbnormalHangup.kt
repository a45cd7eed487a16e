/*
 * Pairs hangup content with an integer type code.
 */
package com.tech.android.apps.heartline.core.model.data

data class AbnormalHangup(
    val content : String,
    //type: 执行类型->1：对方异常挂断
    val type: Int
) {
    /**
     * Enum values mirror the codes used by the type field.
     */
    enum class ExecuteType(val value: Int,val desc: String) {
        RemoteAbnormalHangup(1,"对方异常挂断")
    }
}
