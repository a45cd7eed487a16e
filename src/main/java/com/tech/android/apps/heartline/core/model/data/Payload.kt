/*
 * Pairs a tag with data of any type and a changed flag starting false; because data and changed
 * are var yet feed equals and hashCode, mutating a Payload inside a hash set or map key breaks
 * lookup.
 */
package com.tech.android.apps.heartline.core.model.data

/**
 * Readers must cast data from Any before use.
 */
data class Payload(
    val tag: String,
    var data: Any,
    var changed: Boolean = false
)

/**
 * These are compile-time constants, usable in when branches and annotation arguments.
 */
const val USER_INFO_PAYLOAD_AVATAR = "avatar"
const val USER_INFO_PAYLOAD_NICKNAME = "nickname"
const val USER_INFO_PAYLOAD_SLOGAN = "slogan"
const val USER_INFO_PAYLOAD_GENDER = "gender"
const val USER_INFO_PAYLOAD_BIRTHDAY = "birthday"
const val USER_INFO_PAYLOAD_HEIGHT = "height"
const val USER_INFO_PAYLOAD_WEIGHT = "weight"
const val USER_INFO_PAYLOAD_ANNUAL_INCOME = "annual_income"
const val USER_INFO_PAYLOAD_MARITAL_STATUS = "marital_status"
const val USER_INFO_PAYLOAD_HOUSE_STATUS = "house_status"
const val USER_INFO_PAYLOAD_CAR_STATUS = "car_status"
const val USER_INFO_PAYLOAD_PLACE_OF_RESIDENCE = "place_of_residence"
const val USER_INFO_PAYLOAD_PICTURES = "pictures"
const val USER_INFO_PAYLOAD_LIVE_STATUS = "live_status"

const val MODE_DND = "mode_do_not_disturb"
