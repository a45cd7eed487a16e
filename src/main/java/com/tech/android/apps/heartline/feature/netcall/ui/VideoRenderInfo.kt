/*
 * Pairs an IVideoRender with a boolean isBig flag as one immutable value.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import com.netease.lava.api.IVideoRender

data class VideoRenderInfo(val isBig: Boolean, val render: IVideoRender)
