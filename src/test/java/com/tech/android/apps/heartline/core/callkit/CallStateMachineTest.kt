/*
 * Steps NetEaseCallKit through Idle, Calling, Called and InCall, using InProcessKits logged in as
 * "42". setUp builds the kits and subscribes a TestSubscriber to call kit events before any
 * action, so every event is recorded. Local actions run through run(), which subscribes and then
 * idles the main looper. Remote answers and invites are raised through StandInNim and then idled.
 * Timeouts fire only when kits.clock is advanced. statuses() reduces status events to the class of
 * each new state, so tests compare whole state sequences.
 */
package com.tech.android.apps.heartline.core.callkit

import android.app.Application
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.nimlib.sdk.StandInNim
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType
import com.tech.android.apps.heartline.core.callkit.exception.CallKitError
import com.tech.android.apps.heartline.core.callkit.exception.NRTCException
import com.tech.android.apps.heartline.core.callkit.model.CallKitEvent
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit
import com.tech.android.apps.heartline.core.callkit.netease.status.Called
import com.tech.android.apps.heartline.core.callkit.netease.status.Calling
import com.tech.android.apps.heartline.core.callkit.netease.status.Idle
import com.tech.android.apps.heartline.core.callkit.netease.status.InCall
import com.tech.android.apps.heartline.core.imkit.InProcessKits
import com.tech.android.apps.heartline.core.imkit.exception.SignallingChannelException
import com.tech.android.apps.heartline.core.imkit.model.NetCallContent
import com.tech.android.apps.heartline.core.model.data.CallType
import com.tech.android.apps.heartline.core.model.data.MessageEvent
import com.tech.android.apps.heartline.core.model.data.VideoStreamType
import com.tech.android.apps.heartline.core.model.data.rtc.RTCCallStatus
import com.tech.android.apps.heartline.core.model.data.rtc.RTCChannelType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subscribers.TestSubscriber
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** NetEaseCallKit's states (Idle, Calling, Called, InCall) as "42" calls "1002" or is called by "1003". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallStateMachineTest {
    private lateinit var kits: InProcessKits
    private lateinit var callKit: NetEaseCallKit
    private lateinit var events: TestSubscriber<CallKitEvent>

    @Before
    fun setUp() {
        kits = InProcessKits()
        callKit = kits.startCallKit()
        // Subscribed before any call, so the first status change is captured.
        events = callKit.observeCallKitEvent().test()
    }

    @After
    fun tearDown() = kits.close()

    /**
     * Subscribes, then idles the main looper so SDK callbacks posted there run before the returned
     * observer is checked.
     */
    private fun run(action: Completable) = action.test().also { kits.idle() }

    /**
     * An answered outgoing call, for example, gives [Calling, InCall, Idle].
     */
    private fun statuses() = events.values().filterIsInstance<CallKitEvent.CallStatusChanged>().map { it.currentStatus::class }

    private fun callOut(type: CallType = CallType.AUDIO) {
        // Calls "1002"; the kit must be Calling as soon as the call Completable completes.
        run(callKit.callToUser("1002", type)).assertComplete()
        assertTrue(callKit.currentCallStatus is Calling)
    }

    private fun beCalled(type: ChannelType = ChannelType.AUDIO) {
        // Raises an invite from "1003" with no custom data and delivers it by idling.
        StandInNim.raiseIncomingInvite("1003", type, null)
        kits.idle()
        assertTrue(callKit.currentCallStatus is Called)
    }

    @Test
    fun outgoingCallIsAnsweredThenHungUp() {
        callOut()
        // true accepts the call; the events must include the acceptance and the start of billing
        // for "1002".
        StandInNim.answerCall("1002", true, null)
        kits.idle()

        assertTrue(events.values().contains(CallKitEvent.UserAcceptInvite("1002", CallType.AUDIO)))
        assertTrue(events.values().any { it is CallKitEvent.StartBillingAndTimer && it.remoteUserId == "1002" })
        run(callKit.hangup()).assertComplete()
        assertEquals(listOf(Calling::class, InCall::class, Idle::class), statuses())
    }

    @Test
    fun incomingCallIsAcceptedOrRejected() {
        beCalled(ChannelType.VIDEO)
        assertTrue(events.values().any { it is CallKitEvent.IncomingInvite && it.inviterAccountId == "1003" && it.type == RTCChannelType.VIDEO })

        run(callKit.acceptInvite()).assertComplete()
        assertTrue(callKit.currentCallStatus is InCall)
        assertTrue(events.values().any { it is CallKitEvent.StartBillingAndTimer && it.remoteUserId == "1003" })
        run(callKit.hangup()).assertComplete()

        beCalled()
        run(callKit.rejectInvite()).assertComplete()
        // Covers both rounds: accept then hang up, then a second invite rejected straight from
        // Called.
        assertEquals(listOf(Called::class, InCall::class, Idle::class, Called::class, Idle::class), statuses())
    }

    @Test
    fun rejectedAndBusyCalleesEndTheCall() {
        callOut()
        StandInNim.answerCall("1002", false, null)
        kits.idle()
        assertTrue(events.values().contains(CallKitEvent.UserRejectInvite("1002")))
        assertTrue(callKit.currentCallStatus is Idle)

        callOut()
        // The same rejection carrying "line_engaged" is reported as UserLineEngaged instead of
        // UserRejectInvite; both return the kit to Idle.
        StandInNim.answerCall("1002", false, "line_engaged")
        kits.idle()
        assertTrue(events.values().contains(CallKitEvent.UserLineEngaged("1002")))
        assertTrue(callKit.currentCallStatus is Idle)
    }

    @Test
    fun whileBusyNewCallsAndInvitesAreRefused() {
        callOut()
        // A second call while Calling fails with code 20002; once InCall, the same call fails with
        // 20004.
        run(callKit.callToUser("1004", CallType.AUDIO)).assertError { it is CallKitError && it.code == 20002 }
        StandInNim.answerCall("1002", true, null)
        kits.idle()

        // An invite during a call raises no IncomingInvite event and leaves the kit InCall.
        StandInNim.raiseIncomingInvite("1003", ChannelType.AUDIO, null)
        kits.idle()
        assertTrue(callKit.currentCallStatus is InCall)
        assertTrue(events.values().none { it is CallKitEvent.IncomingInvite })
        run(callKit.callToUser("1004", CallType.AUDIO)).assertError { it is CallKitError && it.code == 20004 }
    }

    @Test
    fun unansweredCallsTimeOut() {
        callOut()
        // Advancing 20 s lets the outgoing ring timer fire; the incoming timer below fires after
        // 15 s.
        kits.clock.advanceTimeBy(20, TimeUnit.SECONDS)
        kits.idle()
        assertTrue(events.values().contains(CallKitEvent.CallingTimeout))
        assertTrue(callKit.currentCallStatus is Idle)

        beCalled()
        kits.clock.advanceTimeBy(15, TimeUnit.SECONDS)
        kits.idle()
        assertTrue(events.values().contains(CallKitEvent.CalledTimeout("1003")))
        assertTrue(callKit.currentCallStatus is Idle)
    }

    @Test
    fun hangupInEachState() {
        // Hanging up while Idle fails with code 20005.
        run(callKit.hangup()).assertError { it is CallKitError && it.code == 20005 }

        // Subscribed before calling, to catch the message the hangup sends to "1002".
        val orders = kits.imKit.observeMessageEvent("1002").test()
        callOut()
        run(callKit.hangup()).assertComplete()
        assertTrue(callKit.currentCallStatus is Idle)
        // Exactly one message is sent, with NetCallContent whose status is Cancel.
        val order = orders.values().filterIsInstance<MessageEvent.MessageSend>().single().message.content
        assertEquals(RTCCallStatus.Cancel, (order as NetCallContent).callStatus)

        beCalled()
        // Hanging up while Called stops the incoming timer, so advancing 15 s raises no
        // CalledTimeout, and accepting afterwards fails because the invite is gone.
        run(callKit.hangup()).assertComplete()
        kits.clock.advanceTimeBy(15, TimeUnit.SECONDS)
        kits.idle()
        assertTrue(events.values().none { it is CallKitEvent.CalledTimeout })
        run(callKit.acceptInvite()).assertError(SignallingChannelException::class.java)

        callOut()
        StandInNim.answerCall("1002", true, null)
        kits.idle()
        run(callKit.hangup()).assertComplete()
        assertTrue(callKit.currentCallStatus is Idle)
    }

    @Test
    fun snapshotsNeedAVideoCall() {
        // A snapshot with no call fails with NRTCException.
        callKit.takeSnapshot(true, VideoStreamType.Main, null).test().assertError(NRTCException::class.java)

        beCalled(ChannelType.VIDEO)
        run(callKit.acceptInvite()).assertComplete()
        // The local canvas is set before the local snapshot; the sizes checked (640 wide, 480
        // high) are those the in-process SDK returns.
        callKit.setupLocalVideoCanvas(NERtcVideoView(kits.app))
        val local = callKit.takeSnapshot(true, VideoStreamType.Main, null).test()
        val remote = callKit.takeSnapshot(false, VideoStreamType.Main, "1003").test()
        kits.idle()
        assertEquals(640, local.values().single().width)
        assertEquals(480, remote.values().single().height)
    }
}
