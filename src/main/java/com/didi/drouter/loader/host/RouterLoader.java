package com.didi.drouter.loader.host;

import com.tech.android.apps.heartline.AboutUsFragment;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthFragment;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment;
import com.tech.android.apps.heartline.feature.chat.ui.ChattingUserInterceptor;
import com.tech.android.apps.heartline.feature.container.WebFragment;
import com.tech.android.apps.heartline.feature.foryou.MatchingFragment;
import com.tech.android.apps.heartline.feature.home.HomeFragment;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragment;
import com.tech.android.apps.heartline.feature.interesting.PublishFragment;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingFragment;
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment;
import com.tech.android.apps.heartline.feature.my.CancelAccountFragment;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingFragment;
import com.tech.android.apps.heartline.feature.my.LookMeFragment;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordFragment;
import com.tech.android.apps.heartline.feature.my.MyVoiceFragment;
import com.tech.android.apps.heartline.feature.my.SettingsFragment;
import com.tech.android.apps.heartline.feature.my.TeenModeFragment;
import com.tech.android.apps.heartline.feature.my.UserInfoFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallFragment;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeFragment;
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment;
import com.tech.android.apps.heartline.feature.report.FeedbackFragment;
import com.tech.android.apps.heartline.feature.report.GalleryFragment;
import com.tech.android.apps.heartline.feature.report.ReportFragment;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The route table that the DRouter plugin generates for the host app, written out by hand: no
 * plugin runs here and the screens carry no @Router annotation. RouterStore loads it on the first
 * request. Every route is a fragment that MainActivity puts in its container by class
 * (router_start_fragment_new_instance is false on every request), so no route has an instance
 * proxy. yk://router/chat runs ChattingUserInterceptor first, which stops a chat with oneself.
 */
public class RouterLoader extends MetaLoader {
  /**
   * Each put adds an entry, or replaces one whose key is already present, since Map.put keeps only
   * the last value for a key. The map is raw, which is why unchecked warnings are suppressed.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void load(Map data) {
    // The key joins the parts as scheme + "@@" + host + "$$" + path: scheme yk, host router and
    // path /about_us give yk@@router$$/about_us. A new route must repeat in its key the exact
    // scheme, host and path passed to assembleRouter on the next line.
    data.put("yk@@router$$/about_us", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/about_us",
            AboutUsFragment.class, null, null, null, 0, 0, false));
    // Entries run in alphabetical order of path. Nothing in this method depends on that order; it
    // only makes a route easier to find.
    data.put("yk@@router$$/account/balance_change", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/account/balance_change",
            AccountBalanceChangeFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/account/recharge", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/account/recharge",
            RechargeFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/authenticate/real_person", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/authenticate/real_person",
            RealPersonAuthFragment.class, null, null, null, 0, 0, false));
    // Path and class name differ here (/browser opens WebFragment), as they do for /callkit and
    // /user/introduction, so search by class when tracing which route opens a screen.
    data.put("yk@@router$$/browser", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/browser",
            WebFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/callkit", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/callkit",
            NetCallFragment.class, null, null, null, 0, 0, false));
    // This is the only entry whose sixth argument is a non-null Class array. That array holds
    // ChattingUserInterceptor, which InterceptorLoader registers under the same class key; any
    // class listed here is looked up in that table as well.
    data.put("yk@@router$$/chat", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/chat",
            ChatFragment.class, null, new Class[]{ChattingUserInterceptor.class}, null, 0, 0,
            false));
    data.put("yk@@router$$/feedback", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/feedback",
            FeedbackFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/gallery", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/gallery",
            GalleryFragment.class, null, null, null, 0, 0, false));
    // Every entry except /chat passes the same trailing arguments (null, null, null, 0, 0, false)
    // after the class. A new plain route can copy any of these entries and change only the key,
    // the path and the fragment class.
    data.put("yk@@router$$/home", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/home",
            HomeFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/interesting/detail", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/interesting/detail",
            InterestingDetailFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/interesting/publish", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/interesting/publish",
            PublishFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/interesting/user", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/interesting/user",
            UserInterestingFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/login_registration", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/login_registration",
            LoginRegistrationFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/matching", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/matching",
            MatchingFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/report", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/report",
            ReportFragment.class, null, null, null, 0, 0, false));
    // /settings and each /settings/... path below are separate keys, each with its own fragment
    // class. A sub-path gets nothing from its parent's entry, so each screen under settings needs
    // its own put.
    data.put("yk@@router$$/settings", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings",
            SettingsFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/settings/cancel_account", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings/cancel_account",
            CancelAccountFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/settings/modify_password", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings/modify_password",
            ModifyPasswordFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/settings/my_voice", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings/my_voice",
            MyVoiceFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/settings/teen_mode", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings/teen_mode",
            TeenModeFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/settings/user_info", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/settings/user_info",
            UserInfoFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/social/fans_or_following", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/social/fans_or_following",
            FansOrFollowingFragment.class, null, null, null, 0, 0, false));
    data.put("yk@@router$$/social/look_me", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/social/look_me",
            LookMeFragment.class, null, null, null, 0, 0, false));
    // Last entry. A path with no key in this map has no route in this table.
    data.put("yk@@router$$/user/introduction", RouterMeta.build(RouterMeta.FRAGMENT)
        .assembleRouter("yk", "router", "/user/introduction",
            IntroductionFragment.class, null, null, null, 0, 0, false));
  }
}
