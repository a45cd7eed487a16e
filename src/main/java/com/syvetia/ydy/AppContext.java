/*
 * Sets up the app in its main process only: it stores a version-based crash tag, points the shared
 * HTTP client at its base address and, once the stored "first" flag is false, starts crash
 * reporting and the IM connection. It then replaces the static page list and the ranking titles
 * and tab fragments with this app's own.
 */
package com.syvetia.ydy;

import com.britevan.commonview.application.CommonApplication;
import com.britevan.imjmessage.manager.ImManager;
import com.britevan.main.MainFragments;
import com.britevan.ranking.RankingConfig;
import com.britevan.ranking.fragment.RankContributionFragment;
import com.britevan.ranking.fragment.RankProfitFragment;
import com.britevan.util.utils.AppUtils;
import com.syvetia.ydy.fragment.QpLoveMainFragment;
import com.syvetia.ydy.fragment.QpMeFragment;
import com.syvetia.ydy.fragment.QpMsgFragment;
import com.syvetia.ydy.fragment.QpTrendContainFragment;
import com.tencent.bugly.crashreport.CrashReport;

import base.lib.core.http.HttpConfig;
import base.lib.core.store.SettingsStore;

public class AppContext extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs in each process the app starts, and this keeps the setup to the main one.
        if (isMainProcess()) {
            // A version name "1.2" gives "1.2_QingPan", which is stored here and also set as the
            // crash-report app version below.
            String otherTag = AppUtils.getVersionName() + "_QingPan";
            SettingsStore.getInstance().put("otherCrashTag", otherTag);
            HttpConfig.getInstance().init(this);
            HttpConfig.getInstance().setBaseUrl("https://live.example");

            // True is the fallback, so a missing value counts as a first launch and skips both
            // steps below.
            Boolean isFirst = (Boolean) SettingsStore.getInstance().get("first", true);
            if (!isFirst) {
                CrashReport.initCrashReport(this);
                CrashReport.setAppVersion(this, otherTag);

                //接入im
                ImManager.getInstance().connect();
            }

            //修改页面
            MainFragments.pages = new Class[]{
                    QpLoveMainFragment.class,
                    QpTrendContainFragment.class,
                    QpMsgFragment.class,
                    QpMeFragment.class
            };

            //修改排行榜文案
            RankingConfig.titles = new String[]{
                    "魅力榜",
                    "贡献榜"
            };
            // Holds two classes, as many entries as the titles array above.
            RankingConfig.fragments = new Class[]{
                    RankProfitFragment.class,
                    RankContributionFragment.class
            };
        }
    }
}
