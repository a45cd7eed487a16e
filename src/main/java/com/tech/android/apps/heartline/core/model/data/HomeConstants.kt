/*
 * Home tab route key and values, plus paging settings of 20 items per page, starting at page 1.
 */
package com.tech.android.apps.heartline.core.model.data

const val KEY_TAB = "tab"


const val VALUE_TAB_FOR_YOU = "for_you"
const val VALUE_TAB_MESSAGES = "messages"
const val VALUE_TAB_INTERESTING = "interesting"
const val VALUE_TAB_MY = "my"

const val PAGE_SIZE = 20

const val STARTING_PAGE_INDEX = 1
