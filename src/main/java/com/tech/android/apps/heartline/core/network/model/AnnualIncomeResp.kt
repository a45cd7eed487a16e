/*
 * Network entry pairing a numeric id with an annual income given as text.
 */
package com.tech.android.apps.heartline.core.network.model

data class AnnualIncomeResp(
    val id: Int,
    val income: String
)
