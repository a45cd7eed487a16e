/*
 * Declares the payment contract: a helper prepares context from untyped arguments and supplies a
 * Payment. The Payment pays an order and reports error, success or cancellation through an
 * optional callback.
 */
package com.tech.android.apps.heartline.core.pay

import com.tech.android.apps.heartline.core.model.data.PayOrder

interface PayKit {

    interface Helper {

        fun obtainPayment(): Payment

        fun preparePayContext(vararg arguments: Any?)
    }

    interface Payment {

        fun pay(orderData: PayOrder, callback: PayResultCallback? = null)

        interface PayResultCallback {
            fun onPayError(tag: String, errorMsg: String)

            fun onPaySuccess()

            fun onPayCanceled()
        }
    }

}
