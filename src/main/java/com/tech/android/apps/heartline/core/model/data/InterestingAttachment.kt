package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable

/**
 * Marker interface for the attachments of different types of an interesting
 */
interface InterestingAttachment : Parcelable
