package com.tech.android.apps.heartline.feature.messages

import com.tech.android.apps.heartline.core.model.data.SessionType

/**
 * What a user does on a row of the conversations list.
 */
interface RecentContactActionListener {
    fun onItemClickListener(contactId: String, nickname: String)
    fun onClickMarkStickTop(contactId: String, sessionType: SessionType, flag: Boolean)
    fun onClickDelete(contactId: String, sessionType: SessionType)
}
