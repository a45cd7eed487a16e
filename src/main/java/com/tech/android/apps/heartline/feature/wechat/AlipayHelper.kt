/*
 * Provides the Alipay payment for PayKit. preparePayContext must be called before obtainPayment,
 * because it builds the PayTask that the first obtainPayment call wraps in an AliPay; that same
 * AliPay is then returned on every later call.
 */
package com.tech.android.apps.heartline.feature.wechat

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.tech.android.apps.heartline.core.pay.PayKit
import com.tech.android.apps.heartline.feature.alipay.AliPay
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlipayHelper @Inject constructor(): PayKit.Helper {

    private lateinit var api: PayTask

    private lateinit var aliPay: AliPay

    override fun preparePayContext(vararg arguments: Any?) {
        // The first argument must be a WeakReference to a still-live Activity; a missing argument
        // or a cleared reference throws IllegalStateException.
        val activityRef = arguments.firstOrNull() as? WeakReference<Activity>
        val context = activityRef?.get()
        if (context == null) {
            throw IllegalStateException("Prepare alipay context need set activity ref.")
        }
        api = PayTask(context)
    }

    override fun obtainPayment(): PayKit.Payment {
        if (!::aliPay.isInitialized) {
            aliPay = AliPay(api)
        }
        return aliPay
    }

}
