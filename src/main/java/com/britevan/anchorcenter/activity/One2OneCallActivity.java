/*
 * Hosts CallSettingFragment under a title picked by a configured integer. It reports RESULT_OK to
 * the caller on back only when the fragment says an update succeeded.
 */
package com.britevan.anchorcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.fragment.CallSettingFragment;
import com.britevan.base.activty.BaseActivity;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;

@Route(path = "/KlcAnchorCenter/One2OneCallActivity")
public class One2OneCallActivity extends BaseActivity {

    private CallSettingFragment callSettingFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_1v1call;
    }

    private void initView() {
        // Value 1 and value 2 each pick a specific title; any other value uses the third one.
        if (ConfigUtils.getInteger(R.integer.anchorCenterImageTitleType) == 1) {
            setTitle("主播封面设置");
        } else if (ConfigUtils.getInteger(R.integer.anchorCenterImageTitleType) == 2) {
            setTitle("认证照片");
        } else {
            setTitle("形象展示设置");
        }
        callSettingFragment = new CallSettingFragment();
        addFragment(callSettingFragment, R.id.fl_fragment);
        // The on-screen back arrow goes through onBackPressed so it follows the same result rule
        // as the system back key; taps that ClickGuard.isFastClick flags are dropped.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) return;
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a successful update, the default back handling runs and no result is set here.
        if (callSettingFragment != null && callSettingFragment.isUpdateSuccess()) {
            One2OneCallActivity.this.setResult(Activity.RESULT_OK, new Intent());
            One2OneCallActivity.this.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
