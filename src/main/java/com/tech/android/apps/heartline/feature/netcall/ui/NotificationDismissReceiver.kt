/*
 * Rejects the pending call invite through CallKit when it receives a broadcast carrying an inviter
 * extra. Hilt injects callKit during super.onReceive, so that call has to come first.
 */
package com.tech.android.apps.heartline.feature.netcall.ui

import android.content.Context
import android.content.Intent
import com.tech.android.apps.heartline.core.callkit.CallKit
import com.tech.android.apps.heartline.core.domain.ext.onErrorStub
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.blockingSubscribeBy
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class NotificationDismissReceiver : Hilt_NotificationDismissReceiver() {

    @Inject
    lateinit var callKit: CallKit

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base class performs injection here. callKit cannot be used before
        // this line.
        super.onReceive(context, intent)
        Timber.d("Receive notification dismiss intent.")
        val inviterAccountId = intent.getStringExtra("inviter")
        Timber.d("User canceled invite: inviterAccountId - $inviterAccountId")
        // Only the presence of the extra is checked. The account id itself is never passed to
        // rejectInvite.
        if (inviterAccountId != null) {
            // Blocks onReceive until the rejection completes, and errors go to onErrorStub.
            callKit.rejectInvite().blockingSubscribeBy(onError = onErrorStub)
        }
    }
}
