/*
 * Shows a home-screen reward panel holding a first-charge icon and a One2One reward strip with its
 * own close button. The host makes the panel visible through showRewardLayout or
 * showOne2OneReward, each of which also reveals its own child, and hides parts with
 * hideFirstChargeIcon and hideOne2OneReward. Tapping the first-charge icon asks the server for
 * recharge gifts, then either opens a gift dialog or routes to the coin page. Closing the One2One
 * strip also saves a flag in SettingsStore.
 */
package com.britevan.main.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.busoperation.apicontroller.httpApi.HttpApiOperationController;
import com.britevan.commonview.R;
import com.britevan.money.dialog.FirstRechargeDialog;
import com.britevan.util.utils.ClickGuard;

import app.sdk.core.api.HttpCallback;
import app.sdk.core.store.SettingsStore;

import java.util.ArrayList;
import java.util.List;

public class HomeRewardLayout extends LinearLayout {
    private ImageView firstChargeIcon;
    private LinearLayout one2OneRewardLayout;
    private ImageView one2OneCloseIcon;
    private TextView one2OneTimeText,one2OneCountText;

    public HomeRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_home_reward, this, true);
        firstChargeIcon = findViewById(R.id.ivFirstChargeReward);
        one2OneRewardLayout = findViewById(R.id.layoutOne2OneReward);
        one2OneCloseIcon = findViewById(R.id.ivOne2OneClose);
        one2OneTimeText = findViewById(R.id.tvOne2OneTime);
        one2OneCountText = findViewById(R.id.tvOne2OneCount);
        bindClickListeners();
    }

    private void bindClickListeners(){
        firstChargeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ClickGuard.isFastClick reports a fast click the tap is dropped and no gift
                // request is sent.
                if (ClickGuard.isFastClick()){
                    return;
                }
                getFirstRechargeGift();
            }
        });
        one2OneRewardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()){
                    return;
                }
            }
        });
        one2OneCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()){
                    return;
                }
                hideOne2OneReward();
            }
        });
    }

    private void getFirstRechargeGift() {
        HttpApiOperationController.firstRechargeGift(new HttpCallback<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> object) {
                // Only code 1 with a non-empty list opens the dialog; any other code, a null list
                // or an empty list leads to the coin page route.
                if (code == 1 && object != null && object.size() > 0){
                    FirstRechargeDialog firstRechargeDialog = new FirstRechargeDialog();
                    Bundle bundle = new Bundle();
                    // The cast requires the callback's list to be an ArrayList of Parcelable
                    // items; the dialog gets it under the key "RechargeGiftVO".
                    bundle.putParcelableArrayList("RechargeGiftVO", (ArrayList<? extends Parcelable>) object);
                    firstRechargeDialog.setArguments(bundle);
                    // Uses the activity's support fragment manager, so this view's context must be
                    // an AppCompatActivity.
                    firstRechargeDialog.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "FirstRechargeDialog");
                }else{
                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                }
            }
        });
    }

    public void hideOne2OneReward(){
        one2OneRewardLayout.setVisibility(View.GONE);
        // Hiding the strip lasts only for this view instance, while the true value stored under
        // "free_call_two" persists in SettingsStore.
        SettingsStore.getInstance().put("free_call_two",true);
    }

    public void showRewardLayout(){
        // A visible child still cannot be seen while its parent is hidden, so the panel itself is
        // shown as well.
        this.setVisibility(VISIBLE);
        firstChargeIcon.setVisibility(VISIBLE);
    }

    public void hideFirstChargeIcon(){
        firstChargeIcon.setVisibility(GONE);
    }

    /**
     * For example, number 5 and countDown 3 set the time text to "5" and the count text to "分钟X3".
     */
    public void showOne2OneReward(int number,int countDown){
        this.setVisibility(VISIBLE);
        one2OneRewardLayout.setVisibility(VISIBLE);
        one2OneTimeText.setText(number + "");
        one2OneCountText.setText("分钟X" + countDown);
    }

}
