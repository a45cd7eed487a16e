package com.tech.android.apps.heartline.core.ui

import android.content.Context
import android.widget.ImageView
import coil.load
import com.luck.picture.lib.engine.ImageEngine

/**
 * PictureSelector's image loading done by Coil, with the app's image loader (it decodes video
 * frames too, so video items get a cover).
 */
class CoilImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            size(THUMBNAIL_SIZE, THUMBNAIL_SIZE)
        }
    }

    // Coil has no pause: requests of a scrolling grid keep running.
    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }

    private companion object {
        const val THUMBNAIL_SIZE = 200
    }
}
