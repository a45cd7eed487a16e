/*
 * Dialog that lets the anchor edit the live room title: it reads an AppJoinRoomVO from the
 * arguments under the key "ApiJoinRoom", prefills the edit box, and on confirm sends the trimmed
 * text to HttpApiPublicLive.updateLiveTitle. On a response code of 1 the registered
 * ChangeRoomTitleListener receives the new title and the dialog closes. The listener is read only
 * when the response arrives, so it must be set before confirm is pressed to be called.
 */
package com.britevan.livecommon.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.britevan.base.base.BaseDialog;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.R;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ToastUtil;

import lib.live.base.http.HttpCallback;

/**
 * 直播间改名字
 */
public class AnchorChangeRoomTitleDialog extends BaseDialog {

    /**
     * Stays null when there are no arguments; then the box starts empty and confirm closes without
     * a request.
     */
    private AppJoinRoomVO roomInfo;
    private EditText titleEdit;//修改后的标题
    private ChangeRoomTitleListener titleListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_change_room_title;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if(null != bundle) {
            roomInfo = bundle.getParcelable("ApiJoinRoom");
        }
        titleEdit = mRootView.findViewById(R.id.etTitle);
        if(roomInfo != null) {
            titleEdit.setText(roomInfo.title);
        }
        // Each button first asks ClickGuard.isFastClick and drops the click on a rapid repeat.
        mRootView.findViewById(R.id.ivClear).setOnClickListener(new View.OnClickListener() {//清除文本框
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                titleEdit.setText("");
            }
        });

        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                dismiss();
            }
        });

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {//修改房间名称
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // Trimming means a title of only spaces counts as empty, so the prompt is shown
                // instead of a request and the dialog stays open.
                String title = titleEdit.getText().toString().trim();
                if(TextUtils.isEmpty( title)) {
                    ToastUtil.show("请输入名称");
                } else {
                    if(roomInfo != null) {
                        updateRoomTitle(titleEdit.getText().toString().trim());
                    } else {
                        // Without room data there is no roomId or liveType to send, so the dialog
                        // just closes.
                        dismiss();
                    }
                }
            }
        });
    }

    public void setOnChangeRoomTitleListener(ChangeRoomTitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * Receives the title that was sent, not one read back from the server.
     */
    public  interface ChangeRoomTitleListener {
        void onSuccess(String title);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, content height, centered on screen.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * 修改房间名称
     */
    private void updateRoomTitle(String roomTitle) {
        // liveType and roomId come from the room passed in the arguments; this runs only when
        // roomInfo is non-null.
        HttpApiPublicLive.updateLiveTitle(roomInfo.liveType, roomInfo.roomId, roomTitle, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone obj) {
                // The server message is shown for every code; on any code other than 1 the dialog
                // stays open so the user can retry.
                ToastUtil.show(msg);
                if (code == 1) {
                    if (titleListener != null) {
                        titleListener.onSuccess(roomTitle);
                    }
                    dismiss();
                }
            }
        });
    }
}
