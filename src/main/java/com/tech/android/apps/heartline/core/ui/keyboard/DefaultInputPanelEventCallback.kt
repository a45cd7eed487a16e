/*
 * Gives every input panel callback an empty body, so a subclass overrides only the events it
 * handles.
 */
package com.tech.android.apps.heartline.core.ui.keyboard

import android.view.MotionEvent
import android.view.View

open class DefaultInputPanelEventCallback : InputPanel.EventCallback {
    override fun onClickEmojiAction() {}
    override fun onClickGiftAction() {}
    override fun onClickVideoCallAction() {}
    override fun onClickLeftAction() {}
    override fun onClickRightAction() {}
    override fun onClickPictureAction() {}

    /**
     * Returns false, so by default the voice touch is reported as not consumed.
     */
    override fun onTouchVoiceMessageAction(view: View, event: MotionEvent): Boolean {
        return false
    }

    override fun onSoftKeyboardActionSend() {}
}
