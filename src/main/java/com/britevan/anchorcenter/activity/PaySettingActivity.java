/*
 * Shows and edits a contact-view setting: a WeChat text and a price per use in the app's coin
 * unit. On create, it fetches a CfgWechatVO, fills both rows and keeps the object in wechatConfig.
 * The price row opens SelectWechatPriceDialog seeded from that object; a chosen price is sent to
 * the server and shown only after a code 1 reply. The WeChat row opens a routed editor with
 * request code 3001, and its "wx" result replaces the shown text.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.model.CfgWechatVO;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ToastUtil;

import lib.common.app.http.HttpCallback;
import lib.common.app.store.SettingsStore;

import java.util.ArrayList;

@Route(path = "/KlcAnchorCenter/PaySettingActivity")
public class PaySettingActivity extends BaseActivity {
    /**
     * Stays null until loadPriceConfig succeeds; showPriceDialog does nothing while it is null.
     */
    private CfgWechatVO wechatConfig;
    private TextView wechatText;
    private TextView wechatPriceText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pay_setting;
    }

    private void initView() {
        setTitle("付费设置");
        TextView tvWechatPriceTip = (TextView) findViewById(R.id.tvWechatPriceTip);
        // Builds the unit hint from the configured coin name and the frequency string, wrapped in
        // full-width parentheses.
        tvWechatPriceTip.setText("（" + SettingsStore.getInstance().getCoinName() + "/" + getResources().getString(R.string.common_unit_frequency) + "）");
        wechatText = (TextView) findViewById(R.id.tvWechat);
        wechatPriceText = (TextView) findViewById(R.id.tvWechatPrice);
    }

    private void initData() {
        loadPriceConfig();
    }

    private void bindClickListeners() {
        findViewById(R.id.layoutWechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                // Passes TYPE 5 and the current text as the title. Request code 3001 must match
                // the check in onActivityResult.
                ARouter.getInstance().build("/KlcHome/NameActivity").withInt("TYPE", 5).withString("title", wechatText.getText().toString()).navigation(PaySettingActivity.this, 3001);
            }
        });
        findViewById(R.id.layoutWechatPrice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                showPriceDialog();
            }
        });
    }

    private void showPriceDialog() {
        if (wechatConfig == null) return;
        SelectWechatPriceDialog selectWechatPriceDialog = new SelectWechatPriceDialog();
        selectWechatPriceDialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onSelect(final long id, final double price) {
                // The server receives only the chosen option's id; the price is used only to
                // update the local copy and label after success.
                HttpApiOOOLive.setViewContactPrice(id, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone httpNone) {
                        ToastUtil.show(msg);
                        // Code 1 counts as success. Any other code only shows the server message
                        // and leaves the old price on screen.
                        if (code == 1) {
                            wechatConfig.wechatPrice = price;
                            // The (int) cast drops the fraction, so a price of 9.9 shows as "9"
                            // followed by the coin name and unit.
                            wechatPriceText.setText((int) price + SettingsStore.getInstance().getCoinName() + "/" + getResources().getString(R.string.common_unit_frequency));
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("wechatPrice", wechatConfig.wechatPrice);
        // The raw ArrayList cast lets the price options go in as a parcelable list argument.
        bundle.putParcelableArrayList("wechatPriceList", (ArrayList) wechatConfig.wechatPriceList);
        selectWechatPriceDialog.setArguments(bundle);
        selectWechatPriceDialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the 3001 request updates the text; other results leave it
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            wechatText.setText(data.getStringExtra("wx"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        // Listeners are bound after the views exist. A price tap before the load finishes is
        // ignored by the null check in showPriceDialog.
        bindClickListeners();
    }

    private void loadPriceConfig() {
        HttpApiOOOLive.getViewContactPrice(new HttpCallback<CfgWechatVO>() {
            @Override
            public void onHttpRet(int code, String msg, CfgWechatVO cfgWechatVO) {
                // On failure both rows keep their layout text and wechatConfig stays null.
                if (code == 1 && cfgWechatVO != null) {
                    wechatConfig = cfgWechatVO;
                    // A null or empty WeChat value is shown as an empty string.
                    wechatText.setText(!TextUtils.isEmpty(cfgWechatVO.wechat) ? cfgWechatVO.wechat : "");
                    wechatPriceText.setText((int) cfgWechatVO.wechatPrice + SettingsStore.getInstance().getCoinName() + "/" + getResources().getString(R.string.common_unit_frequency));
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
