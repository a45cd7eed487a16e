/*
 * A gift item; checked is a mutable flag, false by default, and animation defaults to type 0 with
 * an empty URL.
 */
package com.tech.android.apps.heartline.core.model.data

import com.google.gson.annotations.Expose

data class Gift(
    val commodityId: String,
    val resourceUrl: String,
    val name: String,
    val virtualCurrencyPrice: String,
    @Expose
    var checked: Boolean = false,
    val animationType: Int = 0,
    val animationUrl: String? = "",
)
