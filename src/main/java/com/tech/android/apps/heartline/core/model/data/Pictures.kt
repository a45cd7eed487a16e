/*
 * Wraps picture URLs as an InterestingAttachment that can be written to a Parcel.
 */
package com.tech.android.apps.heartline.core.model.data

import kotlinx.parcelize.Parcelize

@Parcelize
data class Pictures(val urls: List<String>): InterestingAttachment
