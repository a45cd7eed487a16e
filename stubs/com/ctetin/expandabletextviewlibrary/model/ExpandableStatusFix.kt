// Stand-in for ExpandableTextView (ctetin) (not served by any registry here): an item that keeps
// its text's expanded/contracted state, so a recycled row shows it as the user left it.
package com.ctetin.expandabletextviewlibrary.model

import com.ctetin.expandabletextviewlibrary.app.StatusType

interface ExpandableStatusFix {
    fun setStatus(status: StatusType?)
    fun getStatus(): StatusType?
}
