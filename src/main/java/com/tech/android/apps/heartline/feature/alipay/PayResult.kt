package com.tech.android.apps.heartline.feature.alipay

/**
 * The result map that Alipay's payV2 returns: resultStatus, result and memo.
 */
class PayResult(result: Map<String, String>) {
    val resultStatus: String? = result["resultStatus"]
    val result: String? = result["result"]
    val memo: String? = result["memo"]
}
