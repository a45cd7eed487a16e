/*
 * Builds and wires the app's dependency graph for Hilt: a singleton component holds long-lived
 * services, and child components for retained activity state, activities, fragments, views, view
 * models and services hang off it, each child keeping references to its ancestors. A caller starts
 * at builder(), supplies an ApplicationContextModule, and gets a SingletonCImpl that hands out
 * child builders; each child builder must be given its Android object before build(). Long-lived
 * objects sit behind DoubleCheck providers and are created on their first get(). Repositories and
 * use cases are built fresh on every call but share those singletons underneath, and view models
 * come from integer-keyed SwitchingProviders found through lazy class-key maps.
 */
package com.tech.android.apps.heartline;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.rxjava3.RxDataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.syvetia.ydy.wxapi.WXEntryActivity;
import com.syvetia.ydy.wxapi.WXEntryActivity_MembersInjector;
import com.syvetia.ydy.wxapi.WXPayEntryActivity;
import com.syvetia.ydy.wxapi.WXPayEntryActivity_MembersInjector;
import com.tech.android.apps.heartline.core.callkit.netease.NetEaseCallKit;
import com.tech.android.apps.heartline.core.data.repository.CombineIMRepository;
import com.tech.android.apps.heartline.core.data.repository.CombineNetCallRepository;
import com.tech.android.apps.heartline.core.data.repository.CombineUserRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineAccountRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineActivitiesRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineApplicationServiceRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineCommodityRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineForYouRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineOSSRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlinePayRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineSocialRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineTranslateRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineVerificationCodeRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineVipRepository;
import com.tech.android.apps.heartline.core.data.repository.OnlineVoiceRepository;
import com.tech.android.apps.heartline.core.datastore.androidx.AndroidHlPreferences;
import com.tech.android.apps.heartline.core.datastore.di.DataStoreModule_ProvideDataStoreFactory;
import com.tech.android.apps.heartline.core.domain.ActivateVipMemberSubscriptionUseCase;
import com.tech.android.apps.heartline.core.domain.AnalyzeVideoSnapshotForPornUseCase;
import com.tech.android.apps.heartline.core.domain.CancelDisplayMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.CommitMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.CompleteUserInfoUseCase;
import com.tech.android.apps.heartline.core.domain.CreateOneMinuteCallOrderUseCase;
import com.tech.android.apps.heartline.core.domain.CreatePrePayOrderUseCase;
import com.tech.android.apps.heartline.core.domain.DeleteMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.DisplayMyVoiceUseCase;
import com.tech.android.apps.heartline.core.domain.DoCancelAccountUseCase;
import com.tech.android.apps.heartline.core.domain.DoGreetingForUsersUseCase;
import com.tech.android.apps.heartline.core.domain.DoLikeActionForInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.DoRealPersonAuthenticateUseCase;
import com.tech.android.apps.heartline.core.domain.DoReportActionUseCase;
import com.tech.android.apps.heartline.core.domain.DoSignInAndReceiveRewardsUseCase;
import com.tech.android.apps.heartline.core.domain.DoUserLoginUseCase;
import com.tech.android.apps.heartline.core.domain.DoUserLogoutUseCase;
import com.tech.android.apps.heartline.core.domain.FindMatchGirlUseCase;
import com.tech.android.apps.heartline.core.domain.GetAccountBalanceChangeUseCase;
import com.tech.android.apps.heartline.core.domain.GetActiveUserLabelsUseCase;
import com.tech.android.apps.heartline.core.domain.GetActiveUserListUseCase;
import com.tech.android.apps.heartline.core.domain.GetAnnualIncomeListUseCase;
import com.tech.android.apps.heartline.core.domain.GetCallSessionTokenUseCase;
import com.tech.android.apps.heartline.core.domain.GetCarStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetCommoditiesUseCase;
import com.tech.android.apps.heartline.core.domain.GetDoNotDisturbModeStatusUseCase;
import com.tech.android.apps.heartline.core.domain.GetFansOrFollowingUseCase;
import com.tech.android.apps.heartline.core.domain.GetGiftsUseCase;
import com.tech.android.apps.heartline.core.domain.GetHeightListUseCase;
import com.tech.android.apps.heartline.core.domain.GetHelloUserListUseCase;
import com.tech.android.apps.heartline.core.domain.GetHouseStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetIMUserInfoUseCase;
import com.tech.android.apps.heartline.core.domain.GetInterestingListUseCase;
import com.tech.android.apps.heartline.core.domain.GetLiveStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetMaritalStatusListUseCase;
import com.tech.android.apps.heartline.core.domain.GetMyVoiceListUseCase;
import com.tech.android.apps.heartline.core.domain.GetPlaceOfResidenceUseCase;
import com.tech.android.apps.heartline.core.domain.GetPrivacyStatementStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetRandomNickNameUseCase;
import com.tech.android.apps.heartline.core.domain.GetRecommendUserListUseCase;
import com.tech.android.apps.heartline.core.domain.GetSignInRewardDataUseCase;
import com.tech.android.apps.heartline.core.domain.GetSnapshotVariableTimeIntervalsUseCase;
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetTeenageModeAwareStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserInterestingListUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseNewCase;
import com.tech.android.apps.heartline.core.domain.GetVersionUpdatesUseCase;
import com.tech.android.apps.heartline.core.domain.GetVipMemberSubscriptionPlansUseCase;
import com.tech.android.apps.heartline.core.domain.GetVipStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetWeightListUseCase;
import com.tech.android.apps.heartline.core.domain.GiveSomeoneGiftUseCase;
import com.tech.android.apps.heartline.core.domain.ModifyPasswordUseCase;
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase;
import com.tech.android.apps.heartline.core.domain.PublishInterestingUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;
import com.tech.android.apps.heartline.core.domain.QueryPayOrderResultUseCase;
import com.tech.android.apps.heartline.core.domain.QueryVirtualAccountBalanceUseCase;
import com.tech.android.apps.heartline.core.domain.ReceiveVipDiamondsUseCase;
import com.tech.android.apps.heartline.core.domain.SendVerificationCodeUseCase;
import com.tech.android.apps.heartline.core.domain.TranslateTextUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateDoNotDisturbModeStatusUseCase;
import com.tech.android.apps.heartline.core.domain.UpdatePrivacyStatementStateUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateTeenModeStateUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateTeenageModeAwareStateUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.DeleteRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.GetLatestIMOnlineStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.IMLoginManuallyUseCase;
import com.tech.android.apps.heartline.core.domain.im.IMLogoutUseCase;
import com.tech.android.apps.heartline.core.domain.im.InitializeIMKitUseCase;
import com.tech.android.apps.heartline.core.domain.im.MarkRecentContactStickTopUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveCustomNotificationUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveIMOnlineStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveMessageEventUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.QueryHistoryMessageUseCase;
import com.tech.android.apps.heartline.core.domain.im.QueryRecentContactUseCase;
import com.tech.android.apps.heartline.core.domain.im.SendMessageUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateMessageLocalExtensionUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.AcceptIncomingCallInviteUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CallToUserUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.GetCallStartTimeUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.HangupUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalAudioStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalVideoStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteRemoteAudioStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.ObserveCallKitEventUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.RejectInviteUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.ResetNetCallUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SetupLocalVideoCanvasUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SetupRemoteVideoCanvasUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SwitchCameraUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.TakeSnapshotUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.UpdateRemoteVideoStreamSubscribeStateUseCase;
import com.tech.android.apps.heartline.core.imkit.netease.NetEaseIMKit;
import com.tech.android.apps.heartline.core.network.di.NetworkModule_ProvidesNetworkJsonFactory;
import com.tech.android.apps.heartline.core.network.di.NetworkModule_ProvidesOkHttpClientFactory;
import com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork;
import com.tech.android.apps.heartline.core.oss.OSSDataSource;
import com.tech.android.apps.heartline.core.oss.di.OSSModule_ProvideOSSDataSourceFactory;
import com.tech.android.apps.heartline.core.player.NetworkAudioControl;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthFragment;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.container.WebFragment;
import com.tech.android.apps.heartline.feature.foryou.ForYouFragment;
import com.tech.android.apps.heartline.feature.foryou.ForYouViewModel;
import com.tech.android.apps.heartline.feature.foryou.ForYouViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.foryou.ForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.foryou.ForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.foryou.MatchingFragment;
import com.tech.android.apps.heartline.feature.foryou.MatchingViewModel;
import com.tech.android.apps.heartline.feature.foryou.MatchingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.foryou.MatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.foryou.MatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.gsmauth.GSMAuthenticator;
import com.tech.android.apps.heartline.feature.home.HomeActivityViewModel;
import com.tech.android.apps.heartline.feature.home.HomeActivityViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.home.HomeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.home.HomeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.home.HomeFragment;
import com.tech.android.apps.heartline.feature.home.HomeFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragment;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.InterestingFragment;
import com.tech.android.apps.heartline.feature.interesting.InterestingViewModel;
import com.tech.android.apps.heartline.feature.interesting.InterestingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.InterestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.InterestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.PublishFragment;
import com.tech.android.apps.heartline.feature.interesting.PublishViewModel;
import com.tech.android.apps.heartline.feature.interesting.PublishViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.PublishViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.PublishViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingFragment;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingViewModel;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment;
import com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel;
import com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoFragment;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragment;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.messages.FriendsFragment;
import com.tech.android.apps.heartline.feature.messages.MessagesFragment;
import com.tech.android.apps.heartline.feature.messages.RecentMessageFragment;
import com.tech.android.apps.heartline.feature.messages.RecentMessageFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel;
import com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.CancelAccountFragment;
import com.tech.android.apps.heartline.feature.my.CancelAccountViewModel;
import com.tech.android.apps.heartline.feature.my.CancelAccountViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.CancelAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.CancelAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingFragment;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.LookMeFragment;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordFragment;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.MyFragment;
import com.tech.android.apps.heartline.feature.my.MyViewModel;
import com.tech.android.apps.heartline.feature.my.MyViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.MyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.MyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.MyVoiceFragment;
import com.tech.android.apps.heartline.feature.my.MyVoiceViewModel;
import com.tech.android.apps.heartline.feature.my.MyVoiceViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.MyVoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.MyVoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.SettingsFragment;
import com.tech.android.apps.heartline.feature.my.SettingsViewModel;
import com.tech.android.apps.heartline.feature.my.SettingsViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.TeenModeFragment;
import com.tech.android.apps.heartline.feature.my.TeenModeViewModel;
import com.tech.android.apps.heartline.feature.my.TeenModeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.TeenModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.TeenModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.UserInfoFragment;
import com.tech.android.apps.heartline.feature.my.UserInfoFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.my.UserInfoViewModel;
import com.tech.android.apps.heartline.feature.my.UserInfoViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.my.UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallInviteFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallStreamingFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallingFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.netcall.ui.NotificationDismissReceiver;
import com.tech.android.apps.heartline.feature.netcall.ui.NotificationDismissReceiver_MembersInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallInviteFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallStreamingFragment;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallStreamingFragment_MembersInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallingFragment;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeFragment;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.recharge.NormalRechargeFragment;
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment;
import com.tech.android.apps.heartline.feature.recharge.RechargeViewModel;
import com.tech.android.apps.heartline.feature.recharge.RechargeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.recharge.RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.recharge.RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.recharge.VIPRechargeFragment;
import com.tech.android.apps.heartline.feature.report.FeedbackFragment;
import com.tech.android.apps.heartline.feature.report.GalleryFragment;
import com.tech.android.apps.heartline.feature.report.ReportFragment;
import com.tech.android.apps.heartline.feature.report.ReportViewModel;
import com.tech.android.apps.heartline.feature.report.ReportViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.report.ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.tech.android.apps.heartline.feature.report.ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.tech.android.apps.heartline.feature.wechat.AlipayHelper;
import com.tech.android.apps.heartline.feature.wechat.WeChatHelper;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

/**
 * Holder for the graph's root: the private constructor blocks instances, so the static builder()
 * is the way in.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call. Two builders that are each built give two separate
   * SingletonCImpl graphs, each with its own set of DoubleCheck-memoized singletons, so nothing is
   * shared between them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one module the root component needs; the application context that every
   * provideContext call returns comes from this module.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() checks for that.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a null
      // module fails here rather than later at build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Creates the root component. Calling it twice on one Builder gives two independent graphs
     * that share only the module object.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if the module was never supplied; no default module is
      // created.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The SingletonCImpl constructor only assigns lazy providers, so no context, network client,
      // data store or SDK wrapper is created until something first asks for it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builder for the retained-activity scope, handed out by
   * SingletonCImpl.retainedComponentBuilder(). Its component is the parent of both ActivityCImpl
   * and ViewModelCImpl, and it keeps only the singleton reference plus the required
   * SavedStateHandleHolder.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required input; it is null until the setter runs, and build() rejects it while it is still
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() makes a new retained component with its own memoized
      // ActivityRetainedLifecycle.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builder for the per-activity component, returned by
   * ActivityRetainedCImpl.activityComponentBuilder(). It carries the singleton and retained
   * parents so that the new ActivityCImpl can reach both levels.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required; build() fails with IllegalStateException while this is still null.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException at once.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity is passed to the constructor; the resulting component reaches shared objects
      // through the two parent references.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for a fragment component, returned by ActivityCImpl.fragmentComponentBuilder(). It
   * keeps all three ancestors, so a fragment component can delegate both to its activity and to
   * the singleton.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required input; null until fragment(...) is called.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view that lives inside a fragment, reached through
   * FragmentCImpl.viewWithFragmentComponentBuilder(). It carries the full four-level ancestor
   * chain down to the new component.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Required; build() checks it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view throws NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a view attached directly to an activity, reached through
   * ActivityCImpl.viewComponentBuilder(). Unlike the fragment variant it has no fragment parent.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Required; checked in build().
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Null is rejected with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a ViewModelCImpl. Its parents are the singleton and the retained component only,
   * never an activity or fragment, so anything built inside a ViewModel scope holds no reference
   * to an activity. ActivityCImpl returns a new one of these for each request and also passes one
   * into Hilt's internal ViewModel factory.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required; build() fails while this is null.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Required; build() fails while this is null.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handle throws NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Null lifecycle throws NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl is made per build(), so its 27 providers are also new per build.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for the service component, from SingletonCImpl.serviceComponentBuilder(). Services sit
   * directly under the singleton and have no activity or retained parent.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required; checked in build().
     */
    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view hosted by a fragment. It declares no bindings or injection methods of its
   * own and only stores references to its four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference matching the pattern the other components use when they pass themselves on to
     * child builders or providers.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a view hosted directly by an activity. Like the fragment variant it adds no
   * bindings and only stores its three ancestors.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Scope in which the view models are constructed. It owns one SwitchingProvider per view model
   * type, 27 in all, and a set of private factory methods that each return a new use case around a
   * repository obtained from singletonCImpl. Each get() on one of these providers constructs a new
   * view model with new use cases, while the network client, data store, SDK wrappers and helpers
   * underneath stay the single instances memoized in SingletonCImpl.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of these provider fields is null until initialize() or initialize2() runs in the
     * constructor, and all 27 are set before the constructor returns, so getHiltViewModelMap()
     * never sees a null.
     */
    private Provider<AccountBalanceChangeViewModel> accountBalanceChangeViewModelProvider;

    private Provider<CancelAccountViewModel> cancelAccountViewModelProvider;

    private Provider<ChatFragmentViewModel> chatFragmentViewModelProvider;

    private Provider<CompleteUserInfoViewModel> completeUserInfoViewModelProvider;

    private Provider<FansOrFollowingViewModel> fansOrFollowingViewModelProvider;

    private Provider<ForYouViewModel> forYouViewModelProvider;

    private Provider<HomeActivityViewModel> homeActivityViewModelProvider;

    private Provider<InterestingDetailViewModel> interestingDetailViewModelProvider;

    private Provider<InterestingViewModel> interestingViewModelProvider;

    private Provider<IntroductionViewModel> introductionViewModelProvider;

    private Provider<LoginFragmentViewModel> loginFragmentViewModelProvider;

    private Provider<LoginRegistrationViewModel> loginRegistrationViewModelProvider;

    /**
     * Holds id 12; the MainViewModel class is referenced without an import, so it resolves from
     * this class's own package.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MatchingViewModel> matchingViewModelProvider;

    private Provider<ModifyPasswordViewModel> modifyPasswordViewModelProvider;

    private Provider<MyViewModel> myViewModelProvider;

    private Provider<MyVoiceViewModel> myVoiceViewModelProvider;

    /**
     * Holds id 17, the provider with the longest constructor argument list in this component.
     */
    private Provider<NetCallViewModel> netCallViewModelProvider;

    private Provider<PublishViewModel> publishViewModelProvider;

    private Provider<RealPersonAuthViewModel> realPersonAuthViewModelProvider;

    private Provider<RecentMessageViewModel> recentMessageViewModelProvider;

    private Provider<RechargeViewModel> rechargeViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<TeenModeViewModel> teenModeViewModelProvider;

    private Provider<UserInfoViewModel> userInfoViewModelProvider;

    private Provider<UserInterestingViewModel> userInterestingViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Both methods only assign SwitchingProvider objects and build nothing. Their combined
      // effect is the same as a single method, since both finish before any provider can be read.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Creates a new use case and a new OnlineAccountRepository per call; the repository wraps the
     * one RetrofitHlNetwork that SingletonCImpl memoizes.
     */
    private GetAccountBalanceChangeUseCase getAccountBalanceChangeUseCase() {
      return new GetAccountBalanceChangeUseCase(singletonCImpl.onlineAccountRepository());
    }

    /**
     * Returns a new instance each time; the CombineUserRepository inside is new as well, but it
     * wraps the shared network client, Gson and data store.
     */
    private DoCancelAccountUseCase doCancelAccountUseCase() {
      return new DoCancelAccountUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Used by the Chat, InterestingDetail, Introduction, NetCall and Recharge view models, and
     * each of those gets its own instance and its own CombineUserRepository.
     */
    private GetUserIntroductionUseCase getUserIntroductionUseCase() {
      return new GetUserIntroductionUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Requested by five view model cases (Chat, FansOrFollowing, InterestingDetail, Introduction
     * and NetCall), each getting a separate instance over a separate OnlineSocialRepository.
     */
    private UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase() {
      return new UpdateUserRelationshipStatusUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * Unlike most use cases here it wraps a memoized singleton. Every PlayAudioUseCase handed to
     * the Chat, Introduction, My and MyVoice view models drives the same NetworkAudioControl, so
     * playback state is shared between them.
     */
    private PlayAudioUseCase playAudioUseCase() {
      return new PlayAudioUseCase(singletonCImpl.networkAudioControlProvider.get());
    }

    /**
     * New OnlineTranslateRepository per call over the shared network client; requested by the Chat
     * and NetCall view models.
     */
    private TranslateTextUseCase translateTextUseCase() {
      return new TranslateTextUseCase(singletonCImpl.onlineTranslateRepository());
    }

    /**
     * The IM use cases below each get their own new CombineIMRepository, but every one of those
     * repositories holds the same memoized NetEaseIMKit and RetrofitHlNetwork.
     */
    private UpdateChattingUseCase updateChattingUseCase() {
      return new UpdateChattingUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * Requested by both the Chat and NetCall view models, each of which receives a separate
     * instance.
     */
    private SendMessageUseCase sendMessageUseCase() {
      return new SendMessageUseCase(singletonCImpl.combineIMRepository());
    }

    private UpdateMessageLocalExtensionUseCase updateMessageLocalExtensionUseCase() {
      return new UpdateMessageLocalExtensionUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * For example, one ChatFragmentViewModel receives five IM use cases from these methods and so
     * five separate CombineIMRepository objects, all wrapping one NetEaseIMKit.
     */
    private QueryHistoryMessageUseCase queryHistoryMessageUseCase() {
      return new QueryHistoryMessageUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * Requested by the Chat and NetCall view models.
     */
    private ObserveMessageEventUseCase observeMessageEventUseCase() {
      return new ObserveMessageEventUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * The call-start check is shared by the Chat, InterestingDetail, Introduction, Matching and
     * NetCall view models; each gets a new CombineNetCallRepository built from the shared network
     * client and NetEaseCallKit.
     */
    private CheckCallStartConditionsUseCase checkCallStartConditionsUseCase() {
      return new CheckCallStartConditionsUseCase(singletonCImpl.combineNetCallRepository());
    }

    /**
     * Reads through a new CombineUserRepository; only ChatFragmentViewModel requests it.
     */
    private GetVipStateUseCase getVipStateUseCase() {
      return new GetVipStateUseCase(singletonCImpl.combineUserRepository());
    }

    private GetRandomNickNameUseCase getRandomNickNameUseCase() {
      return new GetRandomNickNameUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Requested by both CompleteUserInfoViewModel and UserInfoViewModel.
     */
    private CompleteUserInfoUseCase completeUserInfoUseCase() {
      return new CompleteUserInfoUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Needs two repositories. The OSS repository wraps the memoized OSSDataSource, whose first
     * creation also forces RetrofitHlNetwork into existence because the OSS data source is built
     * from it. Seven view model cases ask for this use case.
     */
    private PutObjectToOSSUseCase putObjectToOSSUseCase() {
      return new PutObjectToOSSUseCase(singletonCImpl.combineUserRepository(), singletonCImpl.onlineOSSRepository());
    }

    /**
     * Each call pairs a new OnlineSocialRepository with the shared network client.
     */
    private GetFansOrFollowingUseCase getFansOrFollowingUseCase() {
      return new GetFansOrFollowingUseCase(singletonCImpl.onlineSocialRepository());
    }

    private GetActiveUserLabelsUseCase getActiveUserLabelsUseCase() {
      return new GetActiveUserLabelsUseCase(singletonCImpl.onlineForYouRepository());
    }

    /**
     * The ForYou methods here all build on a new OnlineForYouRepository per call.
     */
    private GetActiveUserListUseCase getActiveUserListUseCase() {
      return new GetActiveUserListUseCase(singletonCImpl.onlineForYouRepository());
    }

    /**
     * Requested by both ForYouViewModel and HomeActivityViewModel, each getting its own instance.
     */
    private DoGreetingForUsersUseCase doGreetingForUsersUseCase() {
      return new DoGreetingForUsersUseCase(singletonCImpl.onlineForYouRepository());
    }

    private GetRecommendUserListUseCase getRecommendUserListUseCase() {
      return new GetRecommendUserListUseCase(singletonCImpl.onlineForYouRepository());
    }

    private GetHelloUserListUseCase getHelloUserListUseCase() {
      return new GetHelloUserListUseCase(singletonCImpl.onlineForYouRepository());
    }

    /**
     * Takes a CombineUserRepository and, separately, a new AndroidHlPreferences. The repository
     * builds its own preferences wrapper too, so one logout use case holds two distinct wrapper
     * objects over the same RxDataStore.
     */
    private DoUserLogoutUseCase doUserLogoutUseCase() {
      return new DoUserLogoutUseCase(singletonCImpl.combineUserRepository(), singletonCImpl.androidHlPreferences());
    }

    /**
     * The sign-in use cases build on a new OnlineActivitiesRepository per call;
     * getSignInRewardDataUseCase is requested by both the HomeActivity and My view models.
     */
    private DoSignInAndReceiveRewardsUseCase doSignInAndReceiveRewardsUseCase() {
      return new DoSignInAndReceiveRewardsUseCase(singletonCImpl.onlineActivitiesRepository());
    }

    private GetSignInRewardDataUseCase getSignInRewardDataUseCase() {
      return new GetSignInRewardDataUseCase(singletonCImpl.onlineActivitiesRepository());
    }

    /**
     * Wraps a new OnlineApplicationServiceRepository; only HomeActivityViewModel requests it.
     */
    private GetVersionUpdatesUseCase getVersionUpdatesUseCase() {
      return new GetVersionUpdatesUseCase(singletonCImpl.onlineApplicationServiceRepository());
    }

    /**
     * The IM logout and status use cases here all share the single NetEaseIMKit through their new
     * CombineIMRepository objects.
     */
    private IMLogoutUseCase iMLogoutUseCase() {
      return new IMLogoutUseCase(singletonCImpl.combineIMRepository());
    }

    private GetLatestIMOnlineStatusUseCase getLatestIMOnlineStatusUseCase() {
      return new GetLatestIMOnlineStatusUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * Requested by HomeActivityViewModel and RecentMessageViewModel.
     */
    private ObserveRecentContactUseCase observeRecentContactUseCase() {
      return new ObserveRecentContactUseCase(singletonCImpl.combineIMRepository());
    }

    private ObserveIMOnlineStatusUseCase observeIMOnlineStatusUseCase() {
      return new ObserveIMOnlineStatusUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * The teen-mode awareness flag is read and written through preferences alone, with no
     * repository or network involved; the getter below and the setter that follows both touch the
     * same RxDataStore.
     */
    private GetTeenageModeAwareStateUseCase getTeenageModeAwareStateUseCase() {
      return new GetTeenageModeAwareStateUseCase(singletonCImpl.androidHlPreferences());
    }

    private UpdateTeenageModeAwareStateUseCase updateTeenageModeAwareStateUseCase() {
      return new UpdateTeenageModeAwareStateUseCase(singletonCImpl.androidHlPreferences());
    }

    /**
     * Requested by the InterestingDetail, Interesting and UserInteresting view models.
     */
    private DoLikeActionForInterestingUseCase doLikeActionForInterestingUseCase() {
      return new DoLikeActionForInterestingUseCase(singletonCImpl.onlineSocialRepository());
    }

    private GetInterestingListUseCase getInterestingListUseCase() {
      return new GetInterestingListUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * Only LoginFragmentViewModel asks for this.
     */
    private SendVerificationCodeUseCase sendVerificationCodeUseCase() {
      return new SendVerificationCodeUseCase(singletonCImpl.onlineVerificationCodeRepository());
    }

    /**
     * Only the update side lives here; the matching read, getPrivacyStatementStateUseCase(), is
     * built by SingletonCImpl, and both reach the same RxDataStore.
     */
    private UpdatePrivacyStatementStateUseCase updatePrivacyStatementStateUseCase() {
      return new UpdatePrivacyStatementStateUseCase(singletonCImpl.androidHlPreferences());
    }

    /**
     * Given to MainViewModel; it acts on the shared NetEaseIMKit through a new
     * CombineIMRepository.
     */
    private InitializeIMKitUseCase initializeIMKitUseCase() {
      return new InitializeIMKitUseCase(singletonCImpl.combineIMRepository());
    }

    private FindMatchGirlUseCase findMatchGirlUseCase() {
      return new FindMatchGirlUseCase(singletonCImpl.onlineSocialRepository());
    }

    private ModifyPasswordUseCase modifyPasswordUseCase() {
      return new ModifyPasswordUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * A second user-introduction use case type over the same repository, requested by the My and
     * UserInfo view models instead of getUserIntroductionUseCase().
     */
    private GetUserIntroductionUseNewCase getUserIntroductionUseNewCase() {
      return new GetUserIntroductionUseNewCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Wraps a new OnlineVipRepository; MyViewModel is the only requester.
     */
    private ReceiveVipDiamondsUseCase receiveVipDiamondsUseCase() {
      return new ReceiveVipDiamondsUseCase(singletonCImpl.onlineVipRepository());
    }

    /**
     * The do-not-disturb read and update methods both go through new CombineUserRepository objects
     * and are requested together by MyViewModel.
     */
    private GetDoNotDisturbModeStatusUseCase getDoNotDisturbModeStatusUseCase() {
      return new GetDoNotDisturbModeStatusUseCase(singletonCImpl.combineUserRepository());
    }

    private UpdateDoNotDisturbModeStatusUseCase updateDoNotDisturbModeStatusUseCase() {
      return new UpdateDoNotDisturbModeStatusUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * The five voice methods each wrap a new OnlineVoiceRepository, and MyVoiceViewModel requests
     * all five.
     */
    private GetMyVoiceListUseCase getMyVoiceListUseCase() {
      return new GetMyVoiceListUseCase(singletonCImpl.onlineVoiceRepository());
    }

    private DeleteMyVoiceUseCase deleteMyVoiceUseCase() {
      return new DeleteMyVoiceUseCase(singletonCImpl.onlineVoiceRepository());
    }

    private CommitMyVoiceUseCase commitMyVoiceUseCase() {
      return new CommitMyVoiceUseCase(singletonCImpl.onlineVoiceRepository());
    }

    private DisplayMyVoiceUseCase displayMyVoiceUseCase() {
      return new DisplayMyVoiceUseCase(singletonCImpl.onlineVoiceRepository());
    }

    private CancelDisplayMyVoiceUseCase cancelDisplayMyVoiceUseCase() {
      return new CancelDisplayMyVoiceUseCase(singletonCImpl.onlineVoiceRepository());
    }

    /**
     * The call-order, snapshot and camera/mute methods below all build on new
     * CombineNetCallRepository objects sharing one NetEaseCallKit, and NetCallViewModel is the
     * requester of each.
     */
    private CreateOneMinuteCallOrderUseCase createOneMinuteCallOrderUseCase() {
      return new CreateOneMinuteCallOrderUseCase(singletonCImpl.combineNetCallRepository());
    }

    private GetSnapshotVariableTimeIntervalsUseCase getSnapshotVariableTimeIntervalsUseCase() {
      return new GetSnapshotVariableTimeIntervalsUseCase(singletonCImpl.combineNetCallRepository());
    }

    private TakeSnapshotUseCase takeSnapshotUseCase() {
      return new TakeSnapshotUseCase(singletonCImpl.combineNetCallRepository());
    }

    private AnalyzeVideoSnapshotForPornUseCase analyzeVideoSnapshotForPornUseCase() {
      return new AnalyzeVideoSnapshotForPornUseCase(singletonCImpl.combineNetCallRepository());
    }

    /**
     * Observes through the IM repository rather than the call repository, although only
     * NetCallViewModel requests it.
     */
    private ObserveCustomNotificationUseCase observeCustomNotificationUseCase() {
      return new ObserveCustomNotificationUseCase(singletonCImpl.combineIMRepository());
    }

    private SwitchCameraUseCase switchCameraUseCase() {
      return new SwitchCameraUseCase(singletonCImpl.combineNetCallRepository());
    }

    private MuteLocalAudioStreamUseCase muteLocalAudioStreamUseCase() {
      return new MuteLocalAudioStreamUseCase(singletonCImpl.combineNetCallRepository());
    }

    private MuteLocalVideoStreamUseCase muteLocalVideoStreamUseCase() {
      return new MuteLocalVideoStreamUseCase(singletonCImpl.combineNetCallRepository());
    }

    private MuteRemoteAudioStreamUseCase muteRemoteAudioStreamUseCase() {
      return new MuteRemoteAudioStreamUseCase(singletonCImpl.combineNetCallRepository());
    }

    /**
     * Call setup and teardown (call, accept, hang up, reset) each receive their own repository
     * object, while the call state itself lives in the shared NetEaseCallKit.
     */
    private CallToUserUseCase callToUserUseCase() {
      return new CallToUserUseCase(singletonCImpl.combineNetCallRepository());
    }

    private AcceptIncomingCallInviteUseCase acceptIncomingCallInviteUseCase() {
      return new AcceptIncomingCallInviteUseCase(singletonCImpl.combineNetCallRepository());
    }

    private HangupUseCase hangupUseCase() {
      return new HangupUseCase(singletonCImpl.combineNetCallRepository());
    }

    private GetCallStartTimeUseCase getCallStartTimeUseCase() {
      return new GetCallStartTimeUseCase(singletonCImpl.combineNetCallRepository());
    }

    private SetupLocalVideoCanvasUseCase setupLocalVideoCanvasUseCase() {
      return new SetupLocalVideoCanvasUseCase(singletonCImpl.combineNetCallRepository());
    }

    private SetupRemoteVideoCanvasUseCase setupRemoteVideoCanvasUseCase() {
      return new SetupRemoteVideoCanvasUseCase(singletonCImpl.combineNetCallRepository());
    }

    /**
     * The method name wraps onto two lines only because of its length; it takes no parameters.
     */
    private UpdateRemoteVideoStreamSubscribeStateUseCase updateRemoteVideoStreamSubscribeStateUseCase(
        ) {
      return new UpdateRemoteVideoStreamSubscribeStateUseCase(singletonCImpl.combineNetCallRepository());
    }

    private ResetNetCallUseCase resetNetCallUseCase() {
      return new ResetNetCallUseCase(singletonCImpl.combineNetCallRepository());
    }

    /**
     * Requested by PublishViewModel together with putObjectToOSSUseCase().
     */
    private PublishInterestingUseCase publishInterestingUseCase() {
      return new PublishInterestingUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * Requested by RealPersonAuthViewModel.
     */
    private DoRealPersonAuthenticateUseCase doRealPersonAuthenticateUseCase() {
      return new DoRealPersonAuthenticateUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * The recent-contact methods build on new CombineIMRepository objects and are requested by
     * RecentMessageViewModel.
     */
    private DeleteRecentContactUseCase deleteRecentContactUseCase() {
      return new DeleteRecentContactUseCase(singletonCImpl.combineIMRepository());
    }

    private MarkRecentContactStickTopUseCase markRecentContactStickTopUseCase() {
      return new MarkRecentContactStickTopUseCase(singletonCImpl.combineIMRepository());
    }

    private QueryRecentContactUseCase queryRecentContactUseCase() {
      return new QueryRecentContactUseCase(singletonCImpl.combineIMRepository());
    }

    /**
     * Combines a user repository with a new OnlinePayRepository; RechargeViewModel is the only
     * requester.
     */
    private CreatePrePayOrderUseCase createPrePayOrderUseCase() {
      return new CreatePrePayOrderUseCase(singletonCImpl.combineUserRepository(), singletonCImpl.onlinePayRepository());
    }

    /**
     * Wraps a new OnlineCommodityRepository for RechargeViewModel.
     */
    private GetCommoditiesUseCase getCommoditiesUseCase() {
      return new GetCommoditiesUseCase(singletonCImpl.onlineCommodityRepository());
    }

    private QueryPayOrderResultUseCase queryPayOrderResultUseCase() {
      return new QueryPayOrderResultUseCase(singletonCImpl.onlinePayRepository());
    }

    /**
     * Both VIP subscription methods are requested by RechargeViewModel; activation also needs the
     * user repository in addition to the VIP one.
     */
    private GetVipMemberSubscriptionPlansUseCase getVipMemberSubscriptionPlansUseCase() {
      return new GetVipMemberSubscriptionPlansUseCase(singletonCImpl.onlineVipRepository());
    }

    private ActivateVipMemberSubscriptionUseCase activateVipMemberSubscriptionUseCase() {
      return new ActivateVipMemberSubscriptionUseCase(singletonCImpl.onlineVipRepository(), singletonCImpl.combineUserRepository());
    }

    /**
     * Requested by ReportViewModel.
     */
    private DoReportActionUseCase doReportActionUseCase() {
      return new DoReportActionUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * Updating teen mode uses both the user repository and preferences, while reading it
     * (SingletonCImpl.getTeenModeStateUseCase()) uses preferences alone.
     */
    private UpdateTeenModeStateUseCase updateTeenModeStateUseCase() {
      return new UpdateTeenModeStateUseCase(singletonCImpl.combineUserRepository(), singletonCImpl.androidHlPreferences());
    }


    /**
     * These eight lookup-list use cases all wrap new CombineUserRepository objects and are
     * requested only by UserInfoViewModel, which therefore holds eight separate repository
     * instances for them.
     */
    private GetMaritalStatusListUseCase getMaritalStatusListUseCase() {
      return new GetMaritalStatusListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetHeightListUseCase getHeightListUseCase() {
      return new GetHeightListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetWeightListUseCase getWeightListUseCase() {
      return new GetWeightListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetLiveStatusListUseCase getLiveStatusListUseCase() {
      return new GetLiveStatusListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetHouseStatusListUseCase getHouseStatusListUseCase() {
      return new GetHouseStatusListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetCarStatusListUseCase getCarStatusListUseCase() {
      return new GetCarStatusListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetAnnualIncomeListUseCase getAnnualIncomeListUseCase() {
      return new GetAnnualIncomeListUseCase(singletonCImpl.combineUserRepository());
    }
    private GetPlaceOfResidenceUseCase getPlaceOfResidenceUseCase() {
      return new GetPlaceOfResidenceUseCase(singletonCImpl.combineUserRepository());
    }

    /**
     * Requested by UserInterestingViewModel.
     */
    private GetUserInterestingListUseCase getUserInterestingListUseCase() {
      return new GetUserInterestingListUseCase(singletonCImpl.onlineSocialRepository());
    }

    /**
     * Assigns ids 0 to 24. Each id must equal the case label in SwitchingProvider.get() that
     * builds the field's type: id 2 here reaches case 2, which constructs a ChatFragmentViewModel.
     * Because the cast in get() is unchecked, a mismatched id is not caught inside this component
     * and would hand back a different view model type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.accountBalanceChangeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.cancelAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chatFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.completeUserInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.fansOrFollowingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.forYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.interestingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.interestingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.introductionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.loginFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginRegistrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.matchingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.modifyPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.myVoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.netCallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.publishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.realPersonAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.recentMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.rechargeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.teenModeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Assigns the last two ids, 25 and 26, so that together with initialize() every id from 0 to
     * 26 is used exactly once.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.userInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.userInterestingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    /**
     * Builds a new map on each call with 27 entries. The keys are class-name strings taken from
     * the _LazyMapKey constants, and LazyClassKeyMap answers Class lookups by name, so the view
     * model classes do not have to be loaded just to build the map. The raw Provider casts widen
     * each typed provider to Provider<ViewModel>. ImmutableMap's build() throws
     * IllegalArgumentException if two entries share a key, so every name must be unique.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(AccountBalanceChangeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) accountBalanceChangeViewModelProvider)).put(CancelAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cancelAccountViewModelProvider)).put(ChatFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) chatFragmentViewModelProvider)).put(CompleteUserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) completeUserInfoViewModelProvider)).put(FansOrFollowingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) fansOrFollowingViewModelProvider)).put(ForYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) forYouViewModelProvider)).put(HomeActivityViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeActivityViewModelProvider)).put(InterestingDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) interestingDetailViewModelProvider)).put(InterestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) interestingViewModelProvider)).put(IntroductionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) introductionViewModelProvider)).put(LoginFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginFragmentViewModelProvider)).put(LoginRegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) loginRegistrationViewModelProvider)).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mainViewModelProvider)).put(MatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) matchingViewModelProvider)).put(ModifyPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) modifyPasswordViewModelProvider)).put(MyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myViewModelProvider)).put(MyVoiceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myVoiceViewModelProvider)).put(NetCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) netCallViewModelProvider)).put(PublishViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) publishViewModelProvider)).put(RealPersonAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) realPersonAuthViewModelProvider)).put(RecentMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recentMessageViewModelProvider)).put(RechargeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) rechargeViewModelProvider)).put(ReportViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(TeenModeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) teenModeViewModelProvider)).put(UserInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInfoViewModelProvider)).put(UserInterestingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) userInterestingViewModelProvider)).build());
    }

    /**
     * Empty: no view model here takes assisted arguments, so a lookup in this map always finds
     * nothing.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * A single provider class standing in for all 27 view model types, picked by id. Instances are
     * not wrapped in DoubleCheck, so every get() constructs a new view model and new use cases.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the case in get(); it is fixed at construction and takes values 0 to 26 in the
       * assignments shown.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace for id 11: the case builds LoginRegistrationViewModel from two
        // singleton-level use cases, and each of those creates a fresh repository over the
        // memoized RetrofitHlNetwork, whose first get() would in turn create the OkHttpClient and
        // Gson.
        switch (id) {
          case 0:
          return (T) new AccountBalanceChangeViewModel(viewModelCImpl.getAccountBalanceChangeUseCase());

          case 1:
          // provideContext returns the application context held by the module, so every view model
          // given a Context here gets the same application-level object and never an activity.
          return (T) new CancelAccountViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.doCancelAccountUseCase());

          case 2:
          // Eleven use cases are passed in constructor order. Together they create five
          // CombineIMRepository objects, two CombineUserRepository objects and one
          // CombineNetCallRepository, all over the same network client and SDK wrappers.
          return (T) new ChatFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.getUserIntroductionUseCase(), viewModelCImpl.updateUserRelationshipStatusUseCase(), viewModelCImpl.playAudioUseCase(), viewModelCImpl.translateTextUseCase(), viewModelCImpl.updateChattingUseCase(), viewModelCImpl.sendMessageUseCase(), viewModelCImpl.updateMessageLocalExtensionUseCase(), viewModelCImpl.queryHistoryMessageUseCase(), viewModelCImpl.observeMessageEventUseCase(), viewModelCImpl.checkCallStartConditionsUseCase(), viewModelCImpl.getVipStateUseCase());

          case 3:
          return (T) new CompleteUserInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.getRandomNickNameUseCase(), viewModelCImpl.completeUserInfoUseCase(), viewModelCImpl.putObjectToOSSUseCase());

          case 4:
          // The relationship-status use case here is a separate instance from the ones given to
          // other view models.
          return (T) new FansOrFollowingViewModel(viewModelCImpl.getFansOrFollowingUseCase(), viewModelCImpl.updateUserRelationshipStatusUseCase());

          case 5:
          return (T) new ForYouViewModel(viewModelCImpl.getActiveUserLabelsUseCase(), viewModelCImpl.getActiveUserListUseCase(), viewModelCImpl.doGreetingForUsersUseCase());

          case 6:
          // Mixes singleton-level use cases (getUserDataUseCase) with ViewModel-level ones; both
          // kinds are new per call, since SingletonCImpl's use case methods do not memoize either.
          return (T) new HomeActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getUserDataUseCase(), viewModelCImpl.getRecommendUserListUseCase(), viewModelCImpl.getHelloUserListUseCase(), viewModelCImpl.doGreetingForUsersUseCase(), viewModelCImpl.doUserLogoutUseCase(), viewModelCImpl.doSignInAndReceiveRewardsUseCase(), viewModelCImpl.getSignInRewardDataUseCase(), viewModelCImpl.getVersionUpdatesUseCase(), viewModelCImpl.iMLogoutUseCase(), viewModelCImpl.getLatestIMOnlineStatusUseCase(), viewModelCImpl.observeRecentContactUseCase(), viewModelCImpl.observeIMOnlineStatusUseCase(), viewModelCImpl.getTeenageModeAwareStateUseCase(), viewModelCImpl.updateTeenageModeAwareStateUseCase());

          case 7:
          return (T) new InterestingDetailViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.getUserIntroductionUseCase(), viewModelCImpl.updateUserRelationshipStatusUseCase(), viewModelCImpl.doLikeActionForInterestingUseCase(), viewModelCImpl.checkCallStartConditionsUseCase());

          case 8:
          return (T) new InterestingViewModel(viewModelCImpl.getInterestingListUseCase(), viewModelCImpl.doLikeActionForInterestingUseCase());

          case 9:
          // getIMUserInfoUseCase comes from SingletonCImpl, the same public method that fills the
          // GetIMUserInfoUseCase field of several fragments.
          return (T) new IntroductionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.getUserIntroductionUseCase(), singletonCImpl.getIMUserInfoUseCase(), viewModelCImpl.updateUserRelationshipStatusUseCase(), viewModelCImpl.playAudioUseCase(), viewModelCImpl.checkCallStartConditionsUseCase());

          case 10:
          return (T) new LoginFragmentViewModel(viewModelCImpl.sendVerificationCodeUseCase());

          case 11:
          // Uses the same two singleton-level login use case factories that GSMAuthenticator's
          // construction uses, but gets its own instances rather than the authenticator's.
          return (T) new LoginRegistrationViewModel(singletonCImpl.doUserLoginUseCase(), singletonCImpl.iMLoginManuallyUseCase());

          case 12:
          // The GSMAuthenticator is the memoized singleton, so this view model and
          // LoginRegistrationFragment share one authenticator; the first get() of it also builds
          // the login and IM-login use cases it holds.
          return (T) new MainViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.gSMAuthenticatorProvider.get(), singletonCImpl.getPrivacyStatementStateUseCase(), viewModelCImpl.updatePrivacyStatementStateUseCase(), singletonCImpl.getUserDataUseCase(), viewModelCImpl.initializeIMKitUseCase());

          case 13:
          return (T) new MatchingViewModel(viewModelCImpl.findMatchGirlUseCase(), viewModelCImpl.checkCallStartConditionsUseCase());

          case 14:
          return (T) new ModifyPasswordViewModel(viewModelCImpl.modifyPasswordUseCase());

          case 15:
          // Receives the shared NetworkAudioControl indirectly through playAudioUseCase(), and the
          // teen-mode getter from the singleton level.
          return (T) new MyViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.getUserIntroductionUseNewCase(), singletonCImpl.getTeenModeStateUseCase(), viewModelCImpl.playAudioUseCase(), viewModelCImpl.getSignInRewardDataUseCase(), viewModelCImpl.receiveVipDiamondsUseCase(), viewModelCImpl.getDoNotDisturbModeStatusUseCase(), viewModelCImpl.updateDoNotDisturbModeStatusUseCase());

          case 16:
          // Seven use cases: upload, the five voice operations and playback.
          return (T) new MyVoiceViewModel(viewModelCImpl.putObjectToOSSUseCase(), viewModelCImpl.getMyVoiceListUseCase(), viewModelCImpl.deleteMyVoiceUseCase(), viewModelCImpl.commitMyVoiceUseCase(), viewModelCImpl.displayMyVoiceUseCase(), viewModelCImpl.cancelDisplayMyVoiceUseCase(), viewModelCImpl.playAudioUseCase());

          case 17:
          // Takes 28 arguments in constructor order: the application context, the memoized Gson
          // (the same instance used by RetrofitHlNetwork and CombineUserRepository), and 26 use
          // cases. Among them, observeCallKitEventUseCase comes straight from the singleton level
          // and wraps NetEaseCallKit without a repository.
          return (T) new NetCallViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesNetworkJsonProvider.get(), viewModelCImpl.getUserIntroductionUseCase(), viewModelCImpl.updateUserRelationshipStatusUseCase(), viewModelCImpl.createOneMinuteCallOrderUseCase(), viewModelCImpl.getSnapshotVariableTimeIntervalsUseCase(), viewModelCImpl.takeSnapshotUseCase(), viewModelCImpl.putObjectToOSSUseCase(), viewModelCImpl.analyzeVideoSnapshotForPornUseCase(), singletonCImpl.observeCallKitEventUseCase(), viewModelCImpl.observeCustomNotificationUseCase(), viewModelCImpl.switchCameraUseCase(), viewModelCImpl.muteLocalAudioStreamUseCase(), viewModelCImpl.muteLocalVideoStreamUseCase(), viewModelCImpl.muteRemoteAudioStreamUseCase(), viewModelCImpl.callToUserUseCase(), viewModelCImpl.acceptIncomingCallInviteUseCase(), viewModelCImpl.hangupUseCase(), viewModelCImpl.getCallStartTimeUseCase(), viewModelCImpl.setupLocalVideoCanvasUseCase(), viewModelCImpl.setupRemoteVideoCanvasUseCase(), viewModelCImpl.updateRemoteVideoStreamSubscribeStateUseCase(), viewModelCImpl.sendMessageUseCase(), viewModelCImpl.updateChattingUseCase(), viewModelCImpl.observeMessageEventUseCase(), viewModelCImpl.resetNetCallUseCase(), viewModelCImpl.checkCallStartConditionsUseCase(), viewModelCImpl.translateTextUseCase());

          case 18:
          return (T) new PublishViewModel(viewModelCImpl.publishInterestingUseCase(), viewModelCImpl.putObjectToOSSUseCase());

          case 19:
          return (T) new RealPersonAuthViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.putObjectToOSSUseCase(), viewModelCImpl.doRealPersonAuthenticateUseCase());

          case 20:
          // Six IM and recommendation use cases, each with its own repository object.
          return (T) new RecentMessageViewModel(viewModelCImpl.getRecommendUserListUseCase(), viewModelCImpl.updateChattingUseCase(), viewModelCImpl.deleteRecentContactUseCase(), viewModelCImpl.markRecentContactStickTopUseCase(), viewModelCImpl.queryRecentContactUseCase(), viewModelCImpl.observeRecentContactUseCase());

          case 21:
          // The WeChatHelper and AlipayHelper are memoized singletons, so this view model shares
          // its WeChatHelper with WXEntryActivity and WXPayEntryActivity. The balance query comes
          // from SingletonCImpl.
          return (T) new RechargeViewModel(singletonCImpl.weChatHelperProvider.get(), singletonCImpl.alipayHelperProvider.get(), viewModelCImpl.createPrePayOrderUseCase(), viewModelCImpl.getCommoditiesUseCase(), singletonCImpl.getQueryVirtualAccountBalanceUseCase(), viewModelCImpl.getUserIntroductionUseCase(), viewModelCImpl.queryPayOrderResultUseCase(), viewModelCImpl.getVipMemberSubscriptionPlansUseCase(), viewModelCImpl.activateVipMemberSubscriptionUseCase());

          case 22:
          return (T) new ReportViewModel(viewModelCImpl.doReportActionUseCase(), viewModelCImpl.putObjectToOSSUseCase());

          case 23:
          // Needs only the application context and no use case.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24:
          // Pairs the singleton-level reader with the ViewModel-level updater for teen mode, both
          // reaching the same RxDataStore.
          return (T) new TeenModeViewModel(singletonCImpl.getTeenModeStateUseCase(), viewModelCImpl.updateTeenModeStateUseCase());

          case 25:
          // Twelve arguments: the context, an upload use case, the profile reader, eight lookup
          // lists and the profile completion use case.
          return (T) new UserInfoViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.putObjectToOSSUseCase(), viewModelCImpl.getUserIntroductionUseNewCase(), viewModelCImpl.getMaritalStatusListUseCase(), viewModelCImpl.getHeightListUseCase(), viewModelCImpl.getWeightListUseCase(), viewModelCImpl.getLiveStatusListUseCase(), viewModelCImpl.getHouseStatusListUseCase(), viewModelCImpl.getCarStatusListUseCase(), viewModelCImpl.getAnnualIncomeListUseCase(), viewModelCImpl.getPlaceOfResidenceUseCase(), viewModelCImpl.completeUserInfoUseCase());

          case 26:
          return (T) new UserInterestingViewModel(viewModelCImpl.getUserInterestingListUseCase(), viewModelCImpl.doLikeActionForInterestingUseCase());

          // Reached only for an id outside 0 to 26; initialize() and initialize2() create none.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained-activity component: parent of ActivityCImpl and ViewModelCImpl and owner of one
   * ActivityRetainedLifecycle. It adds no other bindings, so ViewModel scopes get their shared
   * objects from SingletonCImpl.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every call on this component returns the same lifecycle object,
     * while a different retained component has its own.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Only assigns the lazy provider; no lifecycle object exists until
      // getActivityRetainedLifecycle() is first called.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck uses double-checked locking, so even concurrent first calls give one
      // ActivityRetainedLifecycle for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder tied to this retained component, so activities built
      // through it share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Creates the lifecycle on first call and returns the cached one afterwards.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for the retained scope; only id 0 is ever used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings or injection methods of its own; it keeps only the
   * singleton reference.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Per-activity component. It supplies Hilt's ViewModel factory inputs (the key set and a
   * ViewModel builder), hands out fragment and view builders, and injects the activities whose
   * fields it fills.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call makes a new key map and a new ViewModelCBuilder. The factory receives the
      // builder rather than a built component, so it can build a ViewModel component when one is
      // needed.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Builds a new map of 27 class-name keys, each paired with the Boolean returned by that view
      // model's KeyModule.provide(). It must name the same classes as getHiltViewModelMap(): a key
      // present here without a provider there leaves the factory no way to construct that view
      // model. Duplicate names make build() throw IllegalArgumentException.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(AccountBalanceChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountBalanceChangeViewModel_HiltModules.KeyModule.provide()).put(CancelAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CancelAccountViewModel_HiltModules.KeyModule.provide()).put(ChatFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatFragmentViewModel_HiltModules.KeyModule.provide()).put(CompleteUserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompleteUserInfoViewModel_HiltModules.KeyModule.provide()).put(FansOrFollowingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FansOrFollowingViewModel_HiltModules.KeyModule.provide()).put(ForYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForYouViewModel_HiltModules.KeyModule.provide()).put(HomeActivityViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeActivityViewModel_HiltModules.KeyModule.provide()).put(InterestingDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InterestingDetailViewModel_HiltModules.KeyModule.provide()).put(InterestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InterestingViewModel_HiltModules.KeyModule.provide()).put(IntroductionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IntroductionViewModel_HiltModules.KeyModule.provide()).put(LoginFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginFragmentViewModel_HiltModules.KeyModule.provide()).put(LoginRegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginRegistrationViewModel_HiltModules.KeyModule.provide()).put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide()).put(MatchingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MatchingViewModel_HiltModules.KeyModule.provide()).put(ModifyPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ModifyPasswordViewModel_HiltModules.KeyModule.provide()).put(MyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyViewModel_HiltModules.KeyModule.provide()).put(MyVoiceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyVoiceViewModel_HiltModules.KeyModule.provide()).put(NetCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NetCallViewModel_HiltModules.KeyModule.provide()).put(PublishViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PublishViewModel_HiltModules.KeyModule.provide()).put(RealPersonAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RealPersonAuthViewModel_HiltModules.KeyModule.provide()).put(RecentMessageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecentMessageViewModel_HiltModules.KeyModule.provide()).put(RechargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RechargeViewModel_HiltModules.KeyModule.provide()).put(ReportViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(TeenModeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TeenModeViewModel_HiltModules.KeyModule.provide()).put(UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserInfoViewModel_HiltModules.KeyModule.provide()).put(UserInterestingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserInterestingViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call, parented on the retained component rather than on this
      // activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a new builder carrying this activity as its parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is set on MainActivity by this component; the body is empty.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity wxEntryActivity) {
      // Delegates to the private helper, which sets the one injected field.
      injectWXEntryActivity2(wxEntryActivity);
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity wxPayEntryActivity) {
      injectWXPayEntryActivity2(wxPayEntryActivity);
    }

    /**
     * Sets the memoized WeChatHelper, the same instance RechargeViewModel and WXPayEntryActivity
     * receive. The field is only filled once this runs, so it cannot be read before injection.
     */
    private WXEntryActivity injectWXEntryActivity2(WXEntryActivity instance) {
      WXEntryActivity_MembersInjector.injectWeChatHelper(instance, singletonCImpl.weChatHelperProvider.get());
      return instance;
    }

    /**
     * Same shared WeChatHelper as the entry activity above.
     */
    private WXPayEntryActivity injectWXPayEntryActivity2(WXPayEntryActivity instance) {
      WXPayEntryActivity_MembersInjector.injectWeChatHelper(instance, singletonCImpl.weChatHelperProvider.get());
      return instance;
    }
  }

  /**
   * Per-fragment component. It reuses its activity's ViewModel factory inputs, hands out builders
   * for views inside the fragment, and sets injected fields on six fragment types.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment-scoped view models come from the same key set and
      // the same kind of ViewModel builder as activity-scoped ones.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The new builder carries this fragment component as the parent of the view.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Many inject methods in this class have empty bodies: for those fragments the component sets
     * nothing, and only ChatFragment, HomeFragment, LoginRegistrationFragment,
     * RecentMessageFragment, UserInfoFragment and VideoCallStreamingFragment get fields filled.
     */
    @Override
    public void injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
    }

    @Override
    public void injectAccountBalanceChangeFragment(
        AccountBalanceChangeFragment accountBalanceChangeFragment) {
    }

    @Override
    public void injectAudioCallInviteFragment(AudioCallInviteFragment audioCallInviteFragment) {
    }

    @Override
    public void injectAudioCallStreamingFragment(
        AudioCallStreamingFragment audioCallStreamingFragment) {
    }

    @Override
    public void injectAudioCallingFragment(AudioCallingFragment audioCallingFragment) {
    }

    @Override
    public void injectCancelAccountFragment(CancelAccountFragment cancelAccountFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
      // Delegates to the private helper below, which fills the GetIMUserInfoUseCase field.
      injectChatFragment2(chatFragment);
    }

    @Override
    public void injectCompleteUserInfoFragment(CompleteUserInfoFragment completeUserInfoFragment) {
    }

    @Override
    public void injectFansOrFollowingFragment(FansOrFollowingFragment fansOrFollowingFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectForYouFragment(ForYouFragment forYouFragment) {
    }

    @Override
    public void injectFriendsFragment(FriendsFragment friendsFragment) {
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectInterestingDetailFragment(
        InterestingDetailFragment interestingDetailFragment) {
    }

    @Override
    public void injectInterestingFragment(InterestingFragment interestingFragment) {
    }

    @Override
    public void injectIntroductionFragment(IntroductionFragment introductionFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectLoginRegistrationFragment(
        LoginRegistrationFragment loginRegistrationFragment) {
      injectLoginRegistrationFragment2(loginRegistrationFragment);
    }

    @Override
    public void injectLookMeFragment(LookMeFragment lookMeFragment) {
    }

    @Override
    public void injectMatchingFragment(MatchingFragment matchingFragment) {
    }

    @Override
    public void injectMessagesFragment(MessagesFragment messagesFragment) {
    }

    @Override
    public void injectModifyPasswordFragment(ModifyPasswordFragment modifyPasswordFragment) {
    }

    @Override
    public void injectMyFragment(MyFragment myFragment) {
    }

    @Override
    public void injectMyVoiceFragment(MyVoiceFragment myVoiceFragment) {
    }

    @Override
    public void injectNetCallFragment(NetCallFragment netCallFragment) {
    }

    @Override
    public void injectNormalRechargeFragment(NormalRechargeFragment normalRechargeFragment) {
    }

    @Override
    public void injectPublishFragment(PublishFragment publishFragment) {
    }

    @Override
    public void injectRealPersonAuthFragment(RealPersonAuthFragment realPersonAuthFragment) {
    }

    @Override
    public void injectRechargeFragment(RechargeFragment rechargeFragment) {
    }

    @Override
    public void injectRecentMessageFragment(RecentMessageFragment recentMessageFragment) {
      injectRecentMessageFragment2(recentMessageFragment);
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectTeenModeFragment(TeenModeFragment teenModeFragment) {
    }

    @Override
    public void injectUserInfoFragment(UserInfoFragment userInfoFragment) {
      injectUserInfoFragment2(userInfoFragment);
    }

    @Override
    public void injectUserInterestingFragment(UserInterestingFragment userInterestingFragment) {
    }

    @Override
    public void injectVIPRechargeFragment(VIPRechargeFragment vipRechargeFragment) {
    }

    @Override
    public void injectVideoCallInviteFragment(VideoCallInviteFragment videoCallInviteFragment) {
    }

    @Override
    public void injectVideoCallStreamingFragment(
        VideoCallStreamingFragment videoCallStreamingFragment) {
      injectVideoCallStreamingFragment2(videoCallStreamingFragment);
    }

    @Override
    public void injectVideoCallingFragment(VideoCallingFragment videoCallingFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    /**
     * Each injection builds a new GetIMUserInfoUseCase and CombineIMRepository for this fragment
     * instance; only the NetEaseIMKit and network client underneath are shared.
     */
    private ChatFragment injectChatFragment2(ChatFragment instance) {
      ChatFragment_MembersInjector.injectGetIMUserInfoUseCase(instance, singletonCImpl.getIMUserInfoUseCase());
      return instance;
    }

    /**
     * Same pattern as ChatFragment: a fresh use case per injected fragment.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectGetIMUserInfoUseCase(instance, singletonCImpl.getIMUserInfoUseCase());
      return instance;
    }

    private LoginRegistrationFragment injectLoginRegistrationFragment2(
        LoginRegistrationFragment instance) {
      // Gives the fragment the memoized GSMAuthenticator, the same object MainViewModel receives.
      LoginRegistrationFragment_MembersInjector.injectAuthenticator(instance, singletonCImpl.gSMAuthenticatorProvider.get());
      return instance;
    }

    private RecentMessageFragment injectRecentMessageFragment2(RecentMessageFragment instance) {
      // Fresh GetIMUserInfoUseCase per injected RecentMessageFragment.
      RecentMessageFragment_MembersInjector.injectGetIMUserInfoUseCase(instance, singletonCImpl.getIMUserInfoUseCase());
      return instance;
    }

    private UserInfoFragment injectUserInfoFragment2(UserInfoFragment instance) {
      // Fresh GetIMUserInfoUseCase per injected UserInfoFragment.
      UserInfoFragment_MembersInjector.injectGetIMUserInfoUseCase(instance, singletonCImpl.getIMUserInfoUseCase());
      return instance;
    }

    private VideoCallStreamingFragment injectVideoCallStreamingFragment2(
        VideoCallStreamingFragment instance) {
      // Fresh GetIMUserInfoUseCase per injected VideoCallStreamingFragment.
      VideoCallStreamingFragment_MembersInjector.injectGetIMUserInfoUseCase(instance, singletonCImpl.getIMUserInfoUseCase());
      return instance;
    }
  }

  /**
   * Root of the graph. It owns eleven DoubleCheck-memoized providers for long-lived objects and
   * the private factory methods that build repositories over them on each call. It exposes public
   * use case accessors, injects App and NotificationDismissReceiver, and hands out retained and
   * service builders.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the application context for every provideContext call in the graph.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Passed into this component's SwitchingProviders and child builders so they can call back
     * into its methods and fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Yields one RxDataStore for the whole graph; every AndroidHlPreferences wrapper reads and
     * writes through it.
     */
    private Provider<RxDataStore<Preferences>> provideDataStoreProvider;

    /**
     * One NetEaseIMKit for the graph, shared by App, NetEaseCallKit and every CombineIMRepository.
     */
    private Provider<NetEaseIMKit> netEaseIMKitProvider;

    /**
     * One NetEaseCallKit, shared by App, NotificationDismissReceiver, every
     * CombineNetCallRepository and ObserveCallKitEventUseCase.
     */
    private Provider<NetEaseCallKit> netEaseCallKitProvider;

    /**
     * The single OkHttpClient; only RetrofitHlNetwork reads it.
     */
    private Provider<OkHttpClient> providesOkHttpClientProvider;

    /**
     * The single Gson, used by RetrofitHlNetwork and CombineUserRepository and passed directly to
     * NetCallViewModel.
     */
    private Provider<Gson> providesNetworkJsonProvider;

    /**
     * The single network client behind every online and combined repository and behind the OSS
     * data source.
     */
    private Provider<RetrofitHlNetwork> retrofitHlNetworkProvider;

    /**
     * The remaining providers each memoize one helper for the life of this component:
     * WeChatHelper, GSMAuthenticator, NetworkAudioControl, OSSDataSource and AlipayHelper.
     */
    private Provider<WeChatHelper> weChatHelperProvider;

    private Provider<GSMAuthenticator> gSMAuthenticatorProvider;

    private Provider<NetworkAudioControl> networkAudioControlProvider;

    private Provider<OSSDataSource> provideOSSDataSourceProvider;

    private Provider<AlipayHelper> alipayHelperProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Only assigns lazy providers; nothing is constructed here, so building the root is cheap
      // and the order of first use decides the order of creation.
      initialize(applicationContextModuleParam);

    }

    /**
     * A new wrapper per call, but all wrappers share the one RxDataStore, so a value written
     * through one is visible through the others once the store has it.
     */
    private AndroidHlPreferences androidHlPreferences() {
      return new AndroidHlPreferences(provideDataStoreProvider.get());
    }

    /**
     * Fresh per call, like all use case methods here.
     */
    private GetPrivacyStatementStateUseCase getPrivacyStatementStateUseCase() {
      return new GetPrivacyStatementStateUseCase(androidHlPreferences());
    }

    /**
     * The first call forces creation of NetEaseCallKit, which forces NetEaseIMKit, which forces
     * the RxDataStore through androidHlPreferences(); the same call also forces RetrofitHlNetwork
     * with its OkHttpClient and Gson.
     */
    private CombineNetCallRepository combineNetCallRepository() {
      return new CombineNetCallRepository(retrofitHlNetworkProvider.get(), netEaseCallKitProvider.get());
    }

    private GetCallSessionTokenUseCase getCallSessionTokenUseCase() {
      return new GetCallSessionTokenUseCase(combineNetCallRepository());
    }

    /**
     * Built fresh per call from three pieces: the shared network client, a new preferences wrapper
     * and the shared Gson.
     */
    private CombineUserRepository combineUserRepository() {
      return new CombineUserRepository(retrofitHlNetworkProvider.get(), androidHlPreferences(), providesNetworkJsonProvider.get());
    }

    private GetUserDataUseCase getUserDataUseCase() {
      return new GetUserDataUseCase(combineUserRepository());
    }

    /**
     * Fresh per call; both constructor arguments are memoized singletons.
     */
    private CombineIMRepository combineIMRepository() {
      return new CombineIMRepository(retrofitHlNetworkProvider.get(), netEaseIMKitProvider.get());
    }

    /**
     * This and the other Online repository methods below each return a new object around the one
     * RetrofitHlNetwork, except onlineOSSRepository(), which wraps the OSS data source instead.
     */
    private OnlineSocialRepository onlineSocialRepository() {
      return new OnlineSocialRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineAccountRepository onlineAccountRepository() {
      return new OnlineAccountRepository(retrofitHlNetworkProvider.get());
    }

    /**
     * Used both for LoginRegistrationViewModel and, once, for the GSMAuthenticator's construction.
     */
    private DoUserLoginUseCase doUserLoginUseCase() {
      return new DoUserLoginUseCase(combineUserRepository());
    }

    /**
     * Used in the same two places as doUserLoginUseCase().
     */
    private IMLoginManuallyUseCase iMLoginManuallyUseCase() {
      return new IMLoginManuallyUseCase(combineIMRepository());
    }

    private OnlineTranslateRepository onlineTranslateRepository() {
      return new OnlineTranslateRepository(retrofitHlNetworkProvider.get());
    }

    /**
     * The first call creates OSSDataSource, which itself needs RetrofitHlNetwork, so uploading can
     * be the first thing that builds the network client.
     */
    private OnlineOSSRepository onlineOSSRepository() {
      return new OnlineOSSRepository(provideOSSDataSourceProvider.get());
    }

    private OnlineForYouRepository onlineForYouRepository() {
      return new OnlineForYouRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineActivitiesRepository onlineActivitiesRepository() {
      return new OnlineActivitiesRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineApplicationServiceRepository onlineApplicationServiceRepository() {
      return new OnlineApplicationServiceRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineVerificationCodeRepository onlineVerificationCodeRepository() {
      return new OnlineVerificationCodeRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineVipRepository onlineVipRepository() {
      return new OnlineVipRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineVoiceRepository onlineVoiceRepository() {
      return new OnlineVoiceRepository(retrofitHlNetworkProvider.get());
    }

    private OnlinePayRepository onlinePayRepository() {
      return new OnlinePayRepository(retrofitHlNetworkProvider.get());
    }

    private OnlineCommodityRepository onlineCommodityRepository() {
      return new OnlineCommodityRepository(retrofitHlNetworkProvider.get());
    }

    /**
     * Assignment order differs from id order (id 1 first, id 3 after 4 and 5). That has no effect,
     * because DoubleCheck.provider does not call get(); each provider reads its sibling fields
     * only when first asked, after the constructor has set all eleven.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RxDataStore<Preferences>>(singletonCImpl, 1));
      this.netEaseIMKitProvider = DoubleCheck.provider(new SwitchingProvider<NetEaseIMKit>(singletonCImpl, 0));
      this.netEaseCallKitProvider = DoubleCheck.provider(new SwitchingProvider<NetEaseCallKit>(singletonCImpl, 2));
      this.providesOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.providesNetworkJsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      // RetrofitHlNetwork (id 3) is assigned after the client and Gson providers; its case reads
      // them lazily at get() time, when all three fields are already set.
      this.retrofitHlNetworkProvider = DoubleCheck.provider(new SwitchingProvider<RetrofitHlNetwork>(singletonCImpl, 3));
      this.weChatHelperProvider = DoubleCheck.provider(new SwitchingProvider<WeChatHelper>(singletonCImpl, 6));
      this.gSMAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<GSMAuthenticator>(singletonCImpl, 7));
      this.networkAudioControlProvider = DoubleCheck.provider(new SwitchingProvider<NetworkAudioControl>(singletonCImpl, 8));
      this.provideOSSDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OSSDataSource>(singletonCImpl, 9));
      this.alipayHelperProvider = DoubleCheck.provider(new SwitchingProvider<AlipayHelper>(singletonCImpl, 10));
    }

    @Override
    public void injectApp(App app) {
      // Fills App's fields through the helper below.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so this component adds no value for that Hilt setting and Hilt's own
      // default applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained scope gets a new builder tied to this root.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets a new builder tied to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Public accessor; each call returns a new use case with its own CombineIMRepository. The
     * fragment injectors and IntroductionViewModel all obtain theirs here.
     */
    @Override
    public GetIMUserInfoUseCase getIMUserInfoUseCase() {
      return new GetIMUserInfoUseCase(combineIMRepository());
    }

    @Override
    public ObserveCallKitEventUseCase observeCallKitEventUseCase() {
      // Wraps NetEaseCallKit directly rather than through a repository; only NetCallViewModel is
      // given it within this graph.
      return new ObserveCallKitEventUseCase(netEaseCallKitProvider.get());
    }

    @Override
    public RejectInviteUseCase rejectInviteUseCase() {
      // Public accessor returning a fresh use case per call over a new call repository.
      return new RejectInviteUseCase(combineNetCallRepository());
    }

    @Override
    public GetTeenModeStateUseCase getTeenModeStateUseCase() {
      // Reads teen mode from preferences only; App, MyViewModel and TeenModeViewModel all obtain
      // theirs here.
      return new GetTeenModeStateUseCase(androidHlPreferences());
    }

    @Override
    public GetGiftsUseCase getGiftsUseCase() {
      // Public accessors for the gift use cases, each over a new OnlineSocialRepository.
      return new GetGiftsUseCase(onlineSocialRepository());
    }

    @Override
    public GiveSomeoneGiftUseCase giveSomeoneGiftUseCase() {
      return new GiveSomeoneGiftUseCase(onlineSocialRepository());
    }

    @Override
    public QueryVirtualAccountBalanceUseCase getQueryVirtualAccountBalanceUseCase() {
      // Fresh per call; RechargeViewModel obtains its balance query here.
      return new QueryVirtualAccountBalanceUseCase(onlineAccountRepository());
    }

    @Override
    public void injectNotificationDismissReceiver(NotificationDismissReceiver receiver) {
      // Fills the receiver's NetEaseCallKit field through the helper below.
      injectNotificationDismissReceiver2(receiver);
    }

    /**
     * Worked trace of a first call: injectImKit forces ids 0 and 1 (the IM kit and, through
     * androidHlPreferences(), the data store); injectCallKit forces id 2, which reuses the cached
     * IM kit; getCallSessionTokenUseCase forces ids 3, 4 and 5 through combineNetCallRepository();
     * getUserDataUseCase then finds all of these cached. Later injections reuse every memoized
     * object.
     */
    @SuppressWarnings("unchecked")
    private App injectApp2(App instance) {
      App_MembersInjector.injectImKit(instance, netEaseIMKitProvider.get());
      App_MembersInjector.injectCallKit(instance, netEaseCallKitProvider.get());
      App_MembersInjector.injectGetPrivacyStatementStateUseCase(instance, getPrivacyStatementStateUseCase());
      App_MembersInjector.injectGetTeenModeStateUseCase(instance, getTeenModeStateUseCase());
      App_MembersInjector.injectGetCallSessionTokenUseCase(instance, getCallSessionTokenUseCase());
      App_MembersInjector.injectGetUserDataUseCase(instance, getUserDataUseCase());
      return instance;
    }

    private NotificationDismissReceiver injectNotificationDismissReceiver2(
        NotificationDismissReceiver instance) {
      // Gets the same NetEaseCallKit instance that App receives.
      NotificationDismissReceiver_MembersInjector.injectCallKit(instance, netEaseCallKitProvider.get());
      return instance;
    }

    /**
     * One provider class for all eleven singleton-level types, chosen by id; DoubleCheck wraps
     * every instance, so each case body runs at most once per root component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its value from the application context and from other memoized
        // providers, so first use of one type can cascade into creating others.
        switch (id) {
          case 0:
          // The IM kit gets its own preferences wrapper over the shared data store, which is why
          // its first creation also forces id 1.
          return (T) new NetEaseIMKit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidHlPreferences());

          case 1: // androidx.datastore.rxjava3.RxDataStore<androidx.datastore.preferences.core.Preferences>
          return (T) DataStoreModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2:
          // Reads the IM kit through its memoized provider, so the call kit and App hold the same
          // NetEaseIMKit; the IM kit is always created before the call kit.
          return (T) new NetEaseCallKit(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.netEaseIMKitProvider.get());

          case 3: // com.tech.android.apps.heartline.core.network.retrofit.RetrofitHlNetwork
          // Forces ids 4 and 5 on first use.
          return (T) new RetrofitHlNetwork(singletonCImpl.providesOkHttpClientProvider.get(), singletonCImpl.providesNetworkJsonProvider.get());

          case 4: // okhttp3.OkHttpClient
          // The client factory receives the application context.
          return (T) NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.google.gson.Gson
          // Takes no arguments, so the Gson configuration comes entirely from the network module.
          return (T) NetworkModule_ProvidesNetworkJsonFactory.providesNetworkJson();

          case 6:
          // Receives only the application context; once memoized it is shared by RechargeViewModel
          // and both entry activities.
          return (T) new WeChatHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // The login and IM-login use cases are built once, at the authenticator's creation, and
          // then kept for its life; they wrap repositories over the shared network client and IM
          // kit.
          return (T) new GSMAuthenticator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.doUserLoginUseCase(), singletonCImpl.iMLoginManuallyUseCase());

          case 8:
          // One audio control for the graph; every PlayAudioUseCase wraps this instance.
          return (T) new NetworkAudioControl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.tech.android.apps.heartline.core.oss.OSSDataSource
          // Forces the network client into existence if nothing else has yet.
          return (T) OSSModule_ProvideOSSDataSourceFactory.provideOSSDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.retrofitHlNetworkProvider.get());

          case 10:
          // The only singleton here built with no arguments.
          return (T) new AlipayHelper();

          // Reached only for an id outside 0 to 10; initialize() assigns none.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
