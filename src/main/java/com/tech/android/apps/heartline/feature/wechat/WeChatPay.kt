/*
 * Sends a WeChat pay request built from order data and turns WeChat's later pay response into a
 * PayResult delivered to the main activity. pay reports through the callback only the failures it
 * can detect at send time. The final outcome arrives through handleResponse, which starts
 * MainActivity with the result as an extra instead of using the callback.
 */
package com.tech.android.apps.heartline.feature.wechat

import android.content.Context
import android.content.Intent
import com.tech.android.apps.heartline.core.model.data.PayOrder
import com.tech.android.apps.heartline.core.model.data.PayResult
import com.tech.android.apps.heartline.core.pay.PayKit
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI

internal class WeChatPay(
    private val api: IWXAPI
) : PayKit.Payment, WeChatFeature {

    override fun pay(orderData: PayOrder, callback: PayKit.Payment.PayResultCallback?) {
        // Any order not created as WeChatPayOrderData is rejected with error_order_data, and
        // nothing is sent.
        if (orderData !is WeChatPayOrderData) {
            callback?.onPayError("error_order_data", "")
            return
        }
        if (!api.sendReq(orderData.convertToPayRequest())) {
            callback?.onPayError("send_pay_req_failed", "")
        }
    }

    override fun handleResponse(context: Context, response: BaseResp) {
        if (response.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return
        }

        val payResult = response.toPaymentResult()
        with(Intent()) {
            setClassName(context, "com.tech.android.apps.heartline.MainActivity")
            // CLEAR_TOP combined with SINGLE_TOP delivers the intent to an existing MainActivity
            // instead of stacking a new one on top.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("type", "pay_result")
            putExtra("pay_result", payResult)
            context.startActivity(this)
        }
    }

    /**
     * Example: errCode -2 maps to Cancel, while an unlisted code such as -7 becomes
     * Error("unknown", errStr).
     */
    private fun BaseResp.toPaymentResult(): PayResult = when (errCode) {
        // 0，成功
        BaseResp.ErrCode.ERR_OK -> PayResult.Success
        // -1，错误
        BaseResp.ErrCode.ERR_COMM -> PayResult.Error("comm", errStr)
        // -2，用户取消
        BaseResp.ErrCode.ERR_USER_CANCEL -> PayResult.Cancel
        // -3，发送失败
        BaseResp.ErrCode.ERR_SENT_FAILED -> PayResult.Error("sent_failed", errStr)
        // -4，认证被否决
        BaseResp.ErrCode.ERR_AUTH_DENIED -> PayResult.Error("auth_denied", errStr)
        // -5，未支持
        BaseResp.ErrCode.ERR_UNSUPPORT -> PayResult.Error("unsupported", errStr)
        // -6，权限被拒绝
        BaseResp.ErrCode.ERR_BAN -> PayResult.Error("ban", errStr)
        else -> PayResult.Error("unknown", errStr)
    }

}
