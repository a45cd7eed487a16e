/*
 * Base for custom NIM message attachments. toJson passes the numeric type and the subclass's
 * packData JSON to CustomAttachParser.packData, and fromJson feeds incoming JSON to parseData.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.tech.android.apps.heartline.core.imkit.netease.CustomAttachParser
import org.json.JSONObject

internal abstract class CustomAttachment(
    protected var type: Int
) : MsgAttachment {

    override fun toJson(send: Boolean): String {
        return CustomAttachParser.packData(type, packData())
    }

    /**
     * A null payload is ignored, which leaves the subclass state unset.
     */
    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    /**
     * 解析附件
     *
     * @param data 附件数据
     */
    protected abstract fun parseData(data: JSONObject)

    /**
     * 封装附件
     *
     * @return 附件数据
     */
    protected abstract fun packData(): JSONObject
}
