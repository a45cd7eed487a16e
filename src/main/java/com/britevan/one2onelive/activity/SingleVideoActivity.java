/*
 * Hosts a one-to-one video call screen whose five frame containers are filled with a different
 * component set chosen by the routed TYPE value. initViews marks the app as in a video call,
 * copies session data from the invite into CallState and attaches the components. Components and
 * HTTP callbacks talk back through EventBus: closeEvent tears the page down, and showSideEvent and
 * hideSideEvent slide the second container in or out. close resets the shared CallState and
 * AppState values that initViews set.
 */
package com.britevan.one2onelive.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.beauty.manager.BeautyManager;
import com.britevan.busooolive.httpApi.HttpApiOOOCall;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.commonview.manager.CallManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecloud.manager.LiveCloudManager;
import com.britevan.livecommon.component.OOOLiveBaseActivity;
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.component.ComponentIds;

import core.live.base.config.AppState;
import core.live.base.config.CallState;
import core.live.base.http.HttpCallback;
import core.live.base.listener.EventListener;
import core.live.base.manager.ActivityTracker;
import core.live.base.util.EventBus;
import core.live.base.util.SettingsStore;

/**
 * 视频页面
 */
@Route(path = "/KlcOne2OneSvipLive/SingleVideoActivity")
public class SingleVideoActivity extends OOOLiveBaseActivity {

    /**
     * 页面类型，决定各布局加载哪组组件
     */
    @Autowired(name = "TYPE")
    int type;

    /**
     * Injected by the router under the key "beans"; when non-null, initViews copies its feeUid and
     * sessionId into CallState, and types 1 and 2 post it as inviteInfoEvent.
     */
    @Autowired(name = "beans")
    OOOInviteRet inviteBean;

    /**
     * Injected by the router under "content"; initViews hands it to CallManager only when type is
     * 3 or 4.
     */
    @Autowired(name = "content")
    OOOReturn content;

    /**
     * A new animator is built on every show or hide event, and these fields hold the latest one.
     */
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;


    /**
     * Each container receives one component from initViews and is emptied again in close.
     */
    private FrameLayout layoutRoot1;
    private FrameLayout layoutRoot2;
    private FrameLayout layoutRoot3;
    private FrameLayout layoutRoot4;
    private FrameLayout layoutRoot5;

    @Override
    public void close() {
        // The containers are emptied and EventBus is cleared before finish(), and the call state
        // is reset so the next call starts from zero.
        layoutRoot1.removeAllViews();
        layoutRoot2.removeAllViews();
        layoutRoot3.removeAllViews();
        layoutRoot4.removeAllViews();
        layoutRoot5.removeAllViews();

        EventBus.getInstance().clear();

        ActivityTracker.removeActivity(getLocalClassName());

        LiveCloudManager.getInstance().release();

        // Zero is the value onBackPressed reads as "call not yet connected".
        CallState.callStartTime = 0;

        CallState.sessionId = 0;

        AppState.inVideoCall = false;

        finish();
    }

    @Override
    protected void registerEventListeners() {
        // Posted by the HTTP callbacks in onBackPressed, so close runs only once the server call
        // has returned.
        EventBus.getInstance().register(CallState.closeEvent, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                close();
            }
        });

        EventBus.getInstance().register(CallState.showSideEvent, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                // The visibility of layoutRoot4 serves as the open/closed flag, so a repeated show
                // event does not restart the slide.
                if (layoutRoot4.getVisibility() != View.VISIBLE) {
                    // With values 1500 and 0, layoutRoot2 starts 1500 pixels to the right and
                    // moves back to its laid-out position over 500 ms.
                    showAnimator = ObjectAnimator.ofFloat(layoutRoot2, "translationX", 1500, 0);
                    showAnimator.setDuration(500); // 动画持续时间（以毫秒为单位）
                    showAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，表示动画以恒定的速度进行
                    showAnimator.start();
                    layoutRoot4.setVisibility(View.VISIBLE);
                    layoutRoot5.setVisibility(View.VISIBLE);
                }
            }
        });

        EventBus.getInstance().register(CallState.hideSideEvent, new EventListener() {
            @Override
            public void onEvent(Object obj) {
                if (layoutRoot4.getVisibility() != View.GONE) {
                    // Given one value, the animator starts from layoutRoot2's current translationX
                    // and moves it to 1500. Containers 4 and 5 are hidden at once rather than when
                    // the slide ends.
                    hideAnimator = ObjectAnimator.ofFloat(layoutRoot2, "translationX", 1500);
                    hideAnimator.setDuration(500); // 动画持续时间（以毫秒为单位）
                    hideAnimator.setInterpolator(new LinearInterpolator()); // 线性插值器，表示动画以恒定的速度进行
                    hideAnimator.start();
                    layoutRoot4.setVisibility(View.GONE);
                    layoutRoot5.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_single_video;
    }


    @Override
    public void onBackPressed() {
        // Before connection, back asks the server to end the session and only closes in the
        // callback, whatever code comes back. A caller cancels the invite, an invitee of type 1
        // replies with 0, and type 2 exits the push chat.
        if (CallState.callStartTime == 0) {
            if (CallState.isCaller) {
                HttpApiOOOCall.cancelInvite(CallState.sessionId, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        EventBus.getInstance().post(CallState.closeEvent, null);
                    }
                });
            } else {
                if (type == 1) {
                    HttpApiOOOCall.replyInvite(0, CallState.sessionId, new HttpCallback<OOOReturn>() {
                        @Override
                        public void onHttpRet(int code, String msg, OOOReturn data) {
                            EventBus.getInstance().post(CallState.closeEvent, null);
                        }
                    });
                } else if (type == 2) {
                    HttpApiOOOCall.exitPushChat(new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            EventBus.getInstance().post(CallState.closeEvent, null);
                        }
                    });
                }
            }
        } else {
            // Once the call has started, back does not finish the page here and
            // super.onBackPressed is never called. The event is only posted.
            EventBus.getInstance().post(CallState.backPressedEvent, null);
        }
    }

    @Override
    protected void onDestroy() {
        // The stored default is 0, so when the setting is missing, no release happens. The cast
        // assumes the stored value is an Integer.
        Object beauty_switch = SettingsStore.getInstance().get("beauty_switch", 0);
        //美颜开关 1开 0关
        int beauty_switch1 = (Integer) beauty_switch;
        if (beauty_switch1 == 1) {
            BeautyManager.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isImmersive() {
        return true;
    }

    @Override
    protected void initViews() {
        // Starting at zero makes onBackPressed take the pre-connection branch until this value is
        // changed.
        CallState.callStartTime = 0;
        AppState.inVideoCall = true;

        if (inviteBean != null) {
            CallState.feeUid = inviteBean.feeUid;
            CallState.sessionId = inviteBean.sessionId;
        }

        layoutRoot1 = findViewById(R.id.layoutRoot1);
        layoutRoot2 = findViewById(R.id.layoutRoot2);
        layoutRoot3 = findViewById(R.id.layoutRoot3);
        layoutRoot4 = findViewById(R.id.layoutRoot4);
        layoutRoot5 = findViewById(R.id.layoutRoot5);

        // For example, TYPE 1 loads the invitedRoot set, 2 loads pushChatRoot, and 3 or 4 loads
        // chatRoot. Any other value leaves all five containers empty.
        if (type == 1) {
            addComponent(ComponentIds.invitedRoot1, layoutRoot1);
            addComponent(ComponentIds.invitedRoot2, layoutRoot2);
            addComponent(ComponentIds.invitedRoot3, layoutRoot3);
            addComponent(ComponentIds.invitedRoot4, layoutRoot4);
            addComponent(ComponentIds.invitedRoot5, layoutRoot5);

            // Posted after all five components are added, and it may carry a null invite.
            EventBus.getInstance().post(CallState.inviteInfoEvent, inviteBean);
        } else if (type == 2) {
            addComponent(ComponentIds.pushChatRoot1, layoutRoot1);
            addComponent(ComponentIds.pushChatRoot2, layoutRoot2);
            addComponent(ComponentIds.pushChatRoot3, layoutRoot3);
            addComponent(ComponentIds.pushChatRoot4, layoutRoot4);
            addComponent(ComponentIds.pushChatRoot5, layoutRoot5);

            EventBus.getInstance().post(CallState.inviteInfoEvent, inviteBean);
        } else if (type == 3 || type == 4) {
            addComponent(ComponentIds.chatRoot1, layoutRoot1);
            addComponent(ComponentIds.chatRoot2, layoutRoot2);
            addComponent(ComponentIds.chatRoot3, layoutRoot3);
            addComponent(ComponentIds.chatRoot4, layoutRoot4);
            addComponent(ComponentIds.chatRoot5, layoutRoot5);

            CallManager.getInstance().setData(content);
        }
    }
}
