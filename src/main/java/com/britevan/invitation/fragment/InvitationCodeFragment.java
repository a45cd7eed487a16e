/*
 * Runs the invitation screen. initData sets up the title bar and the click targets, then loads the
 * income ranking marquee once. onResume fetches the invite code info again on every resume and
 * keeps the result in inviteDto. onClick picks an action by view id: it either opens an ARouter
 * route or shows a ShareDialog with two extra items. The dialog handler reads inviteDto, so every
 * share item does nothing until one info request has succeeded. Both requests treat code 1 as
 * success and ignore every other result.
 */
package com.britevan.invitation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.buscommon.model.AppUserIncomeRankingDto;
import com.britevan.busfinance.httpApi.HttpApiAPPFinance;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.invitation.R;
import com.britevan.invitation.adapter.IncomeRankingAdapter;
import com.britevan.invitation.databinding.FragmentInvitationCodeBinding;
import com.britevan.invitation.viewmodel.InvitationCodeViewModel;
import com.britevan.libuser.model.InviteDto;
import com.britevan.mob.ShareHelper;
import com.britevan.mob.bean.ShareDialogBean;
import com.britevan.mob.dialog.ShareDialog;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ClipboardUtil;

import net.http.client.api.HttpCallback;
import net.http.client.api.HttpListCallback;
import net.http.client.api.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class InvitationCodeFragment extends BaseMVVMFragment<FragmentInvitationCodeBinding, InvitationCodeViewModel> implements View.OnClickListener {

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public InvitationCodeFragment() {
    }

    public InvitationCodeFragment(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_invitation_code;
    }

    @Override
    public void initData() {
        // The title bar views are found by id on mParentView, not through binding.
        TextView title = mParentView.findViewById(R.id.titleView);
        title.setText("邀请赚钱");

        TextView tvOther = mParentView.findViewById(R.id.tvOther);
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);
        tvOther.setText("佣金明细");

        // These four views and tvOther all share this fragment as listener, and onClick tells them
        // apart by id.
        binding.tvInvitationGo.setOnClickListener(this);
        binding.tvInvitationWithdraw.setOnClickListener(this);
        binding.tvInviteUserNum.setOnClickListener(this);
        binding.invitationSort.setOnClickListener(this);
        // The ranking loads only from initData, while the invite info reloads in onResume.
        incomeRanking();
    }

    @Override
    public void onClick(View v) {
        // When ClickGuard reports a fast click, the tap is dropped before any route is opened or
        // any dialog is built.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.tvOther) {
            ARouter.getInstance().build("/KlcMoney/WebViewActivity")
                    .withInt("WebActivityType", 1)
                    .navigation();
        } else if (v.getId() == R.id.tvInvitationGo) {
            // The ids 1001 and 1002 given here must match the branches in onItemClick below, or
            // these two items will do nothing.
            ArrayList<ShareDialogBean> otherList = new ArrayList<>();
            ShareDialogBean beanImage = new ShareDialogBean();
            beanImage.id = 1001L;
            beanImage.iconRes = R.mipmap.icon_invitation_picture_share;
            beanImage.title = "图片分享";
            otherList.add ( beanImage );

            ShareDialogBean beanShareUrl = new ShareDialogBean();
            beanShareUrl.id = 1002L;
            beanShareUrl.iconRes = R.mipmap.icon_invitation_url_copy;
            beanShareUrl.title = "复制链接";
            otherList.add ( beanShareUrl );

            ShareDialog shareDialog = new ShareDialog();
            Bundle bundle = new Bundle();
            // The extra items reach the dialog through its arguments Bundle under this key.
            bundle.putParcelableArrayList ( "SHARE_DIALOG_OTHER_BEANS", otherList );
            shareDialog.setArguments ( bundle );
            shareDialog.setOnItemClickListener ( new ShareDialog.ShareDialogItemListener() {
                @Override
                public void onItemClick(long id) {
                    // inviteDto stays null until getInviteCodeInfo first succeeds, and until then
                    // every item, including the channel shares, is ignored.
                    if (null == inviteDto) {
                        return;
                    }

                    if (id == 1001L) {
                        // The whole cached inviteDto is passed to the picture-share screen as a
                        // Parcelable.
                        ARouter.getInstance().build("/KlcInvitation/InvitationSharePictureActivity")
                                .withParcelable("beans",inviteDto)
                                .navigation();
                    }else if (id == 1002L) {
                        // Copies the cached invite link to the clipboard.
                        ClipboardUtil.copyText(inviteDto.inviteUrl);
                    }else if (id == 3L) {
                        // Each remaining id picks a channel string for ShareHelper, and the two
                        // number arguments are the same for every channel.
                        ShareHelper.getInstance().share(0,3,"wx");
                    } else if (id == 4L) {
                        ShareHelper.getInstance().share(0,3,"wchat");
                    } else if (id == 1L) {
                        ShareHelper.getInstance().share(0,3,"qq");
                    } else if (id == 2L) {
                        ShareHelper.getInstance().share(0,3,"qzone");
                    }
                }
            });

            // The child fragment manager ties the dialog to this fragment's lifecycle.
            shareDialog.show ( getChildFragmentManager(), "ShareDialog" );

        } else if (v.getId() == R.id.tvInvitationWithdraw) {
            ARouter.getInstance().build("/KlcInvitation/InvitationExtractActivity")
                    .navigation();
        } else if (v.getId() == R.id.tvInviteUserNum) {
            ARouter.getInstance().build("/KlcInvitation/InvitationRecordActivity")
                    .navigation();
        } else if (v.getId() == R.id.invitationSort) {
            ARouter.getInstance().build("/KlcInvitation/InvitationSortActivity")
                    .navigation();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Running this on each resume means the amounts and the invite count refresh whenever the
        // user comes back, for example from the withdraw or record screens.
        getInviteCodeInfo();
    }


    /**
     * Holds the last successful invite payload, or null before the first one arrives, and the
     * share handler reads it.
     */
    private InviteDto inviteDto;

    /**
     * 获取邀请码信息
     */
    private void getInviteCodeInfo() {
        HttpApiSupport.getInviteCodeInfo(new HttpCallback<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto o) {
                // If the code is not 1 or the payload is null, the previous inviteDto and the
                // texts stay as they were.
                if (code == 1) {
                    if (null != o) {
                        inviteDto = o;
                        binding.tvAmount.setText(o.amount + "");
                        binding.tvTotalCash.setText(o.totalCash + "");
                        binding.tvTotalAmount.setText(o.totalAmount + "");
                        binding.tvMyCode.setText("我的邀请码  " + o.code);
                        binding.tvInviteUserNum.setText("邀请记录(" + o.inviteUserNum + ")");
                        // The rule text is parsed as HTML only when it is not empty; otherwise the
                        // view keeps its current text.
                        if (!TextUtils.isEmpty(o.inviteRule)) {
                            binding.tvInviteRule.setText(Html.fromHtml(o.inviteRule));
                        }
                    }
                }
            }
        });
    }

    /**
     * 累计收益榜
     */
    private void incomeRanking() {
        // On success a non-null list goes straight to setMarquee, and a failure leaves the marquee
        // unchanged.
        HttpApiAPPFinance.incomeRanking(1, 0, 0, new HttpListCallback<AppUserIncomeRankingDto>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<AppUserIncomeRankingDto> list) {
                if (code == 1) {
                    if (null != list) {
                        setMarquee(list);
                    }
                }
            }
        });
    }

    /**
     * 滚动
     */
    private void setMarquee(List<AppUserIncomeRankingDto> list) {
        // Splits the ranking into pairs, one inflated page with its own RecyclerView and adapter
        // per pair.
        if (null != list && list.size() > 0) {
            // Clearing first means a repeat call replaces the pages instead of appending to them.
            binding.invitationRollMarquee.removeAllViews();
            // count is size divided by two, rounded up: 5 entries give 2 + 1 = 3 pages, holding
            // [0,1], [2,3] and [4].
            int count = list.size() / 2 + (list.size() % 2 == 0 ? 0 : 1);
            for (int i = 0; i <= count-1; i++) {
                List<AppUserIncomeRankingDto> data = new ArrayList<>();
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_invitation_roll, null);
                BaseAdapter<AppUserIncomeRankingDto> adapter = new IncomeRankingAdapter(getContext());
                RecyclerView recyclerView = view.findViewById(R.id.rvInvitationRoll);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(adapter);
                binding.invitationRollMarquee.addView(view);
                // i*2 is always in range because i < count, while the second entry is added only
                // when it exists.
                data.add(list.get(i*2));
                if ((i * 2 + 1) < list.size()) {
                    data.add(list.get(i * 2 + 1));
                }
                adapter.setList(data);
            }
        }
    }
}
