/*
 * Holds an Int callback, five enable flags that default to true, and a mutable diamond-received
 * flag that starts false.
 */
package com.tech.android.apps.heartline.feature.my.model

data class MyFeatureData(
    val action: (Int) -> Unit,
    val enableVip: Boolean = true,
    val enableSignInCenter: Boolean = true,
    val enableIncome: Boolean = true,
    val enableRecharge: Boolean = true,
    val enableReceiveDiamond: Boolean = true,
    var todayAlreadyReceiveVipDiamonds: Boolean = false
)
