package com.tech.android.apps.heartline.core.network.model

/*
* 举报 请求参数
*/
data class ReportDataReq(
    val objectId: String, // 被举报对象ID
    val content: String, // 举报内容
    val reportType: Int, // 举报类型
    val urls: List<String> // 截图
)
