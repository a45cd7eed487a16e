// Stand-in for ExpandableTextView (ctetin) (not served by any registry here): whether a text is
// shown whole (expanded) or cut to its first lines (contracted).
package com.ctetin.expandabletextviewlibrary.app

enum class StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
