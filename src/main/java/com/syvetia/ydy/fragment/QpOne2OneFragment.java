/*
 * Shows a home list in one of two modes chosen by isOne2OneBig: a single-column list of
 * HomeO2OData through One2OneHomeAdapter, or a two-column staggered grid of AppHomeHallDTO through
 * MainRecommendAdapter. A full reload always starts at getAdsList, which gives the ads to the
 * active adapter (or clears them) and then calls getListData(true) for page 0; load-more bumps
 * pageIndex and appends instead. initData relies on refreshLayout and recyclerViewValue already
 * being found by initView, and builds both item decorations before initAdapter uses them.
 * bigSwitch flips the mode at runtime, rebuilds adapter, decoration and layout manager, and
 * reloads. Three header tiles open other screens through ARouter, start a call, or post a
 * tab-switch event.
 */
package com.syvetia.ydy.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.commonview.manager.CallManager;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.AppAds;
import com.britevan.libuser.model.HomeO2OData;
import com.britevan.main.adapter.MainRecommendAdapter;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.view.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.syvetia.ydy.R;
import com.syvetia.ydy.adapter.One2OneHomeAdapter;

import base.common.core.event.SwitchTabEvent;
import base.common.core.http.HttpCallback;
import base.common.core.http.HttpClient;
import base.common.core.http.HttpListCallback;
import base.common.core.storage.SettingsStore;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class QpOne2OneFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerViewValue;
    private RecyclerView.ItemDecoration gridItemDecoration;
    private SpacingItemDecoration itemDecorationBig;
    private MainRecommendAdapter mainRecommendAdapter;
    private One2OneHomeAdapter one2OneHomeAdapter;
    private RefreshLayout refreshLayout;

    /**
     * True selects the single-column O2O mode. initData overwrites it from the stored
     * homePageSwitch setting, so the constructor value does not survive that call.
     */
    private boolean isOne2OneBig;
    /**
     * Zero-based page shared by refresh, load-more and bigSwitch. It is reset to 0 before each
     * full reload and rolled back when a load-more fails.
     */
    private int pageIndex = 0;
    private int sex = -1;//-1：不限 1：男 2：女
    /**
     * tabId and address keep their empty defaults in this class and are passed unchanged to both
     * list requests.
     */
    private String tabId = "";
    private String address = "";
    /**
     * Passed as the show type to both list requests; the no-argument constructor leaves it at -1.
     */
    private int showType = -1;

    public QpOne2OneFragment() {
    }

    public QpOne2OneFragment(int showType, boolean isOne2OneBig) {
        this.isOne2OneBig = isOne2OneBig;
        this.showType = showType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qp_fragment_one2one;
    }

    /**
     * Fetches the ad list and chains the page-0 list reload in both branches, so a failed or empty
     * ad response still refreshes the list. Only the adapter of the current mode is touched, and a
     * null adapter is skipped. An empty list counts as failure and clears the ads.
     */
    private void getAdsList() {
        HttpApiAppLogin.adslist(5, 1, new HttpListCallback<AppAds>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppAds> data) {
                if (code == 1 && data != null && data.size() > 0) {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.setAdsList(data);
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.setAdsList(data);
                        }
                    }
                    // The reload starts only after the ads response, so the adapter already holds
                    // the new ads when page 0 arrives.
                    getListData(true);
                } else {
                    if (isOne2OneBig) {
                        if (one2OneHomeAdapter != null) {
                            one2OneHomeAdapter.clearAdsList();
                        }
                    } else {
                        if (mainRecommendAdapter != null) {
                            mainRecommendAdapter.clearAdsList();
                        }
                    }
                    getListData(true);
                }
            }
        });
    }

    /**
     * Requests 30 items at pageIndex for the current mode. isRefresh true replaces the adapter's
     * data and false appends to it. On a failed load-more, pageIndex is stepped back so the next
     * load-more asks for the same page again. For example, pageIndex 2 fails, drops to 1, and the
     * next onLoadMore asks for 2 again. A failed refresh leaves the current rows as they are.
     */
    private void getListData(boolean isRefresh) {
        if (isOne2OneBig) {
            // Latitude and longitude come from SettingsStore, with the fixed fallbacks used when
            // none are stored.
            HttpApiHome.getHomO2ODataList(address, showType, -1, -1,
                    (float) SettingsStore.getInstance().get("latitude", 30.471287f), (float) SettingsStore.getInstance().get("longitude", 114.42173f),
                    pageIndex, 30, 0, tabId, -1, new HttpListCallback<HomeO2OData>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<HomeO2OData> data) {
                            // Both refreshLayout calls run on every response, before the result is
                            // checked.
                            refreshLayout.c();
                            refreshLayout.a();
                            // Success needs code 1 and non-null data; an empty list still goes to
                            // setData or loadData.
                            if (code == 1 && data != null) {
                                if (isRefresh) {
                                    one2OneHomeAdapter.setData(data);
                                } else {
                                    one2OneHomeAdapter.loadData(data);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                        }
                    });
        } else {
            HttpApiHome.getHomeDataList(address, showType, -1, -1, -1, -1, 3,
                    pageIndex, 30, 0, tabId, -1, new HttpListCallback<AppHomeHallDTO>() {
                        @Override
                        public void onHttpRet(int code, String msg, List<AppHomeHallDTO> data) {
                            // Same handling as the O2O branch, but for the grid adapter.
                            refreshLayout.c();
                            refreshLayout.a();
                            if (code == 1 && data != null) {
                                if (isRefresh) {
                                    mainRecommendAdapter.setData(data);
                                } else {
                                    mainRecommendAdapter.loadData(data);
                                }
                            } else if (!isRefresh && pageIndex > 0) {
                                pageIndex--;
                            }
                        }
                    });
        }
    }

    /**
     * Each adapter is created once and reused across mode switches. Both decorations are removed
     * before the needed one is added, so switching back and forth never stacks a second copy. The
     * decorations must exist before the first call, which initData ensures.
     */
    private void initAdapter() {
        if (isOne2OneBig) {
            if (one2OneHomeAdapter == null) {
                one2OneHomeAdapter = new One2OneHomeAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(one2OneHomeAdapter);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.addItemDecoration(itemDecorationBig);
            recyclerViewValue.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            if (mainRecommendAdapter == null) {
                mainRecommendAdapter = new MainRecommendAdapter(getActivity());
            }
            recyclerViewValue.setAdapter(mainRecommendAdapter);
            recyclerViewValue.removeItemDecoration(itemDecorationBig);
            recyclerViewValue.removeItemDecoration(gridItemDecoration);
            recyclerViewValue.addItemDecoration(gridItemDecoration);
            // Two vertical spans; gridItemDecoration reads each item's span index to space the two
            // columns.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerViewValue.setLayoutManager(layoutManager);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        mParentView.findViewById(R.id.layoutMeet).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutChooseChat).setOnClickListener(this);
        mParentView.findViewById(R.id.layoutRequestChat).setOnClickListener(this);

        // Pull-to-refresh restarts from page 0 and goes through the ads request first.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                getAdsList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; getListData undoes it if the page fails.
                pageIndex++;
                getListData(false);
            }
        });
    }

    /**
     * Public mode toggle. It must be called only after initData, because it needs the decorations
     * and the RecyclerView. The adapter is swapped before the page-0 reload starts.
     */
    public void bigSwitch() {
        isOne2OneBig = !isOne2OneBig;
        initAdapter();
        pageIndex = 0;
        getAdsList();
    }

    @Override
    protected void initData() {
        // A stored value of 0, which is also the default when the key is missing, selects the O2O
        // list; any other value selects the grid.
        isOne2OneBig = (int) SettingsStore.getInstance().get("homePageSwitch", 0) == 0;

        itemDecorationBig = new SpacingItemDecoration(getActivity(), 0, 0, 5);
        gridItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only items with staggered-grid layout params get offsets. For example, the left
                // column (spanIndex 0) gets 2dp on its right and the right column gets 2dp on its
                // left. That gives a 4dp gutter, no outer margin, and 6dp below each item.
                if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    int spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                    outRect.bottom = DensityUtils.dp2px(6);
                    if (spanIndex == 0) {
                        outRect.left = 0;
                        outRect.right = DensityUtils.dp2px(2);
                    } else {
                        outRect.left = DensityUtils.dp2px(2);
                        outRect.right = 0;
                    }
                }
            }
        };

        // Called only after both decorations exist, since initAdapter removes and adds them.
        initAdapter();

        ApiUserInfo userInfo = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);
        // A stored user with sex 1 sets sex to 2 and keeps the layout's tile texts. Any other
        // case, including no stored user, sets sex to 1 and relabels the request tile. This
        // matches the branch in onClick, where only sex 1 starts a call.
        if (userInfo != null && userInfo.sex == 1) {
            sex = 2;
        } else {
            sex = 1;
            ((TextView) mParentView.findViewById(R.id.tvRequestChat)).setText("动态广场");
            ((TextView) mParentView.findViewById(R.id.tvRequestContext)).setText("分享心情");
        }

        initListener();

        // First load; it runs the same ads-then-page-0 chain as a refresh.
        getAdsList();

    }

    @Override
    protected void initView() {
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        recyclerViewValue = (RecyclerView) mParentView.findViewById(R.id.recyclerViewValue);
        ((DefaultItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) recyclerViewValue.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerViewValue.getItemAnimator().b(0);
        // The list's own size does not depend on its content, and nested scrolling is turned off
        // below.
        recyclerViewValue.setHasFixedSize(true);
        recyclerViewValue.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that come too quickly after the previous one.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.layoutMeet) {
            ARouter.getInstance().build("/KlcRanking/RankActivity").navigation();
        } else if (v.getId() == R.id.layoutChooseChat) {
            // Asks the server for the current user rather than the stored copy to choose between
            // the two screens. A failed or null response opens nothing.
            HttpApiUserController.getUserInfo(HttpClient.getUid(), new HttpCallback<ApiUserInfo>() {
                @Override
                public void onHttpRet(int i, String s, ApiUserInfo apiUserInfo) {
                    if (i == 1 && apiUserInfo != null) {
                        if (apiUserInfo.sex == 1) {
                            ARouter.getInstance().build("/KlcMain/FirstLoveRobManActivity").navigation();
                        } else {
                            ARouter.getInstance().build("/KlcMain/FirstLoveRobWomanActivity").navigation();
                        }
                    }
                }
            });
        } else if (v.getId() == R.id.layoutRequestChat) {
            // Uses the stored UserInfo. A missing record is treated like any sex other than 1 and
            // posts a switch to tab 1.
            ApiUserInfo userInfo = SettingsStore.getInstance().get("UserInfo", ApiUserInfo.class);
            if (userInfo != null && userInfo.sex == 1) {
                CallManager.getInstance().startCall(getActivity());
            } else {
                EventBus.getDefault().post(new SwitchTabEvent(1));
            }
        }
    }
}
