/*
 * Shows one user's profile page, reached through ARouter with the id of the user to display.
 * initData wires views and listeners, then starts HTTP requests for the profile, interest tags and
 * reviewed photos, plus skills when configured; each callback fills its own part of the layout.
 * The profile callback stores homeInfo and userInfo, which the click handlers, the follow toggle,
 * the gift dialog and the tip timer read later. Build-time resource flags read through ConfigUtils
 * decide which actions and details appear. EventBus registration in initData is paired with
 * unregistration in onDestroy, and edits or remark changes reload the profile and the photo
 * banner.
 */
package com.syvetia.ydy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.adapter.BaseFragmentAdapter;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buscommon.modelvo.AppUserDataReviewVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.MediaDialog;
import com.britevan.commonview.dialog.SendGiftDialog;
import com.britevan.commonview.dialog.UserFansGroupDialog;
import com.britevan.commonview.helper.CallManager;
import com.britevan.commonview.helper.ChatHelper;
import com.britevan.commonview.helper.GenderHelper;
import com.britevan.commonview.helper.LiveEnterHelper;
import com.britevan.home.adapter.SkillAdapter;
import com.britevan.home.dialog.HomeTipDialog;
import com.britevan.home.viewmodel.HomePageViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ColorUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ShapeBuilder;
import com.britevan.util.utils.ToastUtil;
import com.syvetia.ydy.FragmentClassRegistry;
import com.syvetia.ydy.R;
import com.syvetia.ydy.databinding.ActivityHomePageBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lib.common.core.event.HomePageGoTrendEvent;
import lib.common.core.event.ReloadEvent;
import lib.common.core.event.RemarkModifyEvent;
import lib.common.core.http.HttpCallback;
import lib.common.core.http.ListCallback;
import lib.common.core.http.UserSession;
import lib.common.core.listener.ItemClickListener;
import lib.common.core.store.SettingsStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Profile screen registered as an ARouter route; it shows the user given by userId and picks the
 * own-page or other-page layout once the profile data arrives.
 */
@Route(path = "/KlcHomePage/HomePageActivity")
public class HomePageActivity extends BaseMVVMActivity<ActivityHomePageBinding, HomePageViewModel> implements View.OnClickListener {

    /**
     * Marked for ARouter autowiring from the extra named userId; every request, route and dialog
     * on this page uses it, and it is compared with the signed-in id to tell the own page from
     * someone else's.
     */
    @Autowired(name = "userId")
    public long userId;

    /**
     * One title per pager page is expected, because the tab click and page change listeners pass
     * the same index back and forth between this adapter and the ViewPager.
     */
    private com.syvetia.ydy.adapter.TabIndicatorAdapter indicatorAdapter; //头部标签适配器

    /**
     * Read once in initData; the app bar listener subtracts it from a dp2px value, so it is used
     * as a pixel amount.
     */
    private int statusBarHeight;
    /**
     * Tip timer subscription, disposed by the timer itself after its tick numbered 5 or in
     * onDestroy, whichever comes first; it stays null on the user's own page.
     */
    private Disposable timerDisposable;
    /**
     * Set only by a successful profile load and null until then; several click handlers check it
     * for null before using it.
     */
    private ApiUserInfo userInfo;
    /**
     * Whole profile response; its isAttentionUser flag (1 when followed) is read by the menu and
     * follow handlers and flipped locally by toggleFollow after a successful request.
     */
    UserInfoHomeVO homeInfo;    //用户主页信息

    /**
     * Remembers which title style is showing, so the app bar listener, which fires on every scroll
     * step, restyles the title only when the offset crosses the threshold.
     */
    private boolean titleTransparent = true;   //顶部状态栏是否透明

    //==================== 用户技能 start ===================
    private SkillAdapter skillAdapter;
    /**
     * Collects the skills returned by loadSkills through addAll and is passed to the booking
     * screen when tvAppoint is tapped.
     */
    private ArrayList<AppUserSkillVO> userSkills = new ArrayList<>();
    //==================== 用户技能 end =====================

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home_page;
    }

    /**
     * Order matters: the adapters are created first because bindListeners attaches listeners to
     * indicatorAdapter and the pager, then the listeners are bound, then the network loads start
     * whose callbacks write into the already bound views.
     */
    @Override
    public void initData() {
        // Registered before any request is sent, so trend and remark events posted while loads are
        // pending still reach this page; onDestroy unregisters.
        EventBus.getDefault().register(HomePageActivity.this);

        statusBarHeight = DensityUtils.getStatusBarHeight();

        indicatorAdapter = new com.syvetia.ydy.adapter.TabIndicatorAdapter(this);
        binding.rvIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndicator.setAdapter(indicatorAdapter);
        //========================== 交友技能 Start =========================================
        skillAdapter = new SkillAdapter(HomePageActivity.this);
        binding.rvUserSkillList.setLayoutManager(new LinearLayoutManager(HomePageActivity.this, LinearLayoutManager.VERTICAL, false));
        binding.rvUserSkillList.setAdapter(skillAdapter);
        //========================== 交友技能 End ===========================================

        List<String> titles = new ArrayList<>();            //标签和fragment数量要对应
        // Raw Class entries from FragmentClassRegistry; each must have a public constructor taking
        // a Long, because the pages are built by reflection below.
        List<Class> fragments = new ArrayList<>();

        titles.add("动态");
        fragments.add(FragmentClassRegistry.dynamicFragmentClass);

        // Titles go to the indicator before the fragments are built, so a tab still exists for a
        // class whose construction fails.
        indicatorAdapter.setList(titles);
        List<Fragment> fs = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            Class aClass = fragments.get(i);
            try {
                // userId is boxed to Long to match getConstructor(Long.class); a class without
                // that constructor, or one whose constructor throws, is only logged and skipped,
                // which leaves fs shorter than titles.
                Fragment fragment = (Fragment) aClass.getConstructor(Long.class).newInstance(userId);
                fs.add(fragment);
            } catch (Exception e) {
                Log.i("Exception", e.getMessage());
            }
        }

        BaseFragmentAdapter pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fs);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(0);

        // When hideGuardAll is true the guard button is removed from layout with GONE, so it
        // cannot receive taps and its onClick branch is not reached.
        if (ConfigUtils.getBoolean(R.bool.hideGuardAll)) {
            //隐藏守护
            binding.ivBottomGuard.setVisibility(View.GONE);
        }

        bindListeners();
        // loadUserInfo also starts loadInterests, so the profile, interest and review requests run
        // at once; their callbacks may arrive in any order, and each writes to its own views.
        loadUserInfo(); //加载用户信息
        loadDataReviews();

        // Skills are requested only when containSeek is set; otherwise userSkills stays empty and
        // the booking route gets an empty list.
        if (ConfigUtils.getBoolean(R.bool.containSeek)) {
            //查询用户绑定的技能列表
            loadSkills();
        }

        //放一个定时器，用来做气泡提示 自己的主页不弹
        if (userId != UserSession.getUserId()) {
            // Observable.interval emits 0, 1, 2 and so on, the first after one second, delivered
            // on the main thread so a dialog can be shown. Tick 2 arrives about three seconds in
            // and shows the tip once, only if the profile has loaded by then; if it has not, the
            // tip is skipped for good. Tick 5, about six seconds in, disposes the subscription.
            timerDisposable = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (aLong == 2) {
                        if (userInfo != null) {
                            HomeTipDialog tipDialog = new HomeTipDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("avatar", userInfo.avatar);
                            tipDialog.setArguments(bundle);
                            tipDialog.show(getSupportFragmentManager(), "HomeTipDialog");
                        }
                    }

                    if (aLong >= 5) {
                        if (timerDisposable != null) {
                            timerDisposable.dispose();
                        }
                    }
                }
            });
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePageGoTrendEvent(HomePageGoTrendEvent event) {
        binding.viewPager.setCurrentItem(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkModifyEvent(RemarkModifyEvent event) {
        loadUserInfo();
        loadDataReviews();
    }

    /**
     * 加载资料审核列表，以轮播图显示
     */
    private void loadDataReviews() {
        // The reviewed entries' oldUserContent values are joined with commas into one string that
        // showBanner splits again. For entries "a.jpg" and "b.jpg" the loop yields "a.jpg,b.jpg";
        // the last entry gets no trailing comma.
        HttpApiUserController.getAppUserDataReviewList(userId, new ListCallback<AppUserDataReviewVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppUserDataReviewVO> appUserDataReviewList) {
                // retCode 1 marks success; a failed or empty response leaves any banner already
                // shown as it is.
                if (retCode == 1 && appUserDataReviewList != null && appUserDataReviewList.size() > 0) {
                    String oldUserContent = "";
                    for (int i = 0; i < appUserDataReviewList.size(); i++) {
                        if (i == appUserDataReviewList.size() - 1) {
                            oldUserContent += appUserDataReviewList.get(i).oldUserContent;
                        } else {
                            oldUserContent += appUserDataReviewList.get(i).oldUserContent + ",";
                        }
                    }

                    // The emptiness check passes for two empty entries, whose join is ",", and
                    // Java's split then returns an empty list; only a single empty entry stops the
                    // banner here.
                    if (!TextUtils.isEmpty(oldUserContent)) {
                        showBanner(oldUserContent);
                    }

                }
            }
        });


    }

    /**
     * 加载用户技能
     */
    private void loadSkills() {
        // Called once from initData; retCode 1 with a non-empty list reveals the skill section and
        // fills skillAdapter, while userSkills keeps its own copy for the booking route.
        HttpApiSeekController.getAppUserSkillList(userId, new ListCallback<AppUserSkillVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, List<AppUserSkillVO> appUserSkillList) {
                if (retCode == 1 && appUserSkillList != null && appUserSkillList.size() > 0) {
                    userSkills.addAll(appUserSkillList);
                    binding.layoutSillTitle.setVisibility(View.VISIBLE);
                    binding.rvUserSkillList.setVisibility(View.VISIBLE);
                    skillAdapter.setList(appUserSkillList);
                    // Booking is offered only on other users' pages, using UserSession's id. In
                    // one-to-one builds the text call button is swapped for the icon variant; both
                    // reach the same call branch in onClick.
                    if (userId != UserSession.getUserId()) {
                        binding.tvAppoint.setVisibility(View.VISIBLE);
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // On success homeInfo and userInfo are stored before any view work, because the code below
        // and the later click handlers read them; on failure only retMsg is toasted and the page
        // is left unchanged.
        HttpApiUserController.getUserInfoHome(userId, new HttpCallback<UserInfoHomeVO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, UserInfoHomeVO userInfoHome) {
                if (retCode == 1 && userInfoHome != null) {
                    homeInfo = userInfoHome;
                    userInfo = userInfoHome.userInfo;

                    // Own-page detection here uses the UserInfo cached in SettingsStore rather
                    // than UserSession; with no cached entry the page is treated as someone
                    // else's.
                    ApiUserInfo userInfoCache = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);
                    if (userInfoCache != null && userInfoCache.userId == userId) {
                        //是自己的主页
                        binding.tvOther.setVisibility(View.VISIBLE);
                    } else {
                        //不是自己的主页
                        binding.ivRight.setVisibility(View.VISIBLE);
                        binding.viewPlaceholder.setVisibility(View.VISIBLE);
                        binding.layoutBottom.setVisibility(View.VISIBLE);
                        // In one-to-one builds the follow control sits at the top. When already
                        // followed, hideFanGroup chooses between the tip text and the icon, which
                        // then opens the fans group dialog; when not followed, the icon keeps its
                        // layout visibility and acts as the follow button.
                        if (ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            //1V1
                            binding.layoutTopFollow.setVisibility(View.VISIBLE);
                            if (userInfoHome.isAttentionUser == 1) {    //已关注
                                if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                    binding.ivTopFollow.setVisibility(View.GONE);
                                    //显示关注文字
                                    binding.tvFollowTip.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivTopFollow.setVisibility(View.VISIBLE);
                                    binding.tvFollowTip.setVisibility(View.GONE);
                                }


                            }

                            if (!ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.ivBottomLetter.setVisibility(View.GONE);
                            }
                        } else {
                            //非1V1
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                //已关注，显示粉丝团图标
                                if (userInfoHome.isAttentionUser == 1) {
                                    binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                                }
                            } else {
                                if (userInfoHome.isAttentionUser == 0) {
                                    binding.ivBottomFollow.setVisibility(View.VISIBLE);
                                }
                            }

                            // Outside one-to-one builds the letter icon and both call buttons are
                            // hidden, and the text letter button is shown instead when containChat
                            // is set.
                            binding.ivBottomLetter.setVisibility(View.GONE);
                            binding.tvBottomVoiceVideo.setVisibility(View.GONE);
                            binding.ivBottomVoiceVideo.setVisibility(View.GONE);
                            if (ConfigUtils.getBoolean(R.bool.containChat)) {
                                binding.tvBottomLetterTa.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    //头像
                    ImageLoader.load(userInfo.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    //贵族光圈
                    if (!TextUtils.isEmpty(userInfo.nobleAvatarFrame)) {
                        ImageLoader.load(userInfo.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    }
                    //昵称
                    binding.tvName.setText(userInfo.username);
                    //性别
                    binding.ivSex.setImageResource(GenderHelper.getInstance().getSexIcon(userInfo.sex));
                    //年龄
                    binding.tvAge.setText("" + userInfo.age);
                    // role 1 gets the star row and the anchor grade image; other roles get the
                    // user grade image. starGrade N reveals the first N stars up to five, so 3
                    // shows ivStar0 to ivStar2.
                    if (userInfo.role == 1) {
                        //星级
                        binding.layoutStar.setVisibility(View.VISIBLE);
                        if (userInfoHome.starGrade > 0) {
                            binding.ivStar0.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHome.starGrade > 1) {
                            binding.ivStar1.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHome.starGrade > 2) {
                            binding.ivStar2.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHome.starGrade > 3) {
                            binding.ivStar3.setVisibility(View.VISIBLE);
                        }
                        if (userInfoHome.starGrade > 4) {
                            binding.ivStar4.setVisibility(View.VISIBLE);
                        }
                        //主播等级
                        ImageLoader.load(userInfo.anchorGradeImg, binding.ivGrade);
                    } else {
                        //用户等级
                        ImageLoader.load(userInfo.userGradeImg, binding.ivGrade);
                    }
                    //财富等级
                    ImageLoader.load(userInfo.wealthGradeImg, binding.ivWealthGrade);
                    // The noble badge is hidden explicitly when nobleExpireDay is zero or less, so
                    // a reload after the badge expires clears it.
                    if (userInfoHome.nobleExpireDay > 0) {
                        binding.ivNobleGrade.setVisibility(View.VISIBLE);
                        ImageLoader.load(userInfo.nobleGradeImg, binding.ivNobleGrade);
                    } else {
                        binding.ivNobleGrade.setVisibility(View.GONE);
                    }


                    //距离  年龄 身高 行业
                    binding.tvInfo.setText(userInfoHome.distance + "km | " + formatBasicInfo(userInfo.age, userInfo.height, userInfo.vocation));

                    //签名
                    binding.tvSign.setText(!TextUtils.isEmpty(userInfo.signature) ? "签名：" + userInfo.signature : "签名：这个家伙很懒,什么也没说...");

                    // Prices show only for role 1 in builds with both containOne2One and
                    // HomePageShowOne2OnePrice; each line colours the label and the price
                    // separately and adds the coin name from SettingsStore and a per-minute
                    // suffix.
                    if (userInfo.role == 1 && ConfigUtils.getBoolean(R.bool.containOne2One) && ConfigUtils.getBoolean(R.bool.HomePageShowOne2OnePrice)) {
                        //声音 视频通话金额
                        String voiceStr = ColorUtils.colorText("语音通话    ", "#FFFF5EC6") + ColorUtils.colorText(userInfo.voiceCoin + " " + SettingsStore.getInstance().getCoinName() + "/分钟", "#999999");
                        binding.tvVoiceMoney.setText(ColorUtils.buildSpannable(voiceStr));
                        String videoStr = ColorUtils.colorText("视频通话    ", "#FFFF5EC6") + ColorUtils.colorText(userInfo.videoCoin + " " + SettingsStore.getInstance().getCoinName() + "/分钟", "#999999");
                        binding.tvVideoMoney.setText(ColorUtils.buildSpannable(videoStr));
                        if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                            //隐藏语聊
                            binding.tvVoiceMoney.setVisibility(View.GONE);
                        }
                    }

                    // Either hide flag removes the location line. Otherwise HomePageAddressType 0
                    // shows the city, and any other value shows the distance for role 1 and the
                    // city for other roles, so distance 3 gives "距离你3km". Text that is blank after
                    // trimming hides the view.
                    if (!ConfigUtils.getBoolean(R.bool.appHideAddress) && !ConfigUtils.getBoolean(R.bool.HomePageHideAddress)) {
                        //城市地址是否显示 0城市 1距离
                        if (ConfigUtils.getInteger(R.integer.HomePageAddressType) == 0) {
                            //显示城市
                            binding.tvCity.setText(userInfo.city);
                        } else {
                            //显示距离
                            if (userInfo.role == 1) {
                                binding.tvCity.setText("距离你" + userInfoHome.distance + "km");
                            } else {
                                binding.tvCity.setText(userInfo.city);
                            }
                        }

                        if (TextUtils.isEmpty(binding.tvCity.getText().toString().trim())) {
                            //表示什么都不显示
                            binding.tvCity.setVisibility(View.GONE);
                        }
                    } else {
                        binding.tvCity.setVisibility(View.GONE);
                    }


                } else {
                    ToastUtil.show(retMsg);
                }
            }
        });

        // Called right after the profile request is sent, not from its callback, so interests load
        // in parallel and still appear when the profile request fails.
        loadInterests();
    }

    /**
     * Plain concatenation with " | " between parts and no checks, so a zero age or height prints
     * as 0 and a null vocation as the text null.
     */
    private String formatBasicInfo(int age, int height, String vocation) {
        return age + "岁" + " | " + height + "cm | " + vocation;
    }

    /**
     * Fills the interest tag row from getUserInfo2's myInterestList; a failed request changes
     * nothing, while a successful one with no tags hides both the label and the row.
     */
    private void loadInterests() {
        HttpApiUserController.getUserInfo2(userId, new HttpCallback<UserInfo2VO>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, UserInfo2VO userInfo2) {
                if (retCode == 1 && userInfo2 != null) {
                    if (userInfo2.myInterestList != null && userInfo2.myInterestList.size() > 0) {
                        binding.tvInterest.setVisibility(View.VISIBLE);
                        binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
                        // Cleared first because the remark event and the edit result call this
                        // again through loadUserInfo; without it the tags would be added a second
                        // time.
                        binding.flowLayoutInterestList.removeAllViews();
                        for (UserInterestTabVO tab : userInfo2.myInterestList) {
                            View view = LayoutInflater.from(HomePageActivity.this).inflate(R.layout.item_anchor_interest_new, null, false);
                            TextView tvName = view.findViewById(R.id.tvName);
                            // The tag background uses the tag colour with its alpha byte set to 33
                            // hex, and the text uses the tag colour unchanged: for "#FF5EC6" the
                            // background becomes "#33FF5EC6". Any parse failure, such as a value
                            // that is not a colour or an eight-digit value that grows to ten
                            // digits, falls back to a fixed colour for that part only.
                            ShapeBuilder.Builder builder = ShapeBuilder.create(0);
                            try {
                                String fontColor = tab.fontColor;
                                if (!TextUtils.isEmpty(fontColor) && fontColor.contains("#")) {
                                    fontColor = "#33" + fontColor.substring(fontColor.indexOf("#") + 1);
                                }
                                builder.setColor(Color.parseColor(fontColor));
                            } catch (Exception e) {
                                builder.setColor(Color.parseColor("#FFF1F8"));
                            }
                            builder.setRadius(40.0F);
                            tvName.setBackground(builder.build());
                            try {
                                tvName.setTextColor(Color.parseColor(tab.fontColor));
                            } catch (Exception e) {
                                tvName.setTextColor(Color.parseColor("#FF5EC6"));
                            }
                            tvName.setText(tab.name);
                            binding.flowLayoutInterestList.addView(view);
                        }
                    } else {
                        binding.tvInterest.setVisibility(View.GONE);
                        binding.flowLayoutInterestList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Attaches the collapse listener, links tab taps and pager swipes in both directions, and
     * sends every clickable view to onClick.
     */
    private void bindListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so negating it gives the scrolled distance. Past 265dp minus the
                // status bar height the title turns opaque with dark icons; at or below it, it
                // returns to transparent with white icons. At density 3 with a 72px status bar,
                // the switch comes after 723px.
                if (verticalOffset * -1 > DensityUtils.dp2px(265) - statusBarHeight) {
                    //状态栏改为白色
                    if (titleTransparent) {
                        //设置为白色
                        titleTransparent = false;
                        setStatusBarWhite(false);

                        //显示其他内容
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back);
                        binding.tvOther.setTextColor(Color.parseColor("#666666"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more);
                        // The small title avatar appears only in the collapsed state, and the live
                        // state row is hidden there.
                        binding.layoutAvatar.setVisibility(View.VISIBLE);
                        binding.layoutName.setBackgroundColor(Color.parseColor("#ffffff"));
                        binding.layoutLiveState.setVisibility(View.GONE);
                    }
                } else {
                    //状态栏改为透明
                    if (!titleTransparent) {
                        titleTransparent = true;

                        setStatusBarWhite(true);

                        //显示其他内容
                        binding.layoutTitle.setBackgroundColor(Color.parseColor("#00000000"));
                        binding.ivBack.setImageResource(R.mipmap.icon_back_white);
                        binding.tvOther.setTextColor(Color.parseColor("#ffffff"));
                        binding.ivRight.setImageResource(R.mipmap.icon_home_page_more_white);
                        binding.layoutAvatar.setVisibility(View.GONE);
                        binding.layoutName.setBackgroundResource(R.drawable.bg_white_top_8);
                        if (binding.layoutLiveState2.getVisibility() == View.GONE) {

                        } else {
                        }
                    }
                }
            }
        });

        // Tab taps move the pager and the page listener below moves the indicator highlight, so
        // both stay in step whichever one the user touches.
        indicatorAdapter.setOnItemClickListener(new ItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String itemData) {
                //显示相关页面
                binding.viewPager.setCurrentItem(position);
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setSelectIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // All of these share onClick, which branches on the view id; a view added here needs a
        // matching branch there.
        binding.tvOther.setOnClickListener(this);
        binding.ivRight.setOnClickListener(this);
        binding.ivTopFollow.setOnClickListener(this);
        binding.ivBottomFollow.setOnClickListener(this);
        binding.ivBottomLetter.setOnClickListener(this);
        binding.ivBottomGuard.setOnClickListener(this);
        binding.ivBottomGift.setOnClickListener(this);
        binding.tvBottomVoiceVideo.setOnClickListener(this);
        binding.ivBottomVoiceVideo.setOnClickListener(this);
        binding.tvBottomLetterTa.setOnClickListener(this);
        binding.voiceOrLiveIv.setOnClickListener(this);
        binding.tvAppoint.setOnClickListener(this);
        binding.tvSkillEvaluate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch is skipped when ClickGuard reports a fast click.
        if (ClickGuard.isFastClick()) {
            return;
        }

        if (v.getId() == R.id.tvOther) {
            // Opens the edit screen with request code 2001, which onActivityResult matches to
            // reload the page.
            ARouter.getInstance().build("/KlcHome/EditInformationActivity").withParcelable("UserInfoDto", userInfo).navigation(HomePageActivity.this, 2001);
        } else if (v.getId() == R.id.ivRight) {
            // Builds the more menu: report (1001) always, unfollow (1002) only while followed, and
            // remarks (1003); homeInfo is read directly here.
            ArrayList<ShareDialogBean> shareDialogBeans = new ArrayList<>();
            ShareDialogBean shareDialogBean = new ShareDialogBean();
            shareDialogBean.id = 1001L;
            shareDialogBean.iconRes = R.mipmap.icon_home_report;
            shareDialogBean.text = "举报";
            shareDialogBeans.add(shareDialogBean);
            if (homeInfo.isAttentionUser == 1) {
                ShareDialogBean shareDialogBean2 = new ShareDialogBean();
                shareDialogBean2.id = 1002L;
                shareDialogBean2.iconRes = R.mipmap.icon_home_un_follow;
                shareDialogBean2.text = "取消关注";
                shareDialogBeans.add(shareDialogBean2);
            }
            ShareDialogBean shareDialogBean1 = new ShareDialogBean();
            shareDialogBean1.id = 1003L;
            shareDialogBean1.iconRes = R.mipmap.icon_home_remarks;
            shareDialogBean1.text = "备注";
            shareDialogBeans.add(shareDialogBean1);

            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("SHARE_DIALOG_OTHER_BEANS", shareDialogBeans);
            shareDialog.setArguments(bundle);
            shareDialog.setShareDialogItemListener(new ShareDialog.ShareDialogItemListener() {
                @Override
                public void onItemClick(long itemId) {
                    // Item ids map to actions: 1001 reports the viewed user, 1002 calls
                    // toggleFollow, which unfollows because the item exists only while followed,
                    // and 1003 opens remarks for the loaded user. Ids 1 to 4 share through
                    // ShareHelper with the qq, qzone, wx and wchat keys.
                    if (itemId == 1001) {
                        //举报
                        ARouter.getInstance().build("/KlcHome/UserReportActivity").withLong("userId", userId).navigation();
                    } else if (itemId == 1002) {
                        //取消关注
                        toggleFollow();
                    } else if (itemId == 1003) {
                        //备注
                        if (userInfo != null) {
                            ARouter.getInstance().build("/KlcHome/RemarksActivity").withLong("userId", userInfo.userId).navigation();
                        }
                    } else if (itemId == 3) {
                        ShareHelper.getInstance().share(0, 3, "wx");
                    } else if (itemId == 4) {
                        ShareHelper.getInstance().share(0, 3, "wchat");
                    } else if (itemId == 1) {
                        ShareHelper.getInstance().share(0, 3, "qq");
                    } else if (itemId == 2) {
                        ShareHelper.getInstance().share(0, 3, "qzone");
                    }
                }
            });
            shareDialog.show(getSupportFragmentManager(), "ShareDialog");
        } else if (v.getId() == R.id.ivTopFollow || v.getId() == R.id.ivBottomFollow) {      //关注或粉丝团
            // checkLogin guards the branches that act as the signed-in user; a false result ends
            // the click.
            if (!UserSession.checkLogin()) return;

            // Followed users open the fans group dialog with this userId as anchorId; otherwise
            // the tap sends a follow request.
            if (homeInfo.isAttentionUser == 1) {
                //已关注，显示粉丝团
                UserFansGroupDialog groupDialog = new UserFansGroupDialog();
                Bundle bundle = new Bundle();
                bundle.putLong("anchorId", userId);
                groupDialog.setArguments(bundle);
                groupDialog.show(getSupportFragmentManager(), "UserFansGroupDialog");
            } else {
                //没关注
                toggleFollow();
            }
        } else if (v.getId() == R.id.ivBottomLetter || v.getId() == R.id.tvBottomLetterTa) {   //私信
            if (!UserSession.checkLogin()) return;
            if (userInfo != null) {
                // Skipped until the profile has loaded, because the user id and name come from
                // userInfo.
                ChatHelper.startChat(userInfo.userId, userInfo.username, true, 0);
            }

        } else if (v.getId() == R.id.ivBottomGuard) {        //守护
            if (!UserSession.checkLogin()) return;
            // guardTaActivityStyle 1 picks GuardTaActivity and any other value GuardTaActivity2;
            // both receive the viewed userId.
            if (ConfigUtils.getInteger(R.integer.guardTaActivityStyle) == 1) {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity").withLong("userId", userId).navigation();
            } else {
                ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("userId", userId).navigation();
            }

        } else if (v.getId() == R.id.ivBottomGift) {        //送礼物
            if (!UserSession.checkLogin()) return;
            showGiftDialog();

        } else if (v.getId() == R.id.tvBottomVoiceVideo || v.getId() == R.id.ivBottomVoiceVideo) {   //音视 音频
            // With voice hidden the call starts at once with mode 1, the same value onVideoCall
            // passes; otherwise MediaDialog shows both prices, and the chosen mode, 1 for video or
            // 0 for voice, goes to CallManager.
            if (ConfigUtils.getBoolean(R.bool.hideOneVoice)) {
                //隐藏语聊
                CallManager.getInstance().startCall(mContext, userInfo.userId, userInfo.role, 1);   //直接开始视频通话
            } else {
                MediaDialog serviceMediaDialog = new MediaDialog();
                Bundle bundle = new Bundle();
                ApiUsersLine info = new ApiUsersLine();
                info.userName = userInfo.username;
                info.voiceCoin = userInfo.voiceCoin;
                info.videoCoin = userInfo.videoCoin;
                info.role = userInfo.role;
                bundle.putParcelable("info", info);
                serviceMediaDialog.setArguments(bundle);
                serviceMediaDialog.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {

                    @Override
                    public void onVideoCall() {
                        CallManager.getInstance().startCall(mContext, userInfo.userId, userInfo.role, 1);
                    }

                    @Override
                    public void onVoiceCall() {
                        CallManager.getInstance().startCall(mContext, userInfo.userId, userInfo.role, 0);
                    }


                });
                serviceMediaDialog.show(getSupportFragmentManager(), "MediaDialog");
            }
        } else if (v.getId() == R.id.voiceOrLiveIv) {            //直播
            // Entering a room needs a loaded profile with a positive roomId; otherwise the tap
            // does nothing.
            if (userInfo != null && userInfo.roomId > 0) {
                LiveEnterHelper.getInstance().enterRoom(mContext, userInfo.liveType, userInfo.roomId);
            }

        } else if (v.getId() == R.id.tvAppoint) {            //预约
            // Passes the collected skill list, which is empty when containSeek is off or the skill
            // request returned nothing.
            ARouter.getInstance().build("/KlcSeek/SeekOrderSelectSkillActivity").withParcelableArrayList("userSkillList", userSkills).navigation();

        } else if (v.getId() == R.id.tvSkillEvaluate) {            //技能评价
            ARouter.getInstance().build("/KlcSeek/SeekOrderEvaluateListActivity").withLong("userId", userId).navigation();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2001 from the edit screen, returning RESULT_OK, reloads the page;
        // ReloadEvent(0) is posted so that other subscribers can refresh too.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                //刷新数据
                loadUserInfo();
                loadDataReviews();
                //同时刷新主页
                EventBus.getDefault().post(new ReloadEvent(0));
            }

        }
    }

    @Override
    protected void onDestroy() {
        // The timer is disposed first so that no later tick shows a dialog on a destroyed
        // activity, then the EventBus registration from initData is removed before
        // super.onDestroy.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }

        EventBus.getDefault().unregister(HomePageActivity.this);
        super.onDestroy();
    }

    //关注或取消关注
    private void toggleFollow() {
        // Sends the opposite of the current flag, 0 when followed and 1 when not, and changes
        // local state only when retCode is 1; on failure retMsg is toasted and the UI stays as it
        // was.
        HttpApiUserController.setAtten(homeInfo.isAttentionUser == 1 ? 0 : 1, userId, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int retCode, String retMsg, HttpNone httpNone) {
                if (retCode == 1) {
                    // After unfollowing, the top icon and the bottom follow image revert; outside
                    // one-to-one builds the bottom icon is forced visible, since it may have been
                    // hidden while followed with the fans group off.
                    if (homeInfo.isAttentionUser == 1) {
                        homeInfo.isAttentionUser = 0;
                        binding.ivTopFollow.setVisibility(View.VISIBLE);
                        binding.tvFollowTip.setVisibility(View.GONE);
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_follow);
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            binding.ivBottomFollow.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // After following, the top shows the tip text or the icon according to
                        // hideFanGroup, and outside one-to-one builds the bottom fans group icon
                        // shows only when the fans group is enabled, matching loadUserInfo.
                        homeInfo.isAttentionUser = 1;
                        if (ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                            binding.ivTopFollow.setVisibility(View.GONE);
                            binding.tvFollowTip.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivTopFollow.setVisibility(View.VISIBLE);
                            binding.tvFollowTip.setVisibility(View.GONE);
                        }
                        binding.ivBottomFollow.setImageResource(R.mipmap.icon_home_page_fan_group);
                        if (!ConfigUtils.getBoolean(R.bool.containOne2One)) {
                            //非1V1连麦模式
                            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                                //显示粉丝团
                                binding.ivBottomFollow.setVisibility(View.VISIBLE);
                            } else {
                                //隐藏粉丝团
                                binding.ivBottomFollow.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    ToastUtil.show(retMsg);
                }
            }
        });
    }

    //显示赠送礼物对话框
    private void showGiftDialog() {
        // Builds a one-entry recipient list for SendGiftDialog: the viewed user as the target with
        // type 10, and -1 in the short video, room, show and anchor fields. It reads
        // userInfo.username and avatar, so the profile must have loaded.
        ArrayList<SendGiftPeopleBean> sendGiftPeopleBeans = new ArrayList<>();
        SendGiftPeopleBean bean = new SendGiftPeopleBean();
        bean.taggerUserId = userId;
        bean.name = userInfo.username;
        bean.headImage =  userInfo.avatar;
        bean.shortVideoId = -1;
        bean.type = 10;
        bean.roomId = -1;
        bean.showId = "-1";
        bean.anchorId = -1;
        sendGiftPeopleBeans.add(bean);
        SendGiftDialog sendGiftDialog = new SendGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("SendList", sendGiftPeopleBeans);
        sendGiftDialog.setArguments(bundle);
        sendGiftDialog.show(getSupportFragmentManager(), "SendGiftDialog");
    }

    /**
     * Feeds the comma-separated URLs to ConvenientBanner as pages built by BannerHolder, so
     * "a,b,c" becomes three pages; taps open ImagePreview, the indicator is restyled and the
     * banner turns pages every three seconds.
     */
    private void showBanner(final String urls) {
        //banner
        final List<String> strings = Arrays.asList(urls.split(","));

        binding.convenientBanner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, strings);

        binding.convenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // The click splits the same urls string again and hands the list to the
                // ImagePreview instance together with this activity and the tapped position i.
                ImagePreview instance = ImagePreview.x();
                instance.a(HomePageActivity.this);
                instance.b(i);


                final List<String> strings = Arrays.asList(urls.split(","));
                instance.a(strings);
                instance.a(false);
                instance.w();
            }
        });

        //自定义指示器
        ViewGroup view = binding.convenientBanner.findViewById(R.id.loPageTurningPoint);

        // The indicator container is looked up by id inside the banner and padded 8dp on the right
        // and 13dp at the bottom.
        view.setPadding(0, 0, DensityUtils.dp2px(8), DensityUtils.dp2px(13));


        // In ConvenientBanner the first drawable marks the other pages and the second marks the
        // current page.
        binding.convenientBanner.setPageIndicator(new int[]{R.drawable.banner_indicator_white, R.drawable.banner_indicator_red});

        //设置指示器位置（左、中、右）
        binding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        binding.convenientBanner.startTurning(3000);
        binding.convenientBanner.setManualPageable(true);

        // Turning off clipping on the pager and its parent lets neighbouring pages draw outside
        // the pager bounds; the cast to RelativeLayout is wrapped so that any other parent type
        // only prints a stack trace. Three pages on each side stay loaded.
        if (binding.convenientBanner.getViewPager() != null) {
            binding.convenientBanner.getViewPager().setClipToPadding(false);
            binding.convenientBanner.getViewPager().setClipChildren(false);
            try {
                ((RelativeLayout) binding.convenientBanner.getViewPager().getParent()).setClipChildren(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.convenientBanner.getViewPager().setOffscreenPageLimit(3);
        }
    }

    /**
     * One holder per banner page: createView inflates the item and keeps its ImageView, which
     * UpdateUI then loads, so createView must run first for each holder.
     */
    public class BannerHolder implements Holder<String> {
        private ImageView bannerImage;

        @Override
        public View createView(Context context) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_portrait, null);

            bannerImage = view.findViewById(R.id.ivHomePagePortrait);

            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            //图片链接加缩略图参数
            ImageLoader.load(data + "?imageView2/5/w/600/h/600/q/90", bannerImage);
        }
    }
}
