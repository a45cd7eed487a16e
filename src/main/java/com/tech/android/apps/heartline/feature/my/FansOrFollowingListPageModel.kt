/*
 * Binds a relationship status to a list page whose paging adapter diffs items with
 * FansOrFollowingDiffCallback and draws each FansOrFollowingData row through
 * FansOrFollowingViewBinder.
 */
package com.tech.android.apps.heartline.feature.my

import com.tech.android.apps.heartline.core.model.data.FansOrFollowingData
import com.tech.android.apps.heartline.core.model.data.RelationshipStatus
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel
import com.tech.android.apps.heartline.feature.my.binder.FansOrFollowingViewBinder
import com.tech.android.apps.heartline.feature.my.diff.FansOrFollowingDiffCallback

data class FansOrFollowingListPageModel(
    val status:RelationshipStatus,
    private val onUpdateRelationshipStatus: (RelationshipStatus,String) -> Unit
)  :
    ListPageModel<FansOrFollowingData>(
        MultiTypePagingDataAdapter(FansOrFollowingDiffCallback()).apply {
            /**
             * The adapter is built while the superclass constructor is called, so every row's
             * binder calls the onUpdateRelationshipStatus given to this model.
             */
            register(FansOrFollowingData::class.java, FansOrFollowingViewBinder(onUpdateRelationshipStatus))
        }
    )
