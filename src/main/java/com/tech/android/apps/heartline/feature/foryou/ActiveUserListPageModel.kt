/*
 * A list page model for active users that pairs a label code with a new ActiveUserAdapter. As a
 * data class, its equality depends only on labelCode.
 */
package com.tech.android.apps.heartline.feature.foryou

import com.tech.android.apps.heartline.core.model.data.ActiveUser
import com.tech.android.apps.heartline.core.ui.binder.ListPageModel

data class ActiveUserListPageModel(val labelCode: String) : ListPageModel<ActiveUser>(
    ActiveUserAdapter()
)
