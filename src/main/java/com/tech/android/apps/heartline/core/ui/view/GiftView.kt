/*
 * Defines a RelativeLayout that plays a single gift from a URL and reports completion through
 * EndBack. Every constructor inflates layout_gift_view into this view and looks up an ImageView
 * and an SVGAImageView. load hides both views, then chooses a player by type: 1 uses the SVGA
 * player, 2 plays a GIF once through Glide, and any other value shows a static image through Coil
 * for three seconds. Each path calls endBack.end() when playback finishes or loading fails, and
 * GiftPopupWindow uses that call to dismiss itself.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tech.android.apps.heartline.core.ui.R
import java.net.URL

class GiftView : RelativeLayout {
    internal lateinit var ivGift: ImageView
    internal lateinit var svgaImageView: SVGAImageView
    /**
     * Holds the callback of the latest load. Each load overwrites it, so a pending timer or
     * animation from an earlier load reports to the newer callback.
     */
    var endBack: EndBack? = null

    constructor(context: Context) : super(context) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context)
    }

    private fun initialize(context: Context) {
        inflate(context, R.layout.layout_gift_view, this)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        ivGift = findViewById(R.id.iv_gift)
        svgaImageView = findViewById(R.id.svgaImageView)
    }

    /**
     * Same as the three-argument load, but with no completion callback.
     */
    fun load(type: Int, url: String) {
        load(type, url, null)
    }

    /*
    * type 1svga 2gif 其他普通
    * */
    fun load(
        type: Int,
        url: String,
        endBack: EndBack?
    ) {
        this.endBack = endBack
        // An empty url returns before any view is hidden, and end() is never called. The callback
        // has already been stored, though.
        if (TextUtils.isEmpty(url))
            return
        ivGift.visibility = View.GONE
        svgaImageView.visibility = View.GONE
        // For example, type 1 plays SVGA, type 2 plays GIF, and types 0 or 3 show a static image.
        when (type) {
            1 -> playSvag(url)
            2 -> playGif(url)
            else -> playImg(url)
        }
    }

    private fun playImg(url: String) {
        ivGift.visibility = View.VISIBLE
        // Clears the previous image so the old picture does not show while Coil loads the new one.
        ivGift.setImageResource(0)
        val imageLoader = Coil.imageLoader(ivGift.context)
        val request = ImageRequest.Builder(ivGift.context)
            .data(url)
            .target(ivGift)
            .build()
        imageLoader.enqueue(request)
        // After a fixed 3000 ms the image is hidden and end() is reported. This happens whether
        // the Coil request has finished, is still loading or has failed.
        ivGift.postDelayed({
            ivGift.visibility = View.GONE
            endBack?.end()
        }, 3000L)
    }

    private fun playSvag(url: String) {
        svgaImageView.visibility = View.VISIBLE
        try {
            val svga = SVGAParser(context)
            // URL(url) throws on a malformed string. The catch below then prints the stack trace
            // and still reports end().
            svga.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaImageView.setVideoItem(videoItem)
                    // A single loop makes onFinished fire after one pass instead of repeating.
                    svgaImageView.loops = 1
                    svgaImageView.callback = object : SVGACallback {
                        override fun onFinished() {
                            svgaImageView.visibility = View.GONE
                            endBack?.end()
                        }

                        override fun onPause() {
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }

                    }
                    svgaImageView.startAnimation()
                }

                override fun onError() {
                    // On a parse error, end() is reported but svgaImageView stays visible, since
                    // it was made visible above.
                    endBack?.end()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            endBack?.end()
        }
    }

    private fun playGif(url: String) {
        ivGift.visibility = View.VISIBLE
        val requestBuilder = Glide.with(this).asGif().load(url)
            .listener(object : RequestListener<GifDrawable> {
                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loop count of 1 makes the GIF stop after one pass, so onAnimationEnd fires
                    // and ends the gift.
                    resource.setLoopCount(1)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            ivGift.visibility = View.GONE
                            endBack?.end()
                        }
                    })
                    // Returning false lets Glide still place the drawable into ivGift, which
                    // starts the GIF.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    endBack?.end()
                    // Returning false leaves Glide's normal failure handling for the target in
                    // place after end() is reported.
                    return false
                }
            })
        requestBuilder.into(ivGift)
    }

    private fun initData() {

    }

    private fun setListener() {

    }


    /**
     * Called once a gift has finished playing, or when loading it fails.
     */
    interface EndBack {
        fun end()
    }
}
