/*
 * Shows the trend list for one topic on a screen titled "#title#", taking the topic id and title
 * from the router extras "id" and "title".
 */
package com.syvetia.ydy.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.syvetia.ydy.R;
import com.syvetia.ydy.fragment.QpTrendListFragment;

@Route(path = "/KlcApp/QpTrendTopicActivity")
public class QpTrendTopicActivity extends BaseActivity {
    @Autowired(name = "id")
    public int topicId;
    @Autowired(name = "title")
    public String topicTitle;

    QpTrendListFragment trendListFragment;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.qp_activity_trend_topic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A title "travel" shows as "#travel#".
        setTitle("#" + topicTitle + "#");
        // The topic id goes in the second argument, and the first and third are fixed at zero.
        trendListFragment = new QpTrendListFragment(0, topicId, 0L);
        addFragment(trendListFragment, R.id.frame);
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
