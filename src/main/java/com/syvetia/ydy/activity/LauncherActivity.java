/*
 * Publishes the shared launcher screen, unchanged, under router path "/App/LauncherActivity".
 */
package com.syvetia.ydy.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.login.activity.BaseLauncherActivity;

@Route(path = "/App/LauncherActivity")
public class LauncherActivity extends BaseLauncherActivity {

}
