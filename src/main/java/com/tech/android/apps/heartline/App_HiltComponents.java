/*
 * Declares the Dagger component tree for the app. SingletonC is the root @Component, and each
 * nested module that names a subcomponent places that child under whichever component installs it.
 * The resulting chain runs SingletonC, ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC.
 * ViewModelC sits under ActivityRetainedC, ViewC under ActivityC and ServiceC under SingletonC. A
 * child sees every binding of its ancestors but not the reverse, so where a module is listed
 * decides who can inject what. The injector and entry-point interfaces each component implements
 * become the methods Dagger writes for that level.
 */
package com.tech.android.apps.heartline;

import com.syvetia.ydy.wxapi.WXEntryActivity_GeneratedInjector;
import com.syvetia.ydy.wxapi.WXPayEntryActivity_GeneratedInjector;
import com.tech.android.apps.heartline.core.callkit.di.RTCModule;
import com.tech.android.apps.heartline.core.data.di.DataModule;
import com.tech.android.apps.heartline.core.datastore.di.DataStoreModule;
import com.tech.android.apps.heartline.core.datastore.di.HlPreferencesDataSourceModule;
import com.tech.android.apps.heartline.core.imkit.di.IMModule;
import com.tech.android.apps.heartline.core.network.di.HiltWrapper_NetworkModule;
import com.tech.android.apps.heartline.core.network.di.HlNetworkDataSourceModule;
import com.tech.android.apps.heartline.core.oss.di.OSSModule;
import com.tech.android.apps.heartline.di.ApplicationModule;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.authenticate.RealPersonAuthViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragmentViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.chat.ui.ChatFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.container.WebFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.foryou.ForYouFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.foryou.ForYouViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.foryou.MatchingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.foryou.MatchingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.gift.GiftDialogEntryPoint;
import com.tech.android.apps.heartline.feature.home.HomeActivityViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.home.HomeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.interesting.InterestingDetailViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.InterestingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.interesting.InterestingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.PublishFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.interesting.PublishViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.interesting.UserInterestingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.introduction.IntroductionFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.introduction.IntroductionViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.login.ui.CompleteUserInfoViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragmentViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.login.ui.LoginFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.login.ui.LoginRegistrationViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.messages.FriendsFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.messages.MessagesFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.messages.RecentMessageFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.messages.RecentMessageViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.CancelAccountFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.CancelAccountViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.FansOrFollowingViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.LookMeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.ModifyPasswordViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.MyFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.MyViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.MyVoiceFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.MyVoiceViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.SettingsFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.SettingsViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.TeenModeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.TeenModeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.my.UserInfoFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.my.UserInfoViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallInviteFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallStreamingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.AudioCallingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.NetCallViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.netcall.ui.NotificationDismissReceiver_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallInviteFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallStreamingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.netcall.ui.VideoCallingFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.recharge.AccountBalanceChangeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.recharge.NormalRechargeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.recharge.RechargeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.recharge.RechargeViewModel_HiltModules;
import com.tech.android.apps.heartline.feature.recharge.VIPRechargeFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.report.FeedbackFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.report.GalleryFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.report.ReportFragment_GeneratedInjector;
import com.tech.android.apps.heartline.feature.report.ReportViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components; it holds no state and no logic
 * of its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; every usable type is one of its static nested
   * members.
   */
  private App_HiltComponents() {
  }

  @dagger.Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so every activity-retained component is created from the
   * application-wide graph and inherits all its bindings, including singleton-scoped ones.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child; an activity component
   * therefore reaches retained-level bindings such as those from the lifecycle and
   * SavedStateHandle modules.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC rather than its
   * child; ViewModels can use retained and singleton bindings but never those contributed by
   * ActivityC's own modules.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, which gives ViewC an activity as its parent rather than any fragment.
   */
  @dagger.Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from an activity component and sees its
   * bindings plus everything above it.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which makes ViewWithFragmentC the deepest level: such a view sees
   * fragment, activity, retained and singleton bindings.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Injects the activity types named by its first three interfaces; each injector interface
   * contributes one abstract inject method that Dagger implements. The entry-point interfaces let
   * Hilt's activity support code cast this component to obtain the default ViewModel factories and
   * the fragment and view builders. Its two activity modules add bindings visible to this level
   * and to FragmentC, ViewC and ViewWithFragmentC below it.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
  })
  public abstract static class ActivityC implements WXEntryActivity_GeneratedInjector,
      WXPayEntryActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Dagger needs a builder for any subcomponent named in a module's subcomponents attribute;
    // extending Hilt's builder interface is what lets ActivityCBuilderModule bind it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per fragment class, each declaring a single inject method
   * such as injectAboutUsFragment, so Dagger writes a members-injection method for every listed
   * fragment. A fragment left out of this list cannot be injected through FragmentC. It installs
   * only ViewWithFragmentCBuilderModule, so its bindings come from its ancestors.
   * FragmentEntryPoint exposes the default ViewModel factories to fragments.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements AboutUsFragment_GeneratedInjector,
      RealPersonAuthFragment_GeneratedInjector,
      ChatFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      ForYouFragment_GeneratedInjector,
      MatchingFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InterestingDetailFragment_GeneratedInjector,
      InterestingFragment_GeneratedInjector,
      PublishFragment_GeneratedInjector,
      UserInterestingFragment_GeneratedInjector,
      IntroductionFragment_GeneratedInjector,
      CompleteUserInfoFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      LoginRegistrationFragment_GeneratedInjector,
      FriendsFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      RecentMessageFragment_GeneratedInjector,
      CancelAccountFragment_GeneratedInjector,
      FansOrFollowingFragment_GeneratedInjector,
      LookMeFragment_GeneratedInjector,
      ModifyPasswordFragment_GeneratedInjector,
      MyFragment_GeneratedInjector,
      MyVoiceFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TeenModeFragment_GeneratedInjector,
      UserInfoFragment_GeneratedInjector,
      AudioCallInviteFragment_GeneratedInjector,
      AudioCallStreamingFragment_GeneratedInjector,
      AudioCallingFragment_GeneratedInjector,
      NetCallFragment_GeneratedInjector,
      VideoCallInviteFragment_GeneratedInjector,
      VideoCallStreamingFragment_GeneratedInjector,
      VideoCallingFragment_GeneratedInjector,
      AccountBalanceChangeFragment_GeneratedInjector,
      NormalRechargeFragment_GeneratedInjector,
      RechargeFragment_GeneratedInjector,
      VIPRechargeFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Follows the same rule as ActivityC.Builder; FragmentCBuilderModule binds it to
    // FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists each ViewModel's KeyModule, while ViewModelC lists the BindsModule of the same 27
   * ViewModels in the same order. A ViewModel that appears in only one of the two lists would be
   * registered at one level and missing at the other. The lifecycle and SavedStateHandle modules
   * live here, so one retained component serves as parent to both the activity component and the
   * ViewModel component. Its entry points hand out the ActivityC builder and the retained
   * lifecycle.
   */
  @Subcomponent(
      modules = {
          AccountBalanceChangeViewModel_HiltModules.KeyModule.class,
          CancelAccountViewModel_HiltModules.KeyModule.class,
          ChatFragmentViewModel_HiltModules.KeyModule.class,
          CompleteUserInfoViewModel_HiltModules.KeyModule.class,
          FansOrFollowingViewModel_HiltModules.KeyModule.class,
          ForYouViewModel_HiltModules.KeyModule.class,
          HomeActivityViewModel_HiltModules.KeyModule.class,
          InterestingDetailViewModel_HiltModules.KeyModule.class,
          InterestingViewModel_HiltModules.KeyModule.class,
          IntroductionViewModel_HiltModules.KeyModule.class,
          LoginFragmentViewModel_HiltModules.KeyModule.class,
          LoginRegistrationViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ModifyPasswordViewModel_HiltModules.KeyModule.class,
          MatchingViewModel_HiltModules.KeyModule.class,
          MyViewModel_HiltModules.KeyModule.class,
          MyVoiceViewModel_HiltModules.KeyModule.class,
          NetCallViewModel_HiltModules.KeyModule.class,
          PublishViewModel_HiltModules.KeyModule.class,
          RealPersonAuthViewModel_HiltModules.KeyModule.class,
          RecentMessageViewModel_HiltModules.KeyModule.class,
          RechargeViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          TeenModeViewModel_HiltModules.KeyModule.class,
          UserInfoViewModel_HiltModules.KeyModule.class,
          UserInterestingViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule, installed in SingletonC, binds this builder to
    // ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Holds each ViewModel's BindsModule plus Hilt's ViewModel module. ViewModelFactoriesEntryPoint
   * is how Hilt's ViewModel factory reaches the ViewModel providers inside a ViewModelC it has
   * built. Because the parent is ActivityRetainedC, any dependency a ViewModel needs must be bound
   * there or in SingletonC.
   */
  @Subcomponent(
      modules = {
          AccountBalanceChangeViewModel_HiltModules.BindsModule.class,
          CancelAccountViewModel_HiltModules.BindsModule.class,
          ChatFragmentViewModel_HiltModules.BindsModule.class,
          CompleteUserInfoViewModel_HiltModules.BindsModule.class,
          FansOrFollowingViewModel_HiltModules.BindsModule.class,
          ForYouViewModel_HiltModules.BindsModule.class,
          HomeActivityViewModel_HiltModules.BindsModule.class,
          InterestingDetailViewModel_HiltModules.BindsModule.class,
          InterestingViewModel_HiltModules.BindsModule.class,
          IntroductionViewModel_HiltModules.BindsModule.class,
          LoginFragmentViewModel_HiltModules.BindsModule.class,
          LoginRegistrationViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ModifyPasswordViewModel_HiltModules.BindsModule.class,
          MatchingViewModel_HiltModules.BindsModule.class,
          MyViewModel_HiltModules.BindsModule.class,
          MyVoiceViewModel_HiltModules.BindsModule.class,
          NetCallViewModel_HiltModules.BindsModule.class,
          PublishViewModel_HiltModules.BindsModule.class,
          RealPersonAuthViewModel_HiltModules.BindsModule.class,
          RecentMessageViewModel_HiltModules.BindsModule.class,
          RechargeViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          TeenModeViewModel_HiltModules.BindsModule.class,
          UserInfoViewModel_HiltModules.BindsModule.class,
          UserInterestingViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Has no modules and no injector interfaces, so a ViewC offers only the bindings inherited from
   * its activity and the levels above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule, installed in ActivityC, binds this builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so fragment-level bindings are visible here as well.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule, installed in FragmentC, binds this builder to
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Has no modules of its own, so a service component sees only SingletonC's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule, installed in SingletonC, binds this builder to
     * ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          OSSModule.class,
          IMModule.class,
          RTCModule.class,
          DataModule.class,
          DataStoreModule.class,
          HlNetworkDataSourceModule.class,
          HlPreferencesDataSourceModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_NetworkModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
  })
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      CallKitServiceEntryPoint,
      GiftDialogEntryPoint,
      NotificationDismissReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
