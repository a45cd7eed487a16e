/*
 * Pairs a benefit's icon resource id with its description text.
 */
package com.tech.android.apps.heartline.core.model.data

data class VipExclusiveBenefits(
  val iconResId: Int,
  val desc: String,
)
