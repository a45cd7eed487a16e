/*
 * Names the two call actions, calling and answering, each with a display label.
 */
package com.tech.android.apps.heartline.core.model.data

enum class CallActionType(val desc: String) {
    Call("呼叫"),
    Accept("接听")
}
