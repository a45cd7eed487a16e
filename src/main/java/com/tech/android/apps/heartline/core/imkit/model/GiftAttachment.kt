/*
 * Gift attachment whose GiveGift value is converted to and from JSON through Gson.
 */
package com.tech.android.apps.heartline.core.imkit.model

import com.google.gson.Gson
import org.json.JSONObject

/**
 * The type number is Gift.ordinal, which is currently 0.
 */
internal class GiftAttachment : CustomAttachment(CustomAttachmentType.Gift.ordinal) {
    private val gson = Gson()

    lateinit var value: GiveGift

    override fun parseData(data: JSONObject) {
        value = gson.fromJson(data.toString(), GiveGift::class.java)
    }

    override fun packData(): JSONObject {
        // value is lateinit, so packing before parseData or an assignment fails here.
        if (!this::value.isInitialized) {
            throw IllegalStateException("Gift info is not initialized")
        }

        val json = gson.toJson(value)
        val data = JSONObject(json)
        return data
    }
}
