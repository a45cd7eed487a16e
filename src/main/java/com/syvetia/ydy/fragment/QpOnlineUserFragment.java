/*
 * Shows a paged list of online users (ApiUsersLine), filtered by city and sex, with
 * pull-to-refresh and load-more both going through getData. getData applies a membership gate:
 * when the stored otherNearbyNeedVip is 1, only a user with nobleGrade above 0 gets the list. The
 * grade comes from the stored UserInfo or is confirmed by getMyHeadInfo, which also writes it
 * back. Everyone else sees layoutNeedVip. The city and sex popups reset paging and reload. The
 * fragment registers on EventBus in initView and unregisters in onDestroy; a GpsOpenEvent hides
 * the GPS warning.
 */
package com.syvetia.ydy.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.commonview.popupwindow.CityChoicePopupWindow;
import com.britevan.commonview.popupwindow.SexChoicePopupWindow;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.GpsUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvetia.ydy.R;
import com.syvetia.ydy.adapter.OnlineUserAdapter;

import base.common.core.config.UrlConstants;
import base.common.core.event.GpsOpenEvent;
import base.common.core.http.HttpCallback;
import base.common.core.http.HttpClient;
import base.common.core.http.HttpListCallback;
import base.common.core.storage.SettingsStore;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment itself receives both the refresh and the load-more callbacks of smartRefresh.
 */
public class QpOnlineUserFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private OnlineUserAdapter adapter;
    private SmartRefreshLayout smartRefresh;
    private LinearLayout ll_location, ll_sex;
    private TextView tv_location, tv_sex;
    private ImageView iv_location_arrow;
    private ImageView iv_sex_arrow;

    private CityChoicePopupWindow cityChoicePopupWindow;
    private SexChoicePopupWindow sexChoicePopupWindow;

    private LinearLayout ll_choice, layoutGpsWarning;
    private RelativeLayout layoutNeedVip;
    /**
     * Set only by the constructor; when true, initView shows the title layout.
     */
    private boolean showTitle;

    /**
     * Zero-based page: 0 makes getLineUser replace the list, and higher values append.
     */
    private int page = 0;
    private int sex = -1;//-1：不限 1：男 2：女
    /**
     * An empty string means no city filter and matches the initial label set in initView.
     */
    private String city = "";

    public QpOnlineUserFragment() {
    }

    public QpOnlineUserFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qp_fragment_online_user;
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        if (showTitle) {
            mParentView.findViewById(R.id.layoutSvPointTitle).setVisibility(View.VISIBLE);
        }

        layoutNeedVip = (RelativeLayout) mParentView.findViewById(R.id.layoutNeedVip);
        layoutGpsWarning = (LinearLayout) mParentView.findViewById(R.id.layoutGpsWarning);
        smartRefresh = (SmartRefreshLayout) mParentView.findViewById(R.id.smartRefresh);
        recyclerView = (RecyclerView) mParentView.findViewById(R.id.recyclerView);
        ll_location = (LinearLayout) mParentView.findViewById(R.id.ll_location);
        ll_sex = (LinearLayout) mParentView.findViewById(R.id.ll_sex);
        tv_location = (TextView) mParentView.findViewById(R.id.tv_location);
        tv_sex = (TextView) mParentView.findViewById(R.id.tv_sex);
        iv_location_arrow = (ImageView) mParentView.findViewById(R.id.iv_location_arrow);
        iv_sex_arrow = (ImageView) mParentView.findViewById(R.id.iv_sex_arrow);
        ll_choice = (LinearLayout) mParentView.findViewById(R.id.ll_choice);
        adapter = new OnlineUserAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        smartRefresh.setOnRefreshListener((OnRefreshListener) this);
        smartRefresh.setOnLoadMoreListener((OnLoadMoreListener) this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // When the configured select type is 1, the filter bar is hidden and sex is fixed to the
        // opposite of the stored user's. A user with sex 1 gets 2; any other case, including no
        // stored user, gets 1. getData checks the same config and never shows the bar again.
        if (ConfigUtils.getInt(R.integer.OnlineUserSelectType) == 1) {
            ll_choice.setVisibility(View.GONE);
            ApiUserInfo userInfo = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);
            if (userInfo != null && userInfo.sex == 1) {
                sex = 2;
            } else {
                sex = 1;
            }
        }
        tv_location.setText("全部");
        setListener();

        // The warning appears only when GPS is off. It is hidden again by onGpsEvent, not by a
        // later check here.
        Context context = getContext();
        if (context != null) {
            if (!GpsUtils.isGpsOpen(context)) {
                layoutGpsWarning.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it changes a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGpsEvent(GpsOpenEvent event) {
        layoutGpsWarning.setVisibility(View.GONE);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before fetching; getLineUser rolls it back on failure.
        page++;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        getData();
    }

    private void getData() {
        // A missing key reads as 0, which skips the membership gate entirely.
        int needVip = (int) SettingsStore.getInstance().get("otherNearbyNeedVip", 0);
        if (needVip == 1) {
            ApiUserInfo userInfo = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);

            // The stored grade is checked first, so a known member needs no extra request.
            if (userInfo != null && userInfo.nobleGrade > 0) {
                layoutNeedVip.setVisibility(View.GONE);
                if (ConfigUtils.getInt(R.integer.OnlineUserSelectType) != 1) {
                    ll_choice.setVisibility(View.VISIBLE);
                }
                getLineUser();
            } else {
                // Without a stored member grade, the server is asked. A confirmed grade is written
                // into the stored UserInfo, so the next getData takes the fast path above.
                HttpApiUserController.getMyHeadInfo(new HttpCallback<ApiUserInfoMyHead>() {
                    @Override
                    public void onHttpRet(int i, String s, ApiUserInfoMyHead apiUserInfoMyHead) {
                        if (i == 1 && apiUserInfoMyHead != null) {
                            if (apiUserInfoMyHead.userInfo.nobleGrade > 0) {
                                ApiUserInfo userInfo = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);
                                if (userInfo != null) {
                                    userInfo.nobleGrade = apiUserInfoMyHead.userInfo.nobleGrade;
                                    SettingsStore.getInstance().put("UserInfo", userInfo);
                                }
                                layoutNeedVip.setVisibility(View.GONE);
                                if (ConfigUtils.getInt(R.integer.OnlineUserSelectType) != 1) {
                                    ll_choice.setVisibility(View.VISIBLE);
                                }
                                getLineUser();
                            } else {
                                // For a non-member, the gate is shown and the filters are hidden.
                                // No list request is sent, so the two smartRefresh calls that
                                // getLineUser would make are made here.
                                layoutNeedVip.setVisibility(View.VISIBLE);
                                ll_choice.setVisibility(View.GONE);
                                smartRefresh.c();
                                smartRefresh.a();
                            }
                        } else {
                            // A failed or empty response is handled the same way as a non-member.
                            layoutNeedVip.setVisibility(View.VISIBLE);
                            ll_choice.setVisibility(View.GONE);
                            smartRefresh.c();
                            smartRefresh.a();
                        }
                    }
                });

            }
        } else {
            getLineUser();
        }
    }

    /**
     * Requests 30 users for the current city, page and sex. Code 1 with page 0 replaces the list;
     * a later page appends. On failure, page is stepped back if above 0, so page 2 failing leaves
     * page 1 and the next load-more retries 2.
     */
    private void getLineUser() {
        HttpApiAnchorController.getLineUser(city, page, 30, sex, -1, new HttpListCallback<ApiUsersLine>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLine> data) {
                smartRefresh.c();
                smartRefresh.a();
                if (code == 1) {
                    if (page == 0) {
                        adapter.setList(data);
                    } else {
                        adapter.insertList(data);
                    }
                } else if (page > 0) {
                    page--;
                }
            }
        });
    }

    /**
     * Each popup is created on its first tap, reused afterwards, and anchored under the filter
     * bar.
     */
    private void setListener() {
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chip is highlighted before the popup opens, and the popup's onDismiss resets
                // both chips.
                setTextViewType(1);
                if (cityChoicePopupWindow != null) {
                    cityChoicePopupWindow.show(ll_choice);
                } else {
                    cityChoicePopupWindow = new CityChoicePopupWindow(getActivity(), new CityChoicePopupWindow.OnCityChoiceListener() {

                        @Override
                        public void onCityChoice(String city1) {
                            // The rows are cleared and paging restarts at 0. Going through getData
                            // re-applies the membership gate for the new filter.
                            adapter.clearList();
                            city = city1;
                            page = 0;
                            getData();
                            // An empty choice restores the same label that initView sets.
                            if (!TextUtils.isEmpty(city1)) {
                                tv_location.setText(city1);
                            } else {
                                tv_location.setText("全部");
                            }
                        }

                        @Override
                        public void onDismiss() {
                            setTextViewType(0);
                        }
                    });
                    cityChoicePopupWindow.show(ll_choice);
                }
            }
        });

        ll_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTextViewType(2);
                if (sexChoicePopupWindow != null) {
                    sexChoicePopupWindow.show(ll_choice);
                } else {
                    sexChoicePopupWindow = new SexChoicePopupWindow(getActivity(), new SexChoicePopupWindow.OnSexChoiceListener() {
                        @Override
                        public void onSexChoice(int sexType) {
                            // Same reset-and-reload sequence as the city choice.
                            adapter.clearList();
                            sex = sexType;//-1：不限 1：男 2：女
                            page = 0;
                            getData();
                            // A value outside -1, 1 and 2 still filters the list but leaves the
                            // label unchanged.
                            switch (sexType) {
                                case -1:
                                    tv_sex.setText("不限性别");
                                    break;
                                case 1:
                                    tv_sex.setText("男");
                                    break;
                                case 2:
                                    tv_sex.setText("女");
                                    break;
                            }
                        }

                        @Override
                        public void onDismiss() {
                            setTextViewType(0);
                        }
                    });
                    sexChoicePopupWindow.show(ll_choice);
                }
            }
        });

        layoutGpsWarning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated quick taps.
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (getActivity() != null) {
                    // Opens the GPS settings only while the fragment has an activity.
                    GpsUtils.openGpsSettings(getActivity(), 10031);
                }
            }
        });

        mParentView.findViewById(R.id.tvOpenVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // Only logged-in users get the page. Its URL is the base URL plus the VIP path,
                // followed by uid and token query parameters.
                if (HttpClient.isLogin()) {
                    ARouter.getInstance().build("/KlcMoney/WebViewActivity").withString("webUrl", HttpClient.getInstance().getBaseUrl()+ UrlConstants.OPEN_VIP_PATH + "_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken()).navigation();
                }
            }
        });
    }

    /**
     * @param position 0：都不选中 1：城市 2：性别
     */
    private void setTextViewType(int position) {
        // Both chips are first reset to the unselected style, then at most one is highlighted.
        // Position 0 or any other value leaves both unselected.
        ll_location.setBackgroundResource(R.drawable.shape_f4f4f4_50_bg);
        tv_location.setTextColor(getResources().getColor(R.color.textColor6));
        iv_location_arrow.setImageResource(R.mipmap.icon_arrow_down);

        ll_sex.setBackgroundResource(R.drawable.shape_f4f4f4_50_bg);
        tv_sex.setTextColor(getResources().getColor(R.color.textColor6));
        iv_sex_arrow.setImageResource(R.mipmap.icon_arrow_down);

        if (position == 1) {//location
            ll_location.setBackgroundResource(R.drawable.bg_gradient_purple3);
            tv_location.setTextColor(getResources().getColor(R.color.white));
            iv_location_arrow.setImageResource(R.mipmap.icon_arrow_top);
        } else if (position == 2) {//sex
            ll_sex.setBackgroundResource(R.drawable.bg_gradient_purple3);
            tv_sex.setTextColor(getResources().getColor(R.color.white));
            iv_sex_arrow.setImageResource(R.mipmap.icon_arrow_top);
        }
    }
}
