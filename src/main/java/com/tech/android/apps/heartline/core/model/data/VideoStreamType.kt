/*
 * Names the two video stream kinds, Main and Sub.
 */
package com.tech.android.apps.heartline.core.model.data

enum class VideoStreamType {
  Main,
  Sub,
}
