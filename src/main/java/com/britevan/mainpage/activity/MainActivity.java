package com.britevan.mainpage.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.base.BaseFragment;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.commonview.view.TabButtonGroup;
import com.britevan.main.MainFragments;
import com.britevan.main.activity.BaseMainActivity;
import com.britevan.mainpage.R;
import com.britevan.util.utils.AppBootstrap;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;

import app.sdk.core.api.UserSession;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcMainPage/MainActivity")
public class MainActivity extends BaseMainActivity {

    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> fragmentTags = new ArrayList<>();
    private TextView unreadCountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragments(savedInstanceState);
        initTabListener();
    }

    /**
     * 初始化底部菜单
     */
    private void initTabListener() {
        TabButtonGroup tabGroup = findViewById(R.id.tab_group);
        tabGroup.setTabButtonClickListener(new TabButtonGroup.TabClickListener() {
            @Override
            public void onTabClick(int index) {

                switch (index) {
                    case 0:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite0) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite0) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 1:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite1) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite1) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 2:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite2) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite2) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 3:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite3) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite3) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 4:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite4) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite4) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 5:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite5) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite5) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                    case 6:
                        if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite6) == 0) {
                            setStatusBarWhite(true);
                        } else if (ConfigUtils.getInteger(R.integer.mainStatusBarWhite6) == 1) {
                            setStatusBarWhite(false);
                        }
                        break;
                }
                if (index < fragments.size())
                {
                    showFragment(fragments.get(index), R.id.fl_fragment);
                    for (int i = 0; i < fragments.size(); i++)
                    {
                        if (i == index)
                        {
                            if (fragments.get(i) instanceof BaseFragment) {
                                ((BaseFragment) fragments.get(i)).setShowed(true);
                            }
                            else if(fragments.get(i) instanceof BaseMVVMFragment){
                                ((BaseMVVMFragment) fragments.get(i)).setShowed(true);
                            }
                        }
                        else
                        {
                            if (fragments.get(i) instanceof BaseFragment) {
                                ((BaseFragment) fragments.get(i)).setShowed(false);
                            }
                            else if(fragments.get(i) instanceof BaseMVVMFragment){
                                ((BaseMVVMFragment) fragments.get(i)).setShowed(false);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 初始化页面
     */
    private void setupFragments(Bundle savedInstanceState) {
        AppBootstrap.getInstance().init();
        unreadCountText = findViewById(R.id.allCountTv);

        //移除已存在的fragment
        if (savedInstanceState != null) {
            fragmentTags = savedInstanceState.getStringArrayList("tags");
            if (fragmentTags != null) {
                for (String tag : fragmentTags) {
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction transaction = fm.b();
                    Fragment fragment = fm.findFragmentByTag(tag);
                    if (fragment != null) {
                        transaction.d(fragment);
                        transaction.a();
                    }
                }
            }
        }
        //清除fragment
        if (fragmentTags != null) {
            fragmentTags.clear();
        }
        //创建fragment
        for (int i = 0; i < MainFragments.fragmentClasses.length; i++) {
            Class clss = MainFragments.fragmentClasses[i];
            try {
                Constructor constructor = clss.getConstructor(Context.class, ViewGroup.class);
                Fragment fragment = (Fragment) constructor.newInstance(this, findViewById(R.id.fl_fragment));
                fragments.add(fragment);
                fragmentTags.add(fragment.getClass().getSimpleName());
            } catch (Exception exception) {
                Log.i("Exception", exception.getMessage());
            }
        }

        showFragment(fragments.get(0), R.id.fl_fragment);
        ((BaseFragment) fragments.get(0)).setShowed(true);
        ((BaseFragment) fragments.get(0)).loadData();

        if(ConfigUtils.getInteger(R.integer.mainStatusBarWhite0) == 0){
            setStatusBarWhite(true);
        }else if(ConfigUtils.getInteger(R.integer.mainStatusBarWhite0) == 1){
            setStatusBarWhite(false);
        }

        if (ConfigUtils.getBoolean(R.bool.showMainStartViewMargin)){
            ImageView btnStart = findViewById(R.id.btn_start);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) btnStart.getLayoutParams();
            param.setMargins(0,0,0,DensityUtils.dp2px(10));
        }
    }

    @Override
    protected void onPause() {
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment)
                    ((BaseFragment) fragments.get(i)).onPauseFragment();
                else if(fragments.get(i) instanceof BaseMVVMFragment){
                    ((BaseMVVMFragment) fragments.get(i)).onPauseFragment();
                }
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof BaseFragment)
                    ((BaseFragment) fragments.get(i)).onResumeFragment();
                else if(fragments.get(i) instanceof BaseMVVMFragment){
                    ((BaseMVVMFragment) fragments.get(i)).onResumeFragment();
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("tags", fragmentTags);
    }

    @Override
    public void startOnClick(View v) {
        super.startOnClick(v);
    }

    @Override
    protected void refreshUnreadCount() {
        super.refreshUnreadCount();
        if (UserSession.isLoggedIn()) {
            long allMsgCount = (message_count + total_count);
            boolean b = allMsgCount > 0;
            long allCount = Math.min(allMsgCount, 99);
            unreadCountText.setVisibility(b ? View.VISIBLE : View.GONE);
            unreadCountText.setText(String.valueOf(allCount));
        } else {
            unreadCountText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void reloadPages() {
        super.reloadPages();
        if (!UserSession.isLoggedIn()) {
            unreadCountText.setVisibility(View.GONE);
        }
        TabButtonGroup tabGroup = findViewById(R.id.tab_group);
        tabGroup.setSelect(0);
        //移除已存在的fragment
        if (fragmentTags != null) {
            for (String tag : fragmentTags) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.b();
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    transaction.d(fragment);
                    transaction.b();
                }
            }
        }
        fragments.clear();
        if (fragmentTags != null) {
            fragmentTags.clear();
        }
        //创建fragment
        for (int i = 0; i < MainFragments.fragmentClasses.length; i++) {
            Class clss = MainFragments.fragmentClasses[i];
            try {
                Constructor constructor = clss.getConstructor(Context.class, ViewGroup.class);
                Fragment fragment = (Fragment) constructor.newInstance(this, findViewById(R.id.fl_fragment));
                fragments.add(fragment);
                fragmentTags.add(fragment.getClass().getSimpleName());
            } catch (Exception exception) {
                Log.i("Exception", exception.getMessage());
            }
        }

        showFragment(fragments.get(0), R.id.fl_fragment);
        ((BaseFragment) fragments.get(0)).setShowed(true);
        ((BaseFragment) fragments.get(0)).loadData();
    }

    @Override
    protected void selectTab(int index) {
        super.selectTab(index);
        TabButtonGroup tabGroup = findViewById(R.id.tab_group);
        tabGroup.setSelect(index);
    }
}
