/*
 * Square tap-target view for one message action: a small icon stacked above a one-line caption,
 * all centered. All child views and sizes are set up once in init; setUp then fills in the icon
 * and caption text, and a view that never gets setUp shows an empty square.
 */
package com.tech.android.apps.heartline.feature.chat.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.tech.android.apps.heartline.core.ui.R

import me.jessyan.autosize.utils.AutoSizeUtils

class MessageOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defaultStyleAttr) {

    private val imvIcon: AppCompatImageView
    private val tvDesc: AppCompatTextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // Fixed 54dp square converted to pixels for the device, so a long caption cannot widen the
        // button.
        val width = AutoSizeUtils.dp2px(context, 54f)
        layoutParams = ViewGroup.LayoutParams(width, width)

        imvIcon = AppCompatImageView(context).also {
            val imageWidth = AutoSizeUtils.dp2px(context, 16f)
            it.layoutParams = LayoutParams(imageWidth, imageWidth)
        }
        tvDesc = AppCompatTextView(context).also {
            it.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.text_primary,
                    null
                )
            )
            // setTextSize reads 10 as sp; one line with an end ellipsis keeps long captions inside
            // the 54dp width.
            it.textSize = 10f
            it.setSingleLine()
            it.ellipsize = TextUtils.TruncateAt.END
            it.gravity = Gravity.CENTER
            // LayoutParams here is LinearLayout's own class, which is what lets the 4dp topMargin
            // put a gap between the icon and the caption.
            it.layoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = AutoSizeUtils.dp2px(context, 4f)
                }
        }
        addView(imvIcon)
        addView(tvDesc)
    }

    fun setUp(@DrawableRes iconResId: Int, desc: String) {
        imvIcon.setImageResource(iconResId)
        tvDesc.text = desc
    }

}
