/*
 * Describes which part of a message changed, as one of five Parcelable variants, so a change can
 * be passed between components or saved in a Bundle; variants with fields carry the new values.
 */
package com.tech.android.apps.heartline.core.model.data.payload

import android.os.Parcelable
import com.tech.android.apps.heartline.core.model.data.AttachmentState
import com.tech.android.apps.heartline.core.model.data.MessageState
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, the set of variants is closed, so a when over a payload can list every case
 * without an else branch.
 */
sealed interface MessageChangePayload : Parcelable {

    @Parcelize
    data class StateUpdate(
        val state: MessageState
    ) : MessageChangePayload

    @Parcelize
    data class TimeUpdate(
        val shouldShowTime: Boolean,
        val formattedTime: String
    ) : MessageChangePayload

    @Parcelize
    data class AttachmentTransferStatusUpdate(
        val attachmentState: AttachmentState,
        val transferringProgress: Float,
    ) : MessageChangePayload

    /**
     * A data object holds no values; receiving it is itself the signal.
     */
    @Parcelize
    data object ToggleAudioPlay : MessageChangePayload

    @Parcelize
    data object TranslateStateUpdate : MessageChangePayload
}
