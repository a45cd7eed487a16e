/*
 * Shows a full-screen, transparent popup that hosts a GiftView, plays one gift and then closes
 * itself. Construction inflates pop_gift, sets up touch and focus and looks up the GiftView.
 * showAtLocation(parent, type, url) centers the popup and starts the load, passing a callback that
 * dismisses the popup when GiftView reports the end.
 */
package com.tech.android.apps.heartline.core.ui.view

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.tech.android.apps.heartline.core.ui.R

class GiftPopupWindow(private val mActivity: FragmentActivity) :
    PopupWindow(
        View.inflate(mActivity, R.layout.pop_gift, null),
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ) {

    private lateinit var giftView: GiftView

    init {
        init()
        setListener()
    }

    private fun init() {
        setBackgroundDrawable(ColorDrawable(0x00000000))  // 设置背景透明
        isOutsideTouchable = true
        isTouchable = true
        // With clipping disabled, the popup may extend beyond the screen bounds.
        isClippingEnabled = false
        isFocusable = true
        giftView = contentView.findViewById(R.id.giftView)
    }

    /*
    * type 1svga 2gif 其他普通
    * */
    fun showAtLocation(
        parent: View?,
        type: Int,
        url: String
    ) {
        // The popup is shown before loading starts. If the url is empty, GiftView returns without
        // calling the callback, so the popup stays open until it is dismissed some other way.
        showAtLocation(parent, Gravity.CENTER, 0, 0)
        giftView.load(type,
            url,
            object : GiftView.EndBack {
                override fun end() {
                    dismiss()
                }
            })
    }


    private fun setListener() {
    }
}
