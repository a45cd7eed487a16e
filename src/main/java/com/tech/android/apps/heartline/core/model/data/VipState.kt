/*
 * Maps a nullable numeric membership code to a VIP state carrying a display description.
 */
package com.tech.android.apps.heartline.core.model.data

enum class VipState(val description: String) {
  NEVER("从未充值过"), EXPIRED("已过期"), VIP("VIP"),
  SVIP("SVIP");

  companion object {
    /**
     * Any code other than 0, 1 or 2, null included, becomes NEVER; fromCode(2) gives SVIP.
     */
    fun fromCode(code: Int?): VipState = when (code) {
      0 -> EXPIRED
      1 -> VIP
      2 -> SVIP
      else -> NEVER
    }
  }
}
