/*
 * Shows an anchor's fans team, with its name, avatar, total coins, fan count and joining amount,
 * above a paged ranking of fans, and lets the anchor edit the avatar, name and joining amount.
 * Every edit calls setFansTeamInfo with all three values, taking the unchanged ones from
 * teamAvatar, teamCoin or the displayed name. On success it calls loadFansTeamInfo, which
 * refreshes the views and those two fields. A new avatar goes through picking, upload, an optional
 * image check and then the save. The ranking is paged by pageIndex: a refresh reloads page 0 and
 * replaces the list, while load more appends the next page.
 */
package com.britevan.anchorcenter.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.FansRankAdapter;
import com.britevan.anchorcenter.databinding.ActivityFansGroupBinding;
import com.britevan.anchorcenter.viewmodel.FansGroupViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import app.common.base.core.HttpCallback;
import app.common.base.core.HttpListCallback;
import app.common.base.core.UserSession;
import app.common.base.storage.SettingsStore;
import com.britevan.buspersonalcenter.apicontroller.httpApi.HttpApiAnchorController;
import com.britevan.busplugin.httpApi.HttpApiMonitoringController;
import com.britevan.commonview.utils.CoinAnimUtil;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.FansInfoDto;
import com.britevan.libuser.model.RanksDto;
import com.britevan.util.dialog.DialogUtil;
import com.britevan.util.dialog.InputDialogUtil;
import com.britevan.util.dialog.PickerDialogUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.utils.ImagePicker;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import java.io.File;
import java.util.List;

/**
 * 我的粉丝团
 */
@Route(path = "/KlcAnchorCenter/FansGroupActivity")
public class FansGroupActivity extends BaseMVVMActivity<ActivityFansGroupBinding, FansGroupViewModel> implements View.OnClickListener {

    /**
     * Zero-based ranking page last requested; loadRank steps it back when a load-more request
     * fails.
     */
    private int pageIndex;
    /**
     * Joining amount and avatar URL last read from the server, sent back as the unchanged values
     * when another field is edited.
     */
    private double teamCoin;
    private String teamAvatar;
    private FansRankAdapter fansAdapter;
    private ImagePicker imagePicker;//选择相册拍照图片
    /**
     * Created once in initData and reused for every avatar upload; only the avatar path shows it.
     */
    private Dialog loadingDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fans_group;
    }

    @Override
    public void initData() {
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) binding.ivAnchorCenterBack.getLayoutParams();
        // The back button's top margin is set to the status bar height, pushing it down by exactly
        // that amount.
        int topMargin = DensityUtils.getStatusBarHeight();
        backLayoutParams.setMargins(0, topMargin, 0, 0);
        binding.ivAnchorCenterBack.setLayoutParams(backLayoutParams);

        CoinAnimUtil.startAnim((ImageView) findViewById(R.id.ivCoin));
        CoinAnimUtil.startAnim((ImageView) findViewById(R.id.ivCoin2));

        binding.recyclerViewRank.setLayoutManager(new LinearLayoutManager(this));
        fansAdapter = new FansRankAdapter(this);
        binding.recyclerViewRank.setAdapter(fansAdapter);
        binding.refreshLayout.a(R.color.transparent);
        loadingDialog = DialogUtil.createLoadingDialog(this);
        initListeners();
        // Team info and the first ranking page are requested independently, so their responses can
        // arrive in either order.
        loadFansTeamInfo();
        loadRank(true);
    }

    @Override
    public void onClick(View v) {
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivAvatar) {
            // The camera entry is offered only when the containPhotograph flag is set. Any item
            // other than the camera string id opens the album, which is the only choice otherwise.
            Integer[] itemName;
            if (ConfigUtils.getBoolean(R.bool.containPhotograph)) {
                itemName = new Integer[]{R.string.common_camera, R.string.common_album};
            } else {
                itemName = new Integer[]{R.string.common_album};
            }

            PickerDialogUtil.show(mContext, itemName, new PickerDialogUtil.OnItemClickListener() {
                @Override
                public void onItemClick(String itemName, int itemId) {
                    if (itemId == R.string.common_camera) {
                        imagePicker.takePhoto();
                    } else {
                        imagePicker.pickFromAlbum();
                    }
                }
            });
        } else if (v.getId() == R.id.tvName) {
            InputDialogUtil.show(FansGroupActivity.this, "修改粉丝团名称", "", "请输入修改粉丝团名称", 0, 7, false, new InputDialogUtil.InputCallback() {
                @Override
                public void onConfirm(String strValue) {
                    // Only the name changes here; the avatar and amount come from the last loaded
                    // team info. A successful save reloads the info so the views show what the
                    // server stored.
                    HttpApiAnchorController.setFansTeamInfo(teamAvatar, teamCoin, strValue, new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            if (code == 1) {
                                loadFansTeamInfo();
                            }
                            ToastUtil.show(msg);
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (v.getId() == R.id.layoutMoney) {
            InputDialogUtil.show(FansGroupActivity.this, "修改入团金额", "", "请输入入团金额", 1, 5, false, new InputDialogUtil.InputCallback() {
                @Override
                public void onConfirm(String strValue) {
                    // The entered value is sent as the new amount. teamCoin keeps the server
                    // value until the next successful loadFansTeamInfo replaces it.
                    double coin = Double.parseDouble(strValue);
                    // The name sent is the displayed one, trimmed, so changing the amount keeps
                    // the current name.
                    HttpApiAnchorController.setFansTeamInfo(teamAvatar, coin, binding.tvName.getText().toString().trim(), new HttpCallback<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone data) {
                            if (code == 1) {
                                loadFansTeamInfo();
                            }
                            ToastUtil.show(msg);
                        }
                    });
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void initListeners() {
        binding.ivAvatar.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.layoutMoney.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 0, so loadRank(true) replaces the list instead of
                // appending to it.
                pageIndex = 0;
                loadRank(true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The index moves forward before the request. If the response fails, loadRank
                // steps it back, so the next load more retries the same page; for example a failed
                // page 3 leaves pageIndex at 2.
                pageIndex++;
                loadRank(false);
            }
        });

        //选择框参数
        imagePicker = new ImagePicker((FragmentActivity) mContext);
        imagePicker.setImageResultCallback(new ImagePickCallback() {
            @Override
            public void onSuccess(List<File> file) {
                // A null or empty result is ignored, and only the first file is uploaded when
                // several are returned.
                if (file == null || file.size() <= 0) {
                    return;
                }
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                UploadUtil.getInstance().uploadPicture(ApplicationUtil.getContext(), 1, file.get(0), new PictureUploadCallback() {
                    @Override
                    public void onFailure() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil.show("上传失败");
                    }

                    @Override
                    public void onSuccess(final String url) {
                        // An empty URL is handled like an upload failure, so the avatar and
                        // teamAvatar stay unchanged.
                        if (TextUtils.isEmpty(url)) {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            ToastUtil.show("上传失败");
                            return;
                        }
                        // When the stored haveMonitoring setting is 1, the uploaded image is
                        // checked by the monitoring service first and becomes the avatar only if
                        // that call returns code 1. Any other code shows the server message and
                        // saves nothing. Without the setting the image is accepted at once.
                        int haveMonitoring = SettingsStore.getInstance().get("haveMonitoring", 0);
                        if (haveMonitoring == 1) {
                            HttpApiMonitoringController.imageMonitoring(url, 10, -1L, "-1", new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    // The dialog is closed before the save request is sent, so the
                                    // save runs without a loading indicator.
                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                    if (code == 1) {
                                        // The new image is shown and stored in teamAvatar before
                                        // the save returns; a later successful loadFansTeamInfo
                                        // replaces it with the server's value.
                                        teamAvatar = url;
                                        ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                                        HttpApiAnchorController.setFansTeamInfo(teamAvatar, teamCoin, binding.tvName.getText().toString().trim(), new HttpCallback<HttpNone>() {
                                            @Override
                                            public void onHttpRet(int code, String msg, HttpNone data) {
                                                if (code == 1) {
                                                    loadFansTeamInfo();
                                                }
                                                ToastUtil.show(msg);
                                            }
                                        });
                                    } else {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                        } else {
                            // Same steps as the checked path, run right after the upload: close
                            // the dialog, show the image, then save all three values.
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            teamAvatar = url;
                            ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                            HttpApiAnchorController.setFansTeamInfo(teamAvatar, teamCoin, binding.tvName.getText().toString().trim(), new HttpCallback<HttpNone>() {
                                @Override
                                public void onHttpRet(int code, String msg, HttpNone data) {
                                    if (code == 1) {
                                        loadFansTeamInfo();
                                    }
                                    ToastUtil.show(msg);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void beforeCamera() {

            }
        });
    }

    /**
     * 获取主播粉丝团信息
     */
    private void loadFansTeamInfo() {
        // Requests the team of the logged-in user.
        HttpApiAnchorController.fansTeamInfo(UserSession.getUserId(), new HttpCallback<FansInfoDto>() {
            @Override
            public void onHttpRet(int code, String msg, FansInfoDto data) {
                // Views and fields change only for code 1 with non-null data; otherwise the screen
                // keeps its previous values. Numbers become text by appending an empty string.
                if (code == 1 && data != null) {
                    binding.tvName.setText(data.fansTeamName);
                    binding.tvFansMoney.setText(data.totalCoin + "");
                    binding.tvFansNum.setText(data.fansNum + "");
                    binding.tvMoney.setText(data.coin + "");

                    ImageLoader.display(data.fansTeamAvatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                    // Refreshing these two fields keeps later edits from sending an outdated
                    // avatar or amount.
                    teamCoin = data.coin;
                    teamAvatar = data.fansTeamAvatar;
                }
            }
        });
    }

    /**
     * 获取排行
     */
    private void loadRank(final boolean refresh) {
        // Requests 30 entries for the current pageIndex.
        HttpApiAnchorController.getFansTeamRank(UserSession.getUserId(), pageIndex, 30, new HttpListCallback<RanksDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<RanksDto> data) {
                binding.refreshLayout.c();
                binding.refreshLayout.a();
                // On failure a load-more request rolls pageIndex back by one, and a failed refresh
                // leaves the current list as it was.
                if (code != 1) {
                    if (!refresh) {
                        pageIndex--;
                    }
                    return;
                }
                // A refresh replaces the adapter's list; load more appends the new page to it.
                if (refresh) {
                    fansAdapter.setList(data);
                } else {
                    fansAdapter.insertList(data);
                }
            }
        });
    }
}
