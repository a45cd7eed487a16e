/*
 * Bottom sheet of room settings for the anchor, built from the AppJoinRoomVO passed under
 * "ApiJoinRoom". onActivityCreated fills in the title and room type, then shows or hides rows by
 * config flags, live type and role before wiring listeners. Most rows do no work here: they post a
 * CallState event on MessageBus and dismiss, leaving the host to act. Only the clear-fire row
 * calls the server itself, and the shop checkbox changes roomInfo.liveFunction before posting the
 * new value.
 */
package com.britevan.livecommon.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.britevan.base.base.BaseDialog;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.buscommon.model.LiveRoomTypeDTO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.R;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtil;

import lib.live.base.bus.MessageBus;
import lib.live.base.config.CallState;
import lib.live.base.http.HttpCallback;
import lib.live.base.http.UserInfoHelper;

/**
 * 主播设置弹窗
 */
public class AnchorSettingDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The arguments must carry an "ApiJoinRoom" parcel; the labels, visibility rules and every
     * row's action read from it.
     */
    private AppJoinRoomVO roomInfo;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anchor_setting_dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        roomInfo = getArguments().getParcelable("ApiJoinRoom");
        ((TextView) mRootView.findViewById(R.id.tvRoomTitle)).setText(roomInfo.title);
        ((TextView) mRootView.findViewById(R.id.tvRoomType)).setText(roomInfo.roomTypeName);

        // Reads an app-wide boolean resource, so the title row depends on the build configuration
        // rather than on the room.
        if (!ConfigUtils.getBoolean(R.bool.liveModifyTitle)) {
            //如果房间不可修改房间标题
            mRootView.findViewById(R.id.layoutRoomTitle).setVisibility(View.GONE);
        }

        // liveType 2 is the only case that shows the clear-fire row; other types leave it as the
        // layout declares.
        if (roomInfo.liveType == 2) {
            mRootView.findViewById(R.id.layoutClearFire).setVisibility(View.VISIBLE);
        }
        // All three must hold: shopping enabled in config, liveType 1, and the current role
        // ANCHOR; otherwise the row is hidden outright. The checkbox is ticked only when
        // liveFunction is exactly 1.
        if (ConfigUtils.getBoolean(R.bool.containShopping) && roomInfo.liveType == 1 && CallState.role == CallState.Role.ANCHOR) {
            mRootView.findViewById(R.id.layoutShop).setVisibility(View.VISIBLE);
            if (roomInfo.liveFunction == 1) {
                ((CheckBox) mRootView.findViewById(R.id.cbShop)).setChecked(true);
            } else {
                ((CheckBox) mRootView.findViewById(R.id.cbShop)).setChecked(false);
            }
        } else {
            mRootView.findViewById(R.id.layoutShop).setVisibility(View.GONE);
        }
        // Shown when CallState.userRole equals the type UserInfoHelper reports for the current
        // user; otherwise the row keeps its layout visibility.
        if (CallState.userRole == UserInfoHelper.getUserType()) {//房管列表
            mRootView.findViewById(R.id.layoutAdministerList).setVisibility(View.VISIBLE);
        }
        initListeners();
    }

    private void initListeners() {
        // These rows share the dialog's onClick, so they all pass its ClickGuard check; the
        // checkbox gets its own listener below and skips that check.
        mRootView.findViewById(R.id.ivClose).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutRoomTitle).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutClearFire).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutRoomType).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutAdministerList).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutForbiddenList).setOnClickListener(this);
        mRootView.findViewById(R.id.layoutKickList).setOnClickListener(this);
        ((CheckBox) mRootView.findViewById(R.id.cbShop)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns 0 into 1 and any other value into 0, e.g. 2 becomes 0; the change is made
                // on the roomInfo object from the arguments before it is posted.
                if (roomInfo.liveFunction == 0) {
                    roomInfo.liveFunction = 1;
                } else {
                    roomInfo.liveFunction = 0;
                }
                // Posts the new value and closes; no server call is made here.
                MessageBus.getInstance().post(CallState.SHOP_SWITCH, roomInfo.liveFunction);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        // Branches are chosen by view id; an id with no branch does nothing.
        if (v.getId() == R.id.ivClose) {
            dismiss();
        }
        //修改房间标题
        else if (v.getId() == R.id.layoutRoomTitle) {
            MessageBus.getInstance().post(CallState.ROOM_TITLE, null);
            dismiss();
        }
        //清除火力值
        else if (v.getId() == R.id.layoutClearFire) {
            // The only row that waits for a response: the message is shown for any code, and the
            // sheet closes only on code 1.
            HttpApiPublicLive.clearRoomVotes(roomInfo.liveType, roomInfo.roomId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone obj) {
                    ToastUtil.show(msg);
                    if (code == 1) {
                        dismiss();
                    }
                }
            });
        }
        //直播间类型
        else if (v.getId() == R.id.layoutRoomType) {
            LiveRoomTypeDTO liveRoomTypeDTO = new LiveRoomTypeDTO();
            // The id is fixed at 1L, while the type fields are copied from the current room.
            liveRoomTypeDTO.id = 1L;
            liveRoomTypeDTO.roomType = roomInfo.roomType;
            liveRoomTypeDTO.roomTypeVal = roomInfo.roomTypeVal;
            liveRoomTypeDTO.roomName = roomInfo.roomTypeName;
            MessageBus.getInstance().post(CallState.ROOM_TYPE, liveRoomTypeDTO);
            dismiss();
        }
        //房管列表
        else if (v.getId() == R.id.layoutAdministerList) {
            MessageBus.getInstance().post(CallState.ADMINISTER_LIST, null);
            dismiss();
        }
        //禁言列表
        else if (v.getId() == R.id.layoutForbiddenList) {
            MessageBus.getInstance().post(CallState.FORBIDDEN_LIST, null);
            dismiss();
        }
        //踢人列表
        else if (v.getId() == R.id.layoutKickList) {
            MessageBus.getInstance().post(CallState.KICK_LIST, null);
            dismiss();
        }
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full width, with a height that fits its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }
}
