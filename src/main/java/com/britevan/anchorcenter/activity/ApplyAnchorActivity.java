/*
 * Drives an editable application form for anchor authentication: the record fetched by authInfo is
 * turned into up to six grouped RecyclerView lists, and the record's auchorAuthShowList and
 * build-time config flags decide which rows appear. Every edit flows back into the shared
 * anchorAuth object in one of three ways: a routed edit screen returns it under request code 2001,
 * the server reloads it after request code 2002, or a picker dialog sets a field that is then
 * saved through authUpdate or a price API before the form is redrawn. Avatar and album photos take
 * a separate path: ImagePicker, then UploadUtil, then updateUserDataReview, with uploadTarget and
 * reviewId telling the shared upload callback what the new URL replaces. refreshForm must run
 * before bindListeners because the listeners attach to the adapters it creates, and it calls
 * bindListeners itself at its end. The submit button checks every required row still listed and
 * only then sends the whole record with applyAuth.
 */
package com.britevan.anchorcenter.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.AnchorInfoAdapter;
import com.britevan.anchorcenter.bean.AnchorFormItem;
import com.britevan.anchorcenter.databinding.ActivityApplyAnchorBinding;
import com.britevan.anchorcenter.dialog.SelectAnchorClassifyDialog;
import com.britevan.anchorcenter.dialog.SelectVideoPriceDialog;
import com.britevan.anchorcenter.dialog.SelectVoicePriceDialog;
import com.britevan.anchorcenter.viewmodel.ApplyAnchorViewModel;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.AppUserDataImg;
import com.britevan.buscommon.modelvo.AppUserDataReviewVO;
import com.britevan.buscommon.modelvo.OooTwoClassifyVO;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.buspersonalcenter.apicontrolle.httpApi.HttpApiAnchorAuthenticationController;
import com.britevan.buspersonalcenter.httpApi.HttpApiUserController;
import com.britevan.buspersonalcenter.model.AnchorAuthDO;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.model.UserInterestTabVO;
import com.britevan.commonview.dialog.DatePickerDialog;
import com.britevan.commonview.dialog.SelectHeightDialog;
import com.britevan.commonview.dialog.SelectSanweiDialog;
import com.britevan.commonview.dialog.SelectWechatPriceDialog;
import com.britevan.commonview.dialog.SelectWeightDialog;
import com.britevan.home.adapter.ImageGridAdapter;
import com.britevan.imjmessage.manager.ImMessageManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.util.dialog.ConfirmDialogUtil;
import com.britevan.util.dialog.DialogUtil;
import com.britevan.util.dialog.PickerDialogUtil;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.PermissionCallback;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ClickGuard;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ConstellationUtil;
import com.britevan.util.utils.ShapeDrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.videocommon.callback.ImagePickCallback;
import com.britevan.videocommon.helper.ImagePicker;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;
import lib.core.base.config.SettingsStore;
import lib.core.base.http.HttpCallback;
import lib.core.base.http.UserInfoStore;
import lib.core.base.listener.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/KlcAnchorCenter/ApplyAnchorActivity")
public class ApplyAnchorActivity extends BaseMVVMActivity<ActivityApplyAnchorBinding, ApplyAnchorViewModel> {//申请主播

    /**
     * A value of 1 sends both the back action and a successful submit to the main page route
     * instead of simply closing this screen. Any other value, including the default 0, uses normal
     * back handling and returns RESULT_OK to the caller after a successful submit.
     */
    @Autowired(name = "fromType")
    public int fromType;//来源

    /**
     * Shown as the screen title only when the ApplyAnchorTitleType config value is not 1 and this
     * extra is non-empty.
     */
    @Autowired(name = "title")
    public String title;//标题

    /**
     * Each section adapter is created on the first refreshForm call and reused afterwards, so
     * later refreshes only swap the row data.
     */
    private AnchorInfoAdapter baseInfoAdapter; //基本信息 适配器
    private AnchorInfoAdapter contactInfoAdapter; // 联系方式适配器
    private AnchorInfoAdapter identityInfoAdapter; //身份信息 适配器
    /**
     * Stays null unless the containOne2One config flag is set. bindListeners and the submit check
     * test for null before using it.
     */
    private AnchorInfoAdapter  callInfoAdapter; //通话信息 详情
    /**
     * Like callInfoAdapter, this is created only when containOne2One is set, so it can be null
     * when listeners are bound.
     */
    private AnchorInfoAdapter imageInfoAdapter; //图片信息 适配器
    private AnchorInfoAdapter otherInfoAdapter; // 其他 信息 适配器


    /**
     * Holds the horizontal album strip. Index 0 is a placeholder entry with id -1 that stands for
     * the add button, followed by the user's photos.
     */
    private ImageGridAdapter imageAdapter;//相册适配器
    /**
     * Null until the first successful authInfo call or a 2001 result. refreshForm and all dialogs
     * dereference it, so they can only run after it is assigned. Picker dialogs mutate it in place
     * before sending it to the server.
     */
    private AnchorAuthVO anchorAuth;//主播认证model
    /**
     * Recreated on every bindListeners call, so the picker that serves a tap is the one created by
     * the latest refresh.
     */
    private ImagePicker uploadHelper;//照片上传帮助类
    private PermissionHelper permissionHelper;//拍照权限
    private Dialog progressDialog;//加载框
    /**
     * Latest avatar and album data from the server. The avatar tap is ignored while this is still
     * null, and uploadAvatarImage reads the current avatar id from it.
     */
    private AppUserDataImg userDataImg;//相册图片
    /**
     * Written just before the image option sheet opens and read in the upload callback to choose
     * the request. -1 means avatar, 0 means add a new album photo, and a positive value is the
     * album position being replaced.
     */
    private int uploadTarget;//上传目标  -1 是头像， 0是新增 ， 其他是修改相册照片
    /**
     * Review record id of the image being replaced or deleted. For the avatar it is 0 when no
     * avatar exists yet. For the add placeholder it is -1, but the add path sends 0 instead of
     * this field.
     */
    private long reviewId;//相片id

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_apply_anchor;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    public void initData() {
        // A config value of 1 forces a blank title whatever extra was passed; otherwise the title
        // extra is used when present.
        if(ConfigUtils.getInt(R.integer.ApplyAnchorTitleType)==1){
            setTitle("");
        }else{
            if(!TextUtils.isEmpty(title)){
                setTitle(title);
            }else{
                setTitle("");
            }
        }

        // One loading dialog is shared by every request here. Callers show it before a call and
        // callbacks dismiss it after checking isShowing.
        progressDialog = DialogUtil.createLoadingDialog(this);

        // The two requests run independently and may finish in either order. loadUserImages
        // creates imageAdapter synchronously before its request starts, which matters because
        // bindListeners, run from refreshForm when authInfo returns, sets a listener on
        // imageAdapter.
        loadAuthInfo();//获取主播基本信息
        loadUserImages();//获取相册信息
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickGuard drops taps that come too close together, so a double tap does not run
                // the back logic twice.
                if(ClickGuard.isFastClick()){
                    return;
                }
                onBackPressed();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled edit screen leaves the current form and record
        // untouched.
        if (resultCode == RESULT_OK) {
            // Edit screens opened with 2001 hand back the whole edited record under "AnchorModel",
            // and the form is redrawn from it without a server round trip.
            if (requestCode == 2001) {//从编辑页面返回
                anchorAuth = data.getParcelableExtra("AnchorModel");
                refreshForm();
            } else if (requestCode == 2002) { //从通话信息详情返回
                loadAuthInfo();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With fromType 1 the main page is opened explicitly and this screen finishes, instead of
        // returning to whatever was below it.
        if (fromType == 1) {//返回主页
            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    // 提交申请
    private void submitApply() {
        // Runs only from the submit button, after every required row has passed. The loading
        // dialog is shown here and dismissed in the callback.
        if (progressDialog != null) {
            progressDialog.show();
        }
        // Sends the whole current record. The server message is toasted for any result code, and
        // only code 1 counts as success.
        HttpApiAnchorAuthenticationController.applyAuth(anchorAuth, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone anchorAuthVO) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.show(msg);
                if (code == 1) {
                    // On success, fromType 1 goes to the main page; otherwise an empty RESULT_OK
                    // intent tells the caller the application was sent. In both cases the screen
                    // finishes. On failure it stays open so the user can retry.
                    if (fromType == 1) {
                        ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    } else {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                    }
                    finish();
                }
            }
        });
    }

    // 获取主播基本信息
    private void loadAuthInfo() {
        // On code 1 with a body the record is replaced and the form rebuilt. Anything else only
        // toasts, keeping the previous record; on the first load this leaves anchorAuth null and
        // the form empty.
        HttpApiAnchorAuthenticationController.authInfo(new HttpCallback<AnchorAuthVO>() {
            @Override
            public void onHttpRet(int code, String msg, AnchorAuthVO anchorAuthVO) {
                if (code == 1 && null != anchorAuthVO) {
                    anchorAuth = anchorAuthVO;
                    refreshForm();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    //更新主播基本信息
    private void updateAuth() {
        // Callers set a field on anchorAuth and show the loading dialog before calling this. The
        // form is redrawn whatever the result code, so it shows the locally changed value and the
        // server message tells the user whether the save worked.
        HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone anchorAuthVO) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.show(msg);
                refreshForm();
            }
        });
    }

    //刷新主播编辑信息
    private void refreshForm() {

        // 基本信息start

        if (null == baseInfoAdapter) {
            // Layout manager and adapter are attached only once. Nested scrolling is turned off so
            // each list scrolls with the page instead of inside itself.
            binding.rvBaseInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvBaseInfo.setHasFixedSize(true);
            binding.rvBaseInfo.setNestedScrollingEnabled(false);
            baseInfoAdapter = new AnchorInfoAdapter(this);
            binding.rvBaseInfo.setAdapter(baseInfoAdapter);
        }

        // Each block below scans auchorAuthShowList for one identification key and adds a row only
        // if that entry has isShow 1, copying its isRequired flag. The break keeps one row even if
        // a key repeats. Row order is fixed by the order of these blocks, not by the server list.
        // For example, a height entry with isShow 1 and isRequired 1 yields a required height row.
        List<AnchorFormItem> dataList = new ArrayList<>();
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("nickname") && item.isShow == 1) {
                dataList.add(new AnchorFormItem("", anchorAuth.nickName, "请输入您的昵称", item.isRequired));
                break;
            }
        }

        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("signature") && item.isShow == 1) {
                dataList.add(new AnchorFormItem("", anchorAuth.signature, "请填写您的个性签名", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("birthday") && item.isShow == 1) {
                dataList.add(new AnchorFormItem("", anchorAuth.birthday, "请选择您的生日", item.isRequired));
                // One birthday entry adds two rows with the same required flag. The constellation
                // row is filled by showBirthdayDialog from the chosen date and is not entered
                // directly.
                dataList.add(new AnchorFormItem("", anchorAuth.constellation, "根据您的生日自动生成", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("vocation") && item.isShow == 1) {
                dataList.add(new AnchorFormItem("", anchorAuth.vocation, "请填写您的职业", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("height") && item.isShow == 1) {
                // A height of 0 or less is shown as empty text, so a required height row still
                // fails the submit check. For example, 0 gives "" while 170 gives "170".
                dataList.add(new AnchorFormItem("", anchorAuth.height > 0 ? anchorAuth.height + "" : "", "请选择您的身高", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("weight") && item.isShow == 1) {
                // Weight uses the same rule as height: values of 0 or less appear empty and count
                // as not filled.
                dataList.add(new AnchorFormItem("", anchorAuth.weight > 0 ? anchorAuth.weight + "" : "", "请选择您的体重", item.isRequired));
                break;
            }
        }

        // This measurements row is considered only when sex equals 2.
        if (anchorAuth.sex == 2) {
            for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
                if (item.identification.equals("") && item.isShow == 1) {
                    // The stored value is three comma-separated numbers shown space-separated, so
                    // "86,60,88" is displayed as "86 60 88". Any other shape, such as two parts or
                    // an empty value, shows an empty row.
                    if (!TextUtils.isEmpty(anchorAuth.sanwei) && anchorAuth.sanwei.split(",").length == 3) {
                        String[] sanwei = anchorAuth.sanwei.split(",");
                        dataList.add(new AnchorFormItem("", sanwei[0] + " " + sanwei[1] + " " + sanwei[2], "请选择您的三围", item.isRequired));
                    } else {
                        dataList.add(new AnchorFormItem("", "", "请选择您的三围", item.isRequired));
                    }
                    break;
                }
            }
        }

        // setList replaces the rows on every refresh, so stale rows from an earlier record do not
        // remain.
        baseInfoAdapter.setList(dataList);
        // An empty section hides its title and list. This method has no branch that makes them
        // visible again.
        if (dataList.size() <= 0) {//隐藏分类
            binding.tvBaseInfo.setVisibility(View.GONE);
            binding.rvBaseInfo.setVisibility(View.GONE);
        }
        // 基本信息end

        // 联系方式start

        if (null == contactInfoAdapter) {
            binding.rvContactInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvContactInfo.setHasFixedSize(true);
            binding.rvContactInfo.setNestedScrollingEnabled(false);
            contactInfoAdapter = new AnchorInfoAdapter(this);
            binding.rvContactInfo.setAdapter(contactInfoAdapter);
        }

        List<AnchorFormItem> contactList = new ArrayList<>();
        // This loop has no break, so each matching wechat entry adds its own pair of rows: the
        // account and the price for viewing it.
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("wechat") && item.isShow == 1) {//微信
                contactList.add(new AnchorFormItem("", anchorAuth.wechat, "请填写您的微信号", item.isRequired));
                AnchorFormItem  formItem;
                // This row uses the five-argument constructor. Its value is the price followed by
                // the coin unit when the price is positive, otherwise empty. For example, a
                // wechatPrice of 20.0 renders as "20.0" plus the unit, because a double
                // concatenates with one decimal.
                formItem=new AnchorFormItem("", "" + SettingsStore.getInstance().getCoinUnit() + "", anchorAuth.wechatPrice > 0 ? anchorAuth.wechatPrice+SettingsStore.getInstance().getCoinUnit() + "" : "", "请选择您的被查看微信号金额", item.isRequired);
                contactList.add(formItem);
            }
        }
        // As in the base section, an empty contact list hides both the title and the list.
        contactInfoAdapter.setList(contactList);
        if (contactList.size() <= 0) {//隐藏分类
            binding.tvContactInfo.setVisibility(View.GONE);
            binding.rvContactInfo.setVisibility(View.GONE);
        }
        // 联系方式end

        // 身份信息start

        if (null == identityInfoAdapter) {
            binding.rvIdentityInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvIdentityInfo.setHasFixedSize(true);
            binding.rvIdentityInfo.setNestedScrollingEnabled(false);
            identityInfoAdapter = new AnchorInfoAdapter(this);
            binding.rvIdentityInfo.setAdapter(identityInfoAdapter);
        }

        List<AnchorFormItem> identityList = new ArrayList<>();
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("realName") && item.isShow == 1) {//真实姓名
                identityList.add(new AnchorFormItem("", anchorAuth.realName, "", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("") && item.isShow == 1) {//证件号
                identityList.add(new AnchorFormItem("", anchorAuth.cerNo, "", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("IDPhoto") && item.isShow == 1) {//证件前、证件后（即证件正反面）、手持身份证照
                // One row stands for the front, back and handheld ID images together. Its fixed
                // name is matched later by the identity click handler and by the submit check.
                identityList.add(new AnchorFormItem("上传证件照片", !TextUtils.isEmpty(anchorAuth.idCardFrontView)
                        && !TextUtils.isEmpty(anchorAuth.idCardBackView)
                        && !TextUtils.isEmpty(anchorAuth.idCardHandView) ?
                        "" : "", "", item.isRequired));
                break;
            }
        }
        for (AnchorAuthDO item : anchorAuth.auchorAuthShowList) {
            if (item.identification.equals("videoAuth") && item.isShow == 1) {//视频认证
                identityList.add(new AnchorFormItem("", TextUtils.isEmpty(anchorAuth.videoAuth) ? "" : "", "", item.isRequired));
                break;
            }
        }
        // Identity rows follow the same hide-when-empty rule as the sections above.
        identityInfoAdapter.setList(identityList);
        if (identityList.size() <= 0) {//隐藏分类
            binding.tvIdentityInfo.setVisibility(View.GONE);
            binding.rvIdentityInfo.setVisibility(View.GONE);
        }
        // 身份信息end

        // 通话信息start

        if (ConfigUtils.getBool(R.bool.containOne2One)) {//1对1功能
            if (callInfoAdapter == null) {
                binding.tvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setVisibility(View.VISIBLE);
                binding.rvCallInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvCallInfo.setHasFixedSize(true);
                binding.rvCallInfo.setNestedScrollingEnabled(false);
                callInfoAdapter = new AnchorInfoAdapter(this);
                binding.rvCallInfo.setAdapter(callInfoAdapter);
            }
            List<AnchorFormItem> listCall = new ArrayList<>();

            // The classification row appears only when AnchorShowClassify is 1 and the record
            // carries a first-level list. Its label joins the title of the first-level channel
            // matching oooOneClassifyId and, after a space, the name of the second-level entry
            // matching oooTwoClassifyId. For example, ids 3 and 7 give "<title 3> <name 7>". With
            // no match the label stays empty, and because the row is required, submit stops.
            if(ConfigUtils.getInt(R.integer.AnchorShowClassify)==1){
                if(anchorAuth.oooOneClassifyList!=null && anchorAuth.oooOneClassifyList.size()>0){
                    String oooTwoClassifyName = "";
                    if (anchorAuth.oooOneClassifyId > 0) {
                        for (AppLiveChannel oooOneClassifyVO : anchorAuth.oooOneClassifyList) {
                            if (oooOneClassifyVO.id == anchorAuth.oooOneClassifyId) {
                                oooTwoClassifyName = oooTwoClassifyName + oooOneClassifyVO.title;
                                if (anchorAuth.oooTwoClassifyId > 0 && null != oooOneClassifyVO.oooTwoClassifyVOList && oooOneClassifyVO.oooTwoClassifyVOList.size() > 0) {
                                    for (OooTwoClassifyVO oooTwoClassifyVO : oooOneClassifyVO.oooTwoClassifyVOList) {
                                        if (oooTwoClassifyVO.id == anchorAuth.oooTwoClassifyId) {
                                            oooTwoClassifyName = oooTwoClassifyName + " " + oooTwoClassifyVO.oooTowTypeName;
                                            break;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    listCall.add(new AnchorFormItem("", oooTwoClassifyName, "请设置主播分类", 1));
                }
            }

            // payCall is read without a null check, so the record must carry it whenever
            // containOne2One is set. A videoCoin of 30.0 shows as "30.0" plus the coin unit, and 0
            // shows empty.
            String videoPrice = anchorAuth.payCall.videoCoin > 0 ? anchorAuth.payCall.videoCoin + SettingsStore.getInstance().getCoinUnit() + "" : "";
            listCall.add(new AnchorFormItem("", videoPrice, "", 1));

            // The voice price row is left out when hideOneVoice is set, so the submit check never
            // asks for a voice price in that build.
            if (!ConfigUtils.getBool(R.bool.hideOneVoice)) {
                String voicePrice = anchorAuth.payCall.voiceCoin > 0 ? anchorAuth.payCall.voiceCoin + SettingsStore.getInstance().getCoinUnit() + "" : "";
                listCall.add(new AnchorFormItem("", voicePrice, "", 1));
            }

            // Call rows are all created with required flag 1, so every price listed here must be
            // set before submit.
            callInfoAdapter.setList(listCall);
        }
        // 通话信息end

        // 图片信息start

        if (ConfigUtils.getBool(R.bool.containOne2One)) {//1对1功能
            if (imageInfoAdapter == null) {
                // The section title is chosen from anchorCenterImageTitleType only once, when the
                // adapter is first created.
                if(ConfigUtils.getInt(R.integer.anchorCenterImageTitleType)==1){
                    binding.tvImageInfo.setText("");
                }else if(ConfigUtils.getInt(R.integer.anchorCenterImageTitleType)==2){
                    binding.tvImageInfo.setText("");
                }
                binding.tvImageInfo.setVisibility(View.VISIBLE);
                binding.rvImageInfo.setVisibility(View.VISIBLE);
                binding.rvImageInfo.setLayoutManager(new LinearLayoutManager(this));
                binding.rvImageInfo.setHasFixedSize(true);
                binding.rvImageInfo.setNestedScrollingEnabled(false);
                imageInfoAdapter = new AnchorInfoAdapter(this);
                binding.rvImageInfo.setAdapter(imageInfoAdapter);
            }

            List<AnchorFormItem> imageInfoList = new ArrayList<>();
            // The same config value picks one of three hints for the single poster row, and the
            // row is always required.
            if(ConfigUtils.getInt(R.integer.anchorCenterImageTitleType)==1){
                imageInfoList.add(new AnchorFormItem("", TextUtils.isEmpty(anchorAuth.payCall.poster) ? "" : "", "去上传封面照片", 1));
            }else if(ConfigUtils.getInt(R.integer.anchorCenterImageTitleType)==2){
                imageInfoList.add(new AnchorFormItem("", TextUtils.isEmpty(anchorAuth.payCall.poster) ? "" : "", "上传近期生活照片", 1));
            }else{
                imageInfoList.add(new AnchorFormItem("", TextUtils.isEmpty(anchorAuth.payCall.poster) ? "" : "", "去上传形象照片", 1));
            }
            imageInfoAdapter.setList(imageInfoList);
        }
        // 图片信息end

        // 其他信息start

        if (null == otherInfoAdapter) {
            binding.rvOtherInfo.setLayoutManager(new LinearLayoutManager(this));
            binding.rvOtherInfo.setHasFixedSize(true);
            binding.rvOtherInfo.setNestedScrollingEnabled(false);
            otherInfoAdapter = new AnchorInfoAdapter(this);
            binding.rvOtherInfo.setAdapter(otherInfoAdapter);
        }

        // The other section is rebuilt on every refresh with two optional rows (flag 0), so the
        // submit button never checks it.
        List<AnchorFormItem> otherList = new ArrayList<>();
        otherList.add(new AnchorFormItem("", anchorAuth.remarks, "", 0));

        // Without interests the tag layout is hidden. Otherwise it is cleared with removeAllViews
        // before re-adding chips, so repeated refreshes do not duplicate them.
        if (null == anchorAuth.myInterestList || anchorAuth.myInterestList.size() <= 0) {
            otherList.add(new AnchorFormItem("", "", "", 0));
            binding.flowLayoutInterestList.setVisibility(View.GONE);
        } else {
            otherList.add(new AnchorFormItem("", "", "", 0));
            binding.flowLayoutInterestList.setVisibility(View.VISIBLE);
            binding.flowLayoutInterestList.removeAllViews();
            for (UserInterestTabVO item : anchorAuth.myInterestList) {
                // Inflated without a parent and added to the flow layout afterwards, one child per
                // interest.
                View child = LayoutInflater.from(this).inflate(R.layout.item_anchor_interest, null, false);
                TextView tvName = child.findViewById(R.id.tvName);
                ShapeDrawableUtil.Builder background = ShapeDrawableUtil.newBuilder(0);
                try {
                    // The chip background is the text colour with a 0x33 alpha prefix placed after
                    // '#', giving a translucent tint. For example, "#FF5500" becomes "#33FF5500".
                    // A colour that already has alpha, such as "#80FF5500", becomes ten hex
                    // digits, so parseColor throws and the catch branch supplies the colour
                    // instead.
                    String bgcolor = item.fontColor;
                    if (!TextUtils.isEmpty(bgcolor) && bgcolor.contains("#")) {
                        bgcolor = "#33" + bgcolor.substring(bgcolor.indexOf("#") + 1);
                    }
                    background.setColor(Color.parseColor(bgcolor));
                } catch (Exception e) {
                    background.setColor(Color.parseColor(""));
                }
                background.setCornerRadius(40.0F);
                tvName.setBackground(background.build());
                try {
                    // The text colour is parsed from the raw fontColor. A null or malformed value
                    // throws and falls back to the catch branch.
                    tvName.setTextColor(Color.parseColor(item.fontColor));
                } catch (Exception e) {
                    tvName.setTextColor(Color.parseColor(""));
                }
                tvName.setText(item.name);
                binding.flowLayoutInterestList.addView(child);
            }
        }

        // bindListeners runs after this at the end of every refresh, so listeners are always
        // attached to the adapters that exist at that moment, including call and image adapters
        // created on this pass.
        otherInfoAdapter.setList(otherList);

        // 其他信息end

        bindListeners();
    }

    //照片信息
    private void loadUserImages() {
        // The album adapter is created synchronously, before the request, and reused on later
        // reloads. Only code 1 with a body updates userDataImg and the strip, and any other result
        // is ignored without a message.
        if (imageAdapter == null) {
            binding.rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            imageAdapter = new ImageGridAdapter(this);
            binding.rvImages.setAdapter(imageAdapter);
        }

        HttpApiUserController.getAppUserDataImg(new HttpCallback<AppUserDataImg>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserDataImg appUserDataImg) {
                if (code == 1 && appUserDataImg != null) {
                    userDataImg = appUserDataImg;
                    showUserImages(appUserDataImg);
                }
            }
        });
    }

    /**
     * Runs at the end of each refreshForm. It creates a new PermissionHelper and ImagePicker every
     * time and sets every listener again, replacing the previous ones, so the most recent call
     * decides the behaviour.
     */
    private void bindListeners() {
        permissionHelper = new PermissionHelper(this);
        uploadHelper = new ImagePicker(this);
        // Shared by avatar and album picks. An empty or null file list does nothing. Otherwise the
        // files are uploaded and each returned URL is routed by uploadTarget, which must already
        // be set by the tap that opened the picker.
        uploadHelper.setImagePickCallback(new ImagePickCallback() {//上传头像回调
            @Override
            public void onSuccess(List<File> files) {
                if (files == null || files.size() <= 0) return;
                if (progressDialog != null) {
                    progressDialog.show();
                }
                UploadUtil.getInstance().uploadPictures(ApplicationUtil.getContext(), 1, files, new PictureUploadCallback() {
                    @Override
                    public void onSuccess(String remoteUrl) {
                        // An empty URL is treated like a failed upload: the dialog is dismissed
                        // and a toast is shown.
                        if (!TextUtils.isEmpty(remoteUrl)) {
                            // -1 updates the avatar, 0 adds an album photo, and any other value
                            // replaces the photo whose id is in reviewId.
                            if (uploadTarget == -1) {//头像修改使用
                                uploadAvatarImage(remoteUrl);
                            } else if (uploadTarget == 0) {//相册新增照片
                                uploadPhotoImage(remoteUrl);
                            } else {//相册修改照片
                                uploadPortraitImage(remoteUrl);
                            }
                        } else {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            ToastUtil.show("");
                        }
                    }

                    @Override
                    public void onFailure() {
                        // On upload failure only the dialog is closed and a toast shown. No server
                        // record is touched.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show("");
                    }
                });
            }

            @Override
            public void beforeCamera() {

            }
        });

        // Ignored until album data has loaded. It sets the avatar target and the current avatar's
        // review id, or 0 when there is none, before opening the option sheet.
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {//上传头像
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                if (userDataImg != null) {
                    uploadTarget = -1;
                    if (userDataImg.appUserAvatar != null) {
                        reviewId = userDataImg.appUserAvatar.id;
                    } else {
                        reviewId = 0;
                    }
                    showImageOptions();
                }
            }
        });
        // Position 0 is the add placeholder, with id -1; other positions replace that photo. The
        // item count includes the placeholder, so 9 items means 8 photos already and adding is
        // refused.
        imageAdapter.setOnItemClickListener(new OnItemClickListener<AppUserDataReviewVO>() {//相册新增、修改、删除照片
            @Override
            public void onItemClick(int position, AppUserDataReviewVO item) {
                uploadTarget = position;
                reviewId = item.id;
                if (position == 0) {
                    if (imageAdapter.getItemCount() >= 9) {
                        ToastUtil.show("");
                        return;
                    }
                }
                showImageOptions();
            }
        });

        // Dispatches on the row's name. Text fields open routed edit screens for result 2001 with
        // the current record under "beans" and the row content as the initial text. Numeric and
        // date fields open dialogs that edit the record in place.
        baseInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {
            @Override
            public void onItemClick(int position, AnchorFormItem item) {
                if (item.name.equals("")) {//昵称
                    // The same NameActivity edits several fields, selected by the TYPE extra: 0
                    // here, and 3, 5, 6 and 7 in the other branches.
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("fromType", 1).withInt("TYPE", 0).withParcelable("beans", anchorAuth)
                            .withString("title", item.content).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//签名
                    ARouter.getInstance().build("/KlcHome/PersonalActivity")
                            .withInt("fromType", 1).withParcelable("beans", anchorAuth)
                            .withString("content", item.content).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("") || item.name.equals("")) {//生日、星座
                    showBirthdayDialog();
                } else if (item.name.equals("")) {//职业
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("fromType", 1).withInt("TYPE", 3).withParcelable("beans", anchorAuth)
                            .withString("title", item.content)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//身高
                    showHeightDialog();
                } else if (item.name.equals("")) {//体重
                    showWeightDialog();
                } else if (item.name.equals("")) {//三围
                    showSanweiDialog();
                }
            }
        });

        // Tapping the account row opens an edit screen for result 2001. Tapping the price row
        // opens the price picker, which saves through its own API.
        contactInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {//微信号、查看微信号的费用
            @Override
            public void onItemClick(int position, AnchorFormItem item) {
                if (item.name.equals("")) {//微信
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("fromType", 1).withInt("TYPE", 5).withParcelable("beans", anchorAuth)
                            .withString("title", item.content).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//查看微信费用
                    showWechatPriceDialog();
                }
            }
        });

        identityInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {
            @Override
            public void onItemClick(int position, AnchorFormItem item) {
                if (item.name.equals("")) {//真实姓名
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("fromType", 1).withInt("TYPE", 6).withParcelable("beans", anchorAuth)
                            .withString("title", item.content)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//证件号
                    ARouter.getInstance().build("/KlcHome/NameActivity")
                            .withInt("fromType", 1).withInt("TYPE", 7).withParcelable("beans", anchorAuth)
                            .withString("title", item.content)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("上传证件照片")) {//证件照片、证件正反面 照片
                    // The ID image screen receives the record and returns the updated one for
                    // result 2001, like the text editors.
                    ARouter.getInstance().build("/KlcAnchorCenter/UpLoadIdCardActivity")
                            .withParcelable("beans", anchorAuth)
                            .navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//视频认证
                    // Video recording needs storage, camera and audio permissions. The recorder
                    // opens only if all four are granted, and a denial does nothing further here.
                    permissionHelper.request(true,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO
                            }, new PermissionCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> shouldRationalePermissions) {
                                    if (allGranted) {
                                        ARouter.getInstance().build("/KlcAnchorCenter/AnchorVideoRecordActivity")
                                                .withParcelable("beans", anchorAuth)
                                                .navigation(ApplyAnchorActivity.this, 2001);
                                    }
                                }
                            });
                }
            }
        });


        // Bound only when the call section was built. The classification dialog and both price
        // dialogs save without leaving this screen.
        if(callInfoAdapter!=null){
            callInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {//通话信息
                @Override
                public void onItemClick(int position, AnchorFormItem item) {
                    if (item.name.equals("")) {//主播分类
                        showClassifyDialog();
                    } else if (item.name.equals("")) {//视频通话拉，需要选择金额
                        showVideoPriceDialog();
                    }else if (item.name.equals("")) {//语音通话拉，需要选择金额
                        showVoicePriceDialog();
                    }
                }
            });
        }

        if(imageInfoAdapter!=null){
            imageInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {//图片信息
                @Override
                public void onItemClick(int position, AnchorFormItem item) {
                    if (item.name.equals("") || item.name.equals("")  || item.name.equals("")){//上传海报
                        // Opened with 2002 because the poster is saved by that screen itself, so
                        // the record is reloaded when it returns with RESULT_OK.
                        ARouter.getInstance().build("/KlcAnchorCenter/One2OneCallActivity")
                                .navigation(ApplyAnchorActivity.this, 2002);
                    }
                }
            });
        }

        // Remarks come back as an edited record for 2001. The interest screen uses 2002, so the
        // record and its interest chips are reloaded afterwards.
        otherInfoAdapter.setOnItemClickListener(new OnItemClickListener<AnchorFormItem>() {
            @Override
            public void onItemClick(int position, AnchorFormItem item) {
                if (item.name.equals("")) {//备注（跳转填写简介）
                    ARouter.getInstance().build("/KlcAnchorCenter/AnchorRemarkActivity")
                            .withParcelable("beans", anchorAuth)
                            .withString("content", item.content).navigation(ApplyAnchorActivity.this, 2001);
                } else if (item.name.equals("")) {//兴趣
                    ARouter.getInstance().build("/KlcHome/TagActivity")
                            .withInt("fromType", 0)
                            .navigation(ApplyAnchorActivity.this, 2002);
                }
            }
        });

        // Sections are checked in order: base, contact, identity, call, image. The first required
        // row with empty content shows a message and stops the submit. Only rows in the current
        // lists are checked, so hidden fields are never required. For example, a required height
        // of 0 renders as "" and stops here with that row's hint.
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {//提交申请
            @Override
            public void onClick(View v) {
                if (ClickGuard.isFastClick()) {
                    return;
                }
                // 基本信息判断
                if (baseInfoAdapter != null && baseInfoAdapter.getItemCount() > 0) {
                    for (AnchorFormItem item : baseInfoAdapter.getList()) {
                        if (item.isRequired == 1) {
                            if (TextUtils.isEmpty(item.content)) {
                                ToastUtil.show(item.hint);
                                return;
                            }
                        }
                    }
                }
                // 联系方式判断
                if (contactInfoAdapter != null && contactInfoAdapter.getItemCount() > 0) {
                    for (AnchorFormItem item : contactInfoAdapter.getList()) {
                        if (item.isRequired == 1) {
                            if (TextUtils.isEmpty(item.content)) {
                                ToastUtil.show(item.hint);
                                return;
                            }
                        }
                    }
                }
                // 身份信息判断
                if (identityInfoAdapter != null && identityInfoAdapter.getItemCount() > 0) {
                    for (AnchorFormItem item : identityInfoAdapter.getList()) {
                        if (item.isRequired == 1) {
                            if (TextUtils.isEmpty(item.content)) {
                                // Identity rows get dedicated messages for the ID image row and
                                // the video row. Other rows show their hint, which is empty for
                                // the name and number rows.
                                if(item.name.equals("上传证件照片")){
                                    ToastUtil.show("请上传证件照片");
                                }else if(item.name.equals("")){
                                    ToastUtil.show("请进行视频认证");
                                }else{
                                    ToastUtil.show(item.hint);
                                }
                                return;
                            }
                        }
                    }
                }

                // Every call row is required, so a missing classification or price stops the
                // submit with that row's hint.
                if (callInfoAdapter != null && callInfoAdapter.getItemCount() > 0) {

                    for (AnchorFormItem item : callInfoAdapter.getList()) {
                        if (item.isRequired == 1) {

                            if (TextUtils.isEmpty(item.content)) {
                                ToastUtil.show(item.hint);
                                return;
                            }
                        }
                    }
                }

                // The poster row is always required, so the image section blocks submit until a
                // poster exists.
                if (imageInfoAdapter != null && imageInfoAdapter.getItemCount() > 0) {
                    for (AnchorFormItem item : imageInfoAdapter.getList()) {
                        if (item.isRequired == 1) {
                            if (TextUtils.isEmpty(item.content)) {
                                if (item.name.equals("")) {
                                    ToastUtil.show("");
                                }else if (item.name.equals("")) {
                                    ToastUtil.show("请设置封面信息");
                                }else if (item.equals("")) {
                                    ToastUtil.show("请上传近期生活照片");
                                }else{
                                    ToastUtil.show(item.hint);
                                }
                                return;
                            }
                        }
                    }
                }

                // Reached only when no required row in the checked sections is empty.
                submitApply();
            }
        });
    }

    /**
     * The camera option appears only when containPhotograph is set. The delete option appears only
     * when replacing an existing album photo, never for the avatar or the add placeholder.
     */
    private void showImageOptions() {//显示修改相册图片布局 -1: 头像 0: 新增  other :修改相册其他照片
        Integer[] items;
        Integer[] items_no_one;
        Integer[] items_have_data;
        if (ConfigUtils.getBool(R.bool.containPhotograph)) {
            items = new Integer[]{
                    R.string.common_camera,
                    R.string.common_album,
            };
            items_no_one = new Integer[]{
                    R.string.common_camera,
                    R.string.common_album,
            };
            items_have_data = new Integer[]{
                    R.string.common_camera,
                    R.string.common_album,
                    R.string.delete,
            };
        } else {
            items = new Integer[]{
                    R.string.common_album,
            };
            items_no_one = new Integer[]{
                    R.string.common_album,
            };
            items_have_data = new Integer[]{
                    R.string.common_album,
                    R.string.delete,
            };
        }
        if (uploadTarget == -1) {
            PickerDialogUtil.showItemDialog(mContext, items_no_one, new PickerDialogUtil.OnItemClickListener() {
                @Override
                public void onItemClick(String txt, int type) {
                    if (type == R.string.common_camera) {
                        // The avatar path calls the no-argument picker methods, while the album
                        // paths pass extra arguments.
                        uploadHelper.takePhoto();
                    } else if (type == R.string.common_album) {
                        uploadHelper.pickFromAlbum();
                    }
                }
            });
        } else if (uploadTarget == 0) {//新增相册照片
            PickerDialogUtil.showItemDialog(mContext, items, new PickerDialogUtil.OnItemClickListener() {
                @Override
                public void onItemClick(String txt, int type) {
                    if (type == R.string.common_camera) {
                        uploadHelper.takePhoto(false);
                    } else if (type == R.string.common_album) {
                        // Passes 9 minus the item count, which equals 8 minus the existing photos
                        // because the count includes the placeholder. For example, 2 photos give 3
                        // items, so 6 is passed.
                        uploadHelper.pickFromAlbum(8 - imageAdapter.getItemCount() + 1);
                    }
                }
            });
        } else {//修改相册照片拉
            PickerDialogUtil.showItemDialog(mContext, items_have_data, new PickerDialogUtil.OnItemClickListener() {
                @Override
                public void onItemClick(String txt, int type) {
                    if (type == R.string.common_camera) {
                        uploadHelper.takePhoto(false);
                    } else if (type == R.string.common_album) {
                        uploadHelper.pickFromAlbum(false);
                    } else if (type == R.string.delete) {
                        // Deletes the record whose id the tap stored in reviewId.
                        deleteImage();
                    }
                }
            });
        }
    }


    /**
     * The picked date is split on '-' and parts 1 and 2 are parsed as month and day for the
     * constellation, so the picker must return a year-month-day string. For example, "1995-07-23"
     * calls getConstellation(7, 23). The current birthday is passed in so the picker can start
     * from it.
     */
    private void showBirthdayDialog() {
        DatePickerDialog mDatePicker = new DatePickerDialog();
        mDatePicker.setOnDataPickerListener(new DatePickerDialog.OnDataPickerListener() {
            @Override
            public void onDatePicked(String cldate) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                String[] dates = cldate.split("-");
                anchorAuth.birthday = cldate;
                anchorAuth.constellation = ConstellationUtil.getConstellation(Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
                // 修改主播认证资料
                updateAuth();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("date", anchorAuth.birthday);
        mDatePicker.setArguments(bundle);
        mDatePicker.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    /**
     * Unlike the other pickers, this one changes both ids, redraws at once and then saves without
     * a loading dialog. A failed save only toasts, so the form keeps the new choice until the next
     * reload.
     */
    private void showClassifyDialog() {//分类选择
        SelectAnchorClassifyDialog mDialog = new SelectAnchorClassifyDialog();
        mDialog.setOnSelectAnchorClassifyListener(new SelectAnchorClassifyDialog.OnSelectAnchorClassifyListener() {
            @Override
            public void onSelect(long oneId, long twoId) {
                anchorAuth.oooOneClassifyId=oneId;
                anchorAuth.oooTwoClassifyId=twoId;

                refreshForm();
                HttpApiAnchorAuthenticationController.authUpdate(anchorAuth, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone obj) {
                        if (code != 1) {
                            ToastUtil.show(msg);
                        }
                    }
                });
            }
        });

        Bundle bundle = new Bundle();
        // Hands the first-level channel list to the dialog so it can offer both levels of choices.
        bundle.putParcelableArrayList("AppLiveChannel",(ArrayList)anchorAuth.oooOneClassifyList);
        mDialog.setArguments(bundle);
        mDialog.show(getSupportFragmentManager(), "SelectAnchorClassifyDialog");
    }

    /**
     * The chosen height is written into the record and saved through updateAuth, which dismisses
     * the dialog and redraws.
     */
    private void showHeightDialog() {
        SelectHeightDialog mHeightDialog = new SelectHeightDialog();
        mHeightDialog.setOnSelectHeightListener(new SelectHeightDialog.OnSelectHeightListener() {
            @Override
            public void onSelect(int height) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                anchorAuth.height = height;
                // 修改主播认证资料
                updateAuth();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("height", anchorAuth.height);
        mHeightDialog.setArguments(bundle);
        mHeightDialog.show(getSupportFragmentManager(), "SelectHeightDialog");
    }

    private void showWeightDialog() {
        SelectWeightDialog mWeightDialog = new SelectWeightDialog();
        mWeightDialog.setOnSelectWeightListener(new SelectWeightDialog.OnSelectWeightListener() {
            @Override
            public void onSelect(int weight) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                anchorAuth.weight = weight;
                // 修改主播认证资料
                updateAuth();
            }
        });
        Bundle bundle = new Bundle();
        // Narrowed to int because the dialog reads an int argument for its starting value.
        bundle.putInt("weight", (int) anchorAuth.weight);
        mWeightDialog.setArguments(bundle);
        mWeightDialog.show(getSupportFragmentManager(), "SelectWeightDialog");
    }

    private void showSanweiDialog() {
        SelectSanweiDialog sanweiDialog = new SelectSanweiDialog();
        sanweiDialog.setOnSelectSanweiListener(new SelectSanweiDialog.OnSelectSanweiListener() {
            @Override
            public void onSelect(int chest, int waistline, int hips) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // Joined with commas in chest, waist, hips order, the shape refreshForm splits
                // back into three parts. For example, 86, 60 and 88 become "86,60,88".
                anchorAuth.sanwei = chest + "," + waistline + "," + hips;
                // 修改主播认证资料
                updateAuth();
            }
        });
        Bundle bundle = new Bundle();
        bundle.putString("", anchorAuth.sanwei);
        sanweiDialog.setArguments(bundle);
        sanweiDialog.show(getSupportFragmentManager(), "SelectSanweiDialog");
    }

    /**
     * The price is saved by its own API using the chosen option's id and call type 1 (the voice
     * dialog uses 2). videoCoin is updated locally only on code 1, so a failed save leaves the old
     * price shown. For example, choosing id 5 at 30.0 sets videoCoin to 30.0 and the row reads
     * "30.0" plus the unit.
     */
    private void showVideoPriceDialog() {
        SelectVideoPriceDialog videoPriceDialog = new SelectVideoPriceDialog();
        videoPriceDialog.setOnSelectVideoPriceListener(new SelectVideoPriceDialog.OnSelectVideoPriceListener() {
            @Override
            public void onSelect(long id, double coin) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 1, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            anchorAuth.payCall.videoCoin = coin;
                            refreshForm();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("videoCoin", anchorAuth.payCall.videoCoin);
        // The price options come from the record and are passed in with the current value, so the
        // dialog can show which option is selected.
        bundle.putParcelableArrayList("videoPriceList", (ArrayList<? extends Parcelable>) anchorAuth.videoPriceList);
        videoPriceDialog.setArguments(bundle);
        videoPriceDialog.show(getSupportFragmentManager(), "SelectVideoPriceDialog");
    }

    /**
     * Mirrors the video price flow with call type 2 and voiceCoin, including the local update only
     * after a successful save.
     */
    private void showVoicePriceDialog() {
        SelectVoicePriceDialog mVoicePriceDialog = new SelectVoicePriceDialog();
        mVoicePriceDialog.setOnSelectVoicePriceListener(new SelectVoicePriceDialog.OnSelectVoicePriceListener() {
            @Override
            public void onSelect(long id, double coin) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                HttpApiOOOLive.setPayCallOneVsOnePrice(id, 2, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            anchorAuth.payCall.voiceCoin = coin;
                            refreshForm();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("voiceCoin", anchorAuth.payCall.voiceCoin);
        bundle.putParcelableArrayList("voicePriceList", (ArrayList<? extends Parcelable>) anchorAuth.voicePriceList);
        mVoicePriceDialog.setArguments(bundle);
        mVoicePriceDialog.show(getSupportFragmentManager(), "SelectVoicePriceDialog");
    }

    /**
     * Sends only the chosen option id to setViewContactPrice. wechatPrice is updated locally and
     * the form redrawn only when the server returns code 1.
     */
    private void showWechatPriceDialog() {
        SelectWechatPriceDialog wechatPriceDialog = new SelectWechatPriceDialog();
        wechatPriceDialog.setOnSelectWechatPriceListener(new SelectWechatPriceDialog.OnSelectWechatPriceListener() {
            @Override
            public void onSelect(long id, double coin) {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                HttpApiOOOLive.setViewContactPrice(id, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            anchorAuth.wechatPrice = coin;
                            refreshForm();
                        }
                    }
                });
            }
        });
        Bundle bundle = new Bundle();
        bundle.putDouble("wechatPrice", anchorAuth.wechatPrice);
        bundle.putParcelableArrayList("wechatPriceList", (ArrayList<? extends Parcelable>) anchorAuth.wechatPriceList);
        wechatPriceDialog.setArguments(bundle);
        wechatPriceDialog.show(getSupportFragmentManager(), "SelectWechatPriceDialog");
    }

    /**
     * Asks for confirmation, then deletes the image identified by reviewId. On success the album
     * is fetched again instead of edited locally. Cancelling does nothing.
     */
    public void deleteImage() {
        ConfirmDialogUtil.showConfirmDialog(ApplyAnchorActivity.this, "", "是否要删除这张图片", new ConfirmDialogUtil.OnConfirmListener() {

            @Override
            public void onConfirm() {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                HttpApiUserController.delUserDataReview(reviewId, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        ToastUtil.show(msg);
                        if (code == 1) {
                            loadUserImages();
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Replaces the tapped album photo, sending its stored review id with type 2.
     */
    private void uploadPortraitImage(String remoteUrl) {
        long aid = reviewId;
        uploadUserImage(aid, 2, remoteUrl);
    }

    /**
     * Takes the avatar id from userDataImg rather than from reviewId, sending 0 when there is no
     * avatar yet, with type 1.
     */
    private void uploadAvatarImage(String remoteUrl) {
        long aid = userDataImg != null && userDataImg.appUserAvatar != null ? userDataImg.appUserAvatar.id : 0;
        uploadUserImage(aid, 1, remoteUrl);
    }

    /**
     * A review id of 0 with type 2 asks for a new album entry rather than a replacement.
     */
    private void uploadPhotoImage(String remoteUrl) {
        long aid = 0;
        uploadUserImage(aid, 2, remoteUrl);
    }

    /**
     * The reviewId parameter shadows the field. The response is the whole updated image set, which
     * replaces userDataImg and redraws both avatar and album. After a successful avatar change
     * (type 1) the IM layer is given the stored user info again.
     */
    private void uploadUserImage(long reviewId, int type, String remoteUrl) {
        HttpApiUserController.updateUserDataReview(reviewId, type, remoteUrl, new HttpCallback<AppUserDataImg>() {
            @Override
            public void onHttpRet(int code, String msg, AppUserDataImg appUserDataImg) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.show(msg);
                if (code == 1 && appUserDataImg != null) {
                    userDataImg = appUserDataImg;
                    showUserImages(appUserDataImg);
                    if (type == 1) {
                        ImMessageManager.getInstance().refreshUserInfo(UserInfoStore.getUserInfo());
                    }
                }
            }
        });
    }

    private void showUserImages(AppUserDataImg userDataImg) {
        // 头像
        if (userDataImg.appUserAvatar != null) {
            // An approvalStatus of 0 means review is pending: the newly uploaded content is shown
            // with the status label. Any other status shows the previous content and hides the
            // label.
            if (userDataImg.appUserAvatar.approvalStatus == 0) {// 审核中
                // The fixed query suffix is appended only when the URL has no '?' yet, so an
                // existing query is not broken. For example, ".../a.jpg" gets the suffix while
                // ".../a.jpg?x=1" is used as is.
                if (userDataImg.appUserAvatar.upUserContent.contains("?")) {
                    String url = userDataImg.appUserAvatar.upUserContent;
                    ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    String url = userDataImg.appUserAvatar.upUserContent + "?imageView2/5/w/360/h/360/q/90";
                    ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                binding.tvAvatarStatus.setVisibility(View.VISIBLE);
            } else {// 已通过、未通过
                if (userDataImg.appUserAvatar.oldUserContent.contains("?")) {
                    String url = userDataImg.appUserAvatar.oldUserContent;
                    ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    String url = userDataImg.appUserAvatar.oldUserContent + "?imageView2/5/w/360/h/360/q/90";
                    ImageLoader.display(url, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                }
                binding.tvAvatarStatus.setVisibility(View.GONE);
            }
        } else {
            // With no avatar record, the add-image icon is shown and the status label hidden.
            binding.ivAvatar.setImageResource(R.mipmap.icon_edit_info_add_image);
            binding.tvAvatarStatus.setVisibility(View.GONE);
        }
        // 相册
        List<AppUserDataReviewVO> images = new ArrayList<>();
        // The placeholder with id -1 always comes first, before any photos. The click handler and
        // the count limit rely on it being at index 0.
        AppUserDataReviewVO dataReviewVO = new AppUserDataReviewVO();
        dataReviewVO.id = -1;
        images.add(dataReviewVO);
        if (userDataImg.appUserPortrait != null && userDataImg.appUserPortrait.size() > 0) {
            images.addAll(userDataImg.appUserPortrait);
        }
        imageAdapter.setList(images);
    }

}
