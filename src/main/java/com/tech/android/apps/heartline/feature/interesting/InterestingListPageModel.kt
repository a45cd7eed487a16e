/*
 * Pairs a label code with an InterestingAdapter built from the given action listener and passed up
 * to ListPageModel, so each model owns its own adapter.
 */
package com.tech.android.apps.heartline.feature.interesting

import com.tech.android.apps.heartline.core.model.data.Interesting
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.feature.interesting.binder.InterestingViewBinder

data class InterestingListPageModel(
    val labelCode: String,
    val actionListener: InterestingViewBinder.InterestingActionListener
) : ListPageModel<Interesting>(
    InterestingAdapter(actionListener)
)
