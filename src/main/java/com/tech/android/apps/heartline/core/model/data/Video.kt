/*
 * Wraps a video URL as a parcelable attachment whose parcel form is just the url string.
 */
package com.tech.android.apps.heartline.core.model.data

import android.os.Parcel
import android.os.Parcelable

data class Video(val url: String) : InterestingAttachment {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Video> = Creator()
  }

  class Creator : Parcelable.Creator<Video> {
    override fun createFromParcel(parcel: Parcel): Video {
      // Reads back the one string writeToParcel wrote, so the two must stay in the same order.
      return Video(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Video?> {
      return arrayOfNulls(size)
    }
  }
}
