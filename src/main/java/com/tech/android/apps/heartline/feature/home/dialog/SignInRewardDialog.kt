/*
 * Shows a sign-in dialog with a consecutive-days counter, a reward grid laid out by
 * CubicleLayoutManager, and a button that reports taps through Callback. The constructor builds
 * the views once. show and reload copy a SignInRewardData into the shared dataSet list, which both
 * the MultiTypeAdapter and the layout manager's CubicleConfig read. The dialog only forwards the
 * tap; the button state and the grid change only when reload is called again with new data.
 */
package com.tech.android.apps.heartline.feature.home.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView

import com.tech.android.apps.heartline.core.model.data.CubicleConfig
import com.tech.android.apps.heartline.core.model.data.SignInReward
import com.tech.android.apps.heartline.core.model.data.SignInRewardData
import com.tech.android.apps.heartline.core.ui.CubicleLayoutManager
import com.tech.android.apps.heartline.core.ui.ext.onClick
import com.tech.android.apps.heartline.core.ui.multitype.MultiTypeAdapter
import com.tech.android.apps.heartline.feature.home.R

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 签到
 *
 */
class SignInRewardDialog(context: Context, callback: Callback) {

    interface Callback {
        fun onSignIn()
    }

    private val dialog: AppCompatDialog = AppCompatDialog(context)

    /**
     * Shared by the adapter and the CubicleConfig, so it is changed in place and never replaced by
     * a new list.
     */
    private val dataSet = mutableListOf<SignInReward>()
    private val adapter = MultiTypeAdapter(dataSet)

    init {
        // SignInReward items must be registered before the adapter is attached, so each one is
        // drawn by SignInRewardViewBinder.
        adapter.register(SignInReward::class.java, SignInRewardViewBinder())

        dialog.setContentView(R.layout.dialog_sign_in)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(null)
        dialog.setCancelable(true)
        // Both back and an outside tap cancel this dialog.
        dialog.setCanceledOnTouchOutside(true)

        dialog.findViewById<TextView?>(R.id.tv_sign_in_days)?.let { tvSignInDays ->
            tvSignInDays.text = "0"
        }
        dialog.findViewById<RecyclerView?>(R.id.rv_list)?.let { recyclerView ->
            val manager = CubicleLayoutManager(2, 4, 0)
            // The 8dp gap is converted to pixels through AutoSizeUtils.
            manager.setSpacing(AutoSizeUtils.dp2px(context, 8f), false)
            manager.setConfig(object : CubicleConfig {
                // Each SignInReward is itself the Occupy for its cell, read straight from dataSet
                // by position.
                override fun getCubicleOccupyForPosition(position: Int): CubicleConfig.Occupy {
                    return dataSet[position]
                }

                override fun getCubicleOccupyList(): List<CubicleConfig.Occupy> {
                    return dataSet
                }

            })
            recyclerView.layoutManager = manager
            recyclerView.adapter = adapter
        }
        dialog.findViewById<View?>(R.id.btn_sign_in)?.let { btnSignIn ->
            btnSignIn.onClick {
                // Fires on every enabled click; reload disables the button once todayHasSign is
                // true.
                callback.onSignIn()
            }
        }

    }

    fun show(data: SignInRewardData) {
        // reload runs first, so the dialog appears with the new data already bound.
        reload(data)
        dialog.show()
    }

    fun reload(data: SignInRewardData) {
        dialog.findViewById<TextView?>(R.id.tv_sign_in_days)?.let { tvSignInDays ->
            tvSignInDays.text = data.consecutiveDays.toString()
        }
        dialog.findViewById<Button?>(R.id.btn_sign_in)?.let { btnSignIn ->
            btnSignIn.isEnabled = !data.todayHasSign
            btnSignIn.text = if (data.todayHasSign) "已签到" else "签到"
        }
        // Clearing and refilling in place, followed by a full notifyDataSetChanged, keeps the
        // adapter and the layout config on the same contents.
        dataSet.clear()
        dataSet.addAll(data.dataSet)
        adapter.notifyDataSetChanged()
    }

    fun isShowing() = dialog.isShowing

    fun dismiss() {
        dialog.dismiss()
    }

}
