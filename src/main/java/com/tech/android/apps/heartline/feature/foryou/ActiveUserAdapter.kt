/*
 * Paging adapter for ActiveUser rows that diffs with ActiveUserDiffCallback and binds each row
 * with ActiveUserViewBinder.
 */
package com.tech.android.apps.heartline.feature.foryou

import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.ui.MultiTypePagingDataAdapter

class ActiveUserAdapter : MultiTypePagingDataAdapter<ActiveUser>(ActiveUserDiffCallback()) {

    init {
        register(ActiveUser::class.java, ActiveUserViewBinder())
    }
}
