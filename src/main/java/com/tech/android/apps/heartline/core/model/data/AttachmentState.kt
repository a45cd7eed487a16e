/*
 * Attachment transfer states, from not started through transferring to transferred, failed or
 * canceled.
 */
package com.tech.android.apps.heartline.core.model.data

enum class AttachmentState {
    NotStartedYet,
    Transferring,
    Transferred,
    Failed,
    Canceled
}
