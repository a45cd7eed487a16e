/*
 * Converts custom message attachments to and from a JSON envelope holding an integer "type" and an
 * optional "data" object. parse picks the attachment class from the type and lets it read the
 * data, while packData builds the envelope string that parse later reads back.
 */
package com.tech.android.apps.heartline.core.imkit.netease

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import com.tech.android.apps.heartline.core.imkit.model.CustomAttachment
import com.tech.android.apps.heartline.core.imkit.model.CustomAttachmentType
import com.tech.android.apps.heartline.core.imkit.model.GiftAttachment
import org.json.JSONObject
import timber.log.Timber

class CustomAttachParser : MsgAttachmentParser {
  override fun parse(json: String): MsgAttachment? {
    var attachment: CustomAttachment? = null
    try {
      val obj = JSONObject(json)
      val type = obj.getInt(KEY_TYPE)
      val data = obj.optJSONObject(KEY_DATA)
      // Only the ordinal of CustomAttachmentType.Gift maps to an attachment; any other type yields
      // null.
      attachment = when (type) {
        CustomAttachmentType.Gift.ordinal -> GiftAttachment()
        else -> null
      }
      attachment?.fromJson(data)
    } catch (e: Exception) {
      // Malformed JSON or a missing "type" ends here with null; if fromJson throws, the attachment
      // already created is still returned.
      Timber.e(e, "Parse json to message custom attachment failed.\n  JSON - $json")
    }
    return attachment
  }

  companion object {
    private const val KEY_TYPE = "type"
    private const val KEY_DATA = "data"

    @JvmStatic
    fun packData(type: Int, data: JSONObject?): String {
      val obj = JSONObject()
      obj.put(KEY_TYPE, type)
      if (data != null) {
        obj.put(KEY_DATA, data)
      }
      return obj.toString()
    }
  }
}
