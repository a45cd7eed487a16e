package com.tech.android.apps.heartline.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 实现该方法,你可以这样使用此类
 * val config = CubicleConfig(6,4)
 * val data = mutableListOf<SignInReward>()
 * config.apply{
 *      provideData(data)
 * }
 * @param title 奖励标题
 * @param reward 奖励
 * @param rewardIconUrl 奖励icon的地址
 * @param focus 是否为重点奖励
 * @param rowOccupy 占有的行数量
 * @param columnOccupy 占有的列数量
 * @param received :是否领取了奖励
 */
@Parcelize
data class SignInReward(
    val title: String,
    val reward: String,
	val rewardIconUrl: String,
	val focus: Boolean = false,
    val rowOccupy: Int = 1,
    val columnOccupy: Int = 1,
	val received: Boolean = false
) : CubicleConfig.Occupy, Parcelable {

	/**
	 * Column span for the CubicleConfig layout; with the default of 1, a plain reward fills one
	 * cell.
	 */
	override val column: Int
		get() = columnOccupy

	/**
	 * Row span mirrors rowOccupy; a value of 2 makes the reward take two rows.
	 */
	override val row: Int
		get() = rowOccupy

}
