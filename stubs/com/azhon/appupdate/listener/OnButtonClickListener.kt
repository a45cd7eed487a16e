// Stand-in for AppUpdate (azhon) (not served by any registry here): told which button of the update
// dialog was clicked, 0 for update and 1 for cancel.
package com.azhon.appupdate.listener

interface OnButtonClickListener {
    fun onButtonClick(id: Int)
}
