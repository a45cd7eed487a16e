/*
 * Shows a single ad image in an AppCompatDialog. The constructor inflates the layout and wires the
 * close button. setData loads the image and binds its click, and show displays the dialog. setData
 * returns the same instance, so it can be chained before show. Tapping the image routes through
 * the DRouter navigation handler according to the ad's linkOptions, then dismisses the dialog.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialog

import coil.load

import com.didi.drouter.api.DRouter
import com.tech.android.apps.heartline.core.model.data.RecommendUser
import com.tech.android.apps.heartline.feature.home.R
import com.tech.android.apps.heartline.feature.home.bean.HomeAdData

class HomeAdDialog(context: Context) {

    /**
     * Created once per instance in the constructor; every method here acts on this same dialog.
     */
    private val dialog: AppCompatDialog = AppCompatDialog(context)

    private var ivAd: ImageView? = null

    init {
        dialog.setContentView(R.layout.home_ad_dialog)
        // Wrap-content sizing and a null window background let the layout's own drawables define
        // the visible shape.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(null)
        // Back dismisses the dialog, but a tap outside does not, so it closes only via back, the
        // close icon or the ad click.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        // If the layout has no iv_ad view this stays null, and setData's safe calls then skip both
        // loading and click binding.
        ivAd = dialog.findViewById(R.id.iv_ad)

        dialog.findViewById<View>(R.id.iv_close)?.setOnClickListener { dialog.dismiss() }
    }

    fun show(girls: List<RecommendUser>) {
        dialog.show()
    }

    fun show() {
        dialog.show()
    }

    fun isShowing() = dialog.isShowing

    fun dismiss() {
        dialog.dismiss()
    }


    /**
     * linkOptions 去向 0：应用内页面    1：网页
     * */
    fun setData(firstItem: HomeAdData): HomeAdDialog {
        ivAd?.let {
            it.load(firstItem.imgUrl)
        }

        // Each setData call replaces the previous listener, so the ad passed last decides where a
        // tap goes.
        ivAd?.setOnClickListener {
            // A linkOptions value other than 0 or 1, or an unmatched linkInnerCode, navigates
            // nowhere but still reaches dismiss below.
            when (firstItem.linkOptions) {
                //0跳转应用内页面
                0 -> {
                    when (firstItem.linkInnerCode) {
                        "vip_page" -> {       //充值中心 vip tab
                            // All three in-app codes open the same recharge route, differing only
                            // in the tab string passed in args.
                            val bundle = Bundle()
                            bundle.putString("tab", "vip")
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/account/recharge")
                                .putExtra("args", bundle)
                                .start()
                        }

                        "diamond_page" -> {   //充值中心 diamond tab
                            val bundle = Bundle()
                            bundle.putString("tab", "normal")
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/account/recharge")
                                .putExtra("args", bundle)
                                .start()
                        }

                        "curiosity_page" -> { //充值中心 curiosity tab
                            val bundle = Bundle()
                            bundle.putString("tab", "vip")
                            DRouter.build("/dynamic/handler/navigation")
                                .putExtra("uri", "yk://router/account/recharge")
                                .putExtra("args", bundle)
                                .start()
                        }
                    }
                }
                //1.跳转外部链接
                1 -> {
                    // Type 1 hands linkUrl to the browser route.
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("url", firstItem.linkUrl)
                    DRouter.build("/dynamic/handler/navigation")
                        .putExtra("uri", "yk://router/browser")
                        .putExtra("args", bundle)
                        .start()
                }
            }

            // Runs after whichever branch was taken.
            dismiss()
        }

        return this
    }

    interface Callback

}
