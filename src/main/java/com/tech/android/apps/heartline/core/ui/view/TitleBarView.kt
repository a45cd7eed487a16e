/*
 * Hosts the inflated title_bar layout as the only child of this LinearLayout and offers chainable
 * setters for its title, icons, right text and click areas. Construction reads the background
 * color and shadow attributes, then init inflates the layout, colors the inner title_bar view,
 * pads the top by the status bar height and looks up the child views. Every lateinit field is
 * therefore assigned before any setter can run.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.tech.android.apps.heartline.core.ui.R

class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mView: View
    private lateinit var mTvTitle: TextView


    //左边标题图片
    private lateinit var mTvLeftTitle: ImageView

    private lateinit var mIvRightTitle: ImageView
    private lateinit var mTvRightTitle: TextView
    private lateinit var rightTitleImg: View

    /**
     * Property initializers and init blocks run in declaration order, so this default is in place
     * before the init block may override it; a missing or empty attribute keeps it.
     */
    private var backgroundColor = "#FFFFFF"


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
        val shadow = typedArray.getBoolean(
            R.styleable.TitleBarView_shadow,
            false
        )

        val backgroundColor = typedArray.getString(
            R.styleable.TitleBarView_background_color
        )

        if (!backgroundColor.isNullOrEmpty()) {
            this.backgroundColor = backgroundColor
        }

        typedArray.recycle()

        init(context, shadow)
    }

    private fun init(context: Context, shadow: Boolean) {
        mView = View.inflate(context, R.layout.title_bar, null)

        var view = mView.findViewById<View>(R.id.title_bar)
        view.setBackgroundColor(Color.parseColor(backgroundColor))

        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(context)
        // Top padding equal to the status bar height, e.g. 72 px, pushes the bar contents 72 px
        // down so they sit below the status bar.
        mView.setPadding(
            0,
            statusBarHeight,
            0,
            0
        )
        mTvTitle = mView.findViewById(R.id.tv_middle_title)
        mTvLeftTitle = mView.findViewById(R.id.tv_left_title)
        mTvRightTitle = mView.findViewById(R.id.tv_right_title)
        rightTitleImg = mView.findViewById(R.id.fl_child_title)
        mIvRightTitle = mView.findViewById(R.id.iv_right_title)

        // Clearing first keeps the inflated layout as the sole child; it was inflated with no
        // parent, so its size is given here.
        removeAllViews()
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setTitle(title: String): TitleBarView {
        mTvTitle.text = title
        return this
    }

    fun setLeftImage(drawableId: Int): TitleBarView {
        // The drawable is set as the background, so it is scaled to the ImageView's bounds.
        mTvLeftTitle.setBackgroundResource(drawableId)
        return this
    }

    fun setLeftClick(onClickListener: OnClickListener): TitleBarView {
        mView.findViewById<View>(R.id.ll_left_title).setOnClickListener(onClickListener)
        return this
    }

    fun setRightClick(onClickListener: OnClickListener): TitleBarView {
        mView.findViewById<View>(R.id.ll_right_title).setOnClickListener(onClickListener)
        return this
    }

    fun setRightTitle(title: String): TitleBarView {
        // Nothing here hides the right text or image again once shown.
        mTvRightTitle.visibility = VISIBLE
        mTvRightTitle.text = title
        return this
    }

    fun setRightImage(img: Int): TitleBarView {
        rightTitleImg.visibility = VISIBLE
        mIvRightTitle.setImageResource(img)
        return this
    }


}
