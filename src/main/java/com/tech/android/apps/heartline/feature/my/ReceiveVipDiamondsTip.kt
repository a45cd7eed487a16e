/*
 * Three data-free outcomes, told apart only by type, for example in an exhaustive when.
 */
package com.tech.android.apps.heartline.feature.my

sealed interface ReceiveVipDiamondsTip {

    data object Success : ReceiveVipDiamondsTip

    data object AlreadyReceivedToday : ReceiveVipDiamondsTip

    data object NotVipUser : ReceiveVipDiamondsTip
}
