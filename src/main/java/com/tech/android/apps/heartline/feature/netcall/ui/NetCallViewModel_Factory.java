/*
 * Builds NetCallViewModel instances for Dagger from twenty-eight providers: an Android Context, a
 * Gson, and use cases for user data, snapshots and uploads, call control, video canvases,
 * messaging and translation. The constructor only stores the providers. get() asks each provider
 * for a value in a fixed order and hands the results to newInstance, which calls the
 * NetCallViewModel constructor. The two static create overloads build the factory from either
 * javax.inject or dagger.internal providers, adapting the first kind before storing it. Apart from
 * the stored providers no state is kept between calls, so every get() yields a separate view
 * model.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.tech.android.apps.heartline.core.domain.AnalyzeVideoSnapshotForPornUseCase;
import com.tech.android.apps.heartline.core.domain.CreateOneMinuteCallOrderUseCase;
import com.tech.android.apps.heartline.core.domain.GetSnapshotVariableTimeIntervalsUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.PutObjectToOSSUseCase;
import com.tech.android.apps.heartline.core.domain.TranslateTextUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveCustomNotificationUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveMessageEventUseCase;
import com.tech.android.apps.heartline.core.domain.im.SendMessageUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.AcceptIncomingCallInviteUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CallToUserUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.GetCallStartTimeUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.HangupUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalAudioStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteLocalVideoStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.MuteRemoteAudioStreamUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.ObserveCallKitEventUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.ResetNetCallUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SetupLocalVideoCanvasUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SetupRemoteVideoCanvasUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.SwitchCameraUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.TakeSnapshotUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.UpdateRemoteVideoStreamSubscribeStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Adding, removing or reordering a dependency means changing the field list, the constructor,
 * get(), both create overloads and newInstance together, keeping one argument order across all
 * six.
 */
public final class NetCallViewModel_Factory implements Factory<NetCallViewModel> {
  /**
   * Argument 1 of newInstance and of the NetCallViewModel constructor; the fields below keep that
   * same argument order, 1 to 28.
   */
  private final Provider<Context> contextProvider;

  /**
   * Argument 2, the Gson instance; like every provider here it is called once per get().
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Argument 3, the first of seven core.domain use cases among the dependencies.
   */
  private final Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider;

  /**
   * Argument 4, from core.domain.
   */
  private final Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider;

  /**
   * Argument 5, from core.domain.
   */
  private final Provider<CreateOneMinuteCallOrderUseCase> createOneMinuteCallOrderUseCaseProvider;

  /**
   * Argument 6, from core.domain.
   */
  private final Provider<GetSnapshotVariableTimeIntervalsUseCase> getSnapshotVariableTimeIntervalsUseCaseProvider;

  /**
   * Argument 7, the first use case from the netcall subpackage, which supplies fifteen of the
   * dependencies.
   */
  private final Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider;

  /**
   * Argument 8, back in core.domain after the netcall snapshot use case.
   */
  private final Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider;

  /**
   * Argument 9, from core.domain.
   */
  private final Provider<AnalyzeVideoSnapshotForPornUseCase> analyzeVideoSnapshotForPornUseCaseProvider;

  /**
   * Argument 10, from netcall.
   */
  private final Provider<ObserveCallKitEventUseCase> observeCallKitEventUseCaseProvider;

  /**
   * Argument 11, the first of four use cases from the im subpackage.
   */
  private final Provider<ObserveCustomNotificationUseCase> observeCustomNotificationUseCaseProvider;

  /**
   * Argument 12; arguments 12 to 22 all come from netcall.
   */
  private final Provider<SwitchCameraUseCase> switchCameraUseCaseProvider;

  /**
   * Argument 13, from netcall.
   */
  private final Provider<MuteLocalAudioStreamUseCase> muteLocalAudioStreamUseCaseProvider;

  /**
   * Argument 14, from netcall.
   */
  private final Provider<MuteLocalVideoStreamUseCase> muteLocalVideoStreamUseCaseProvider;

  /**
   * Argument 15, from netcall.
   */
  private final Provider<MuteRemoteAudioStreamUseCase> muteRemoteAudioStreamUseCaseProvider;

  /**
   * Argument 16, from netcall.
   */
  private final Provider<CallToUserUseCase> callToUserUseCaseProvider;

  /**
   * Argument 17, from netcall.
   */
  private final Provider<AcceptIncomingCallInviteUseCase> acceptIncomingCallInviteUseCaseProvider;

  /**
   * Argument 18, from netcall.
   */
  private final Provider<HangupUseCase> hangupUseCaseProvider;

  /**
   * Argument 19, from netcall.
   */
  private final Provider<GetCallStartTimeUseCase> getCallStartTimeUseCaseProvider;

  /**
   * Argument 20, from netcall.
   */
  private final Provider<SetupLocalVideoCanvasUseCase> setupLocalVideoCanvasUseCaseProvider;

  /**
   * Argument 21, from netcall.
   */
  private final Provider<SetupRemoteVideoCanvasUseCase> setupRemoteVideoCanvasUseCaseProvider;

  /**
   * Argument 22, the last of the netcall run that began at argument 12.
   */
  private final Provider<UpdateRemoteVideoStreamSubscribeStateUseCase> updateRemoteVideoStreamSubscribeStateUseCaseProvider;

  /**
   * Argument 23; arguments 23 to 25 are the remaining im use cases.
   */
  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  /**
   * Argument 24, from im.
   */
  private final Provider<UpdateChattingUseCase> updateChattingUseCaseProvider;

  /**
   * Argument 25, from im.
   */
  private final Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider;

  /**
   * Argument 26, from netcall.
   */
  private final Provider<ResetNetCallUseCase> resetNetCallUseCaseProvider;

  /**
   * Argument 27, from netcall.
   */
  private final Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider;

  /**
   * Argument 28, the last, from core.domain; get() asks it only after the other 27 providers have
   * returned.
   */
  private final Provider<TranslateTextUseCase> translateTextUseCaseProvider;

  /**
   * Takes providers already of the dagger.internal type, and both create overloads end up here.
   * get() passes values to newInstance by position, so the parameter order must match the field
   * order.
   */
  public NetCallViewModel_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<CreateOneMinuteCallOrderUseCase> createOneMinuteCallOrderUseCaseProvider,
      Provider<GetSnapshotVariableTimeIntervalsUseCase> getSnapshotVariableTimeIntervalsUseCaseProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<AnalyzeVideoSnapshotForPornUseCase> analyzeVideoSnapshotForPornUseCaseProvider,
      Provider<ObserveCallKitEventUseCase> observeCallKitEventUseCaseProvider,
      Provider<ObserveCustomNotificationUseCase> observeCustomNotificationUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<MuteLocalAudioStreamUseCase> muteLocalAudioStreamUseCaseProvider,
      Provider<MuteLocalVideoStreamUseCase> muteLocalVideoStreamUseCaseProvider,
      Provider<MuteRemoteAudioStreamUseCase> muteRemoteAudioStreamUseCaseProvider,
      Provider<CallToUserUseCase> callToUserUseCaseProvider,
      Provider<AcceptIncomingCallInviteUseCase> acceptIncomingCallInviteUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<GetCallStartTimeUseCase> getCallStartTimeUseCaseProvider,
      Provider<SetupLocalVideoCanvasUseCase> setupLocalVideoCanvasUseCaseProvider,
      Provider<SetupRemoteVideoCanvasUseCase> setupRemoteVideoCanvasUseCaseProvider,
      Provider<UpdateRemoteVideoStreamSubscribeStateUseCase> updateRemoteVideoStreamSubscribeStateUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      Provider<ResetNetCallUseCase> resetNetCallUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    // Only stores references. No provider is called here and none is checked for null, so a null
    // provider shows up as a NullPointerException on the first get(), not at construction.
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.updateUserRelationshipStatusUseCaseProvider = updateUserRelationshipStatusUseCaseProvider;
    this.createOneMinuteCallOrderUseCaseProvider = createOneMinuteCallOrderUseCaseProvider;
    this.getSnapshotVariableTimeIntervalsUseCaseProvider = getSnapshotVariableTimeIntervalsUseCaseProvider;
    this.takeSnapshotUseCaseProvider = takeSnapshotUseCaseProvider;
    this.putObjectToOSSUseCaseProvider = putObjectToOSSUseCaseProvider;
    this.analyzeVideoSnapshotForPornUseCaseProvider = analyzeVideoSnapshotForPornUseCaseProvider;
    this.observeCallKitEventUseCaseProvider = observeCallKitEventUseCaseProvider;
    this.observeCustomNotificationUseCaseProvider = observeCustomNotificationUseCaseProvider;
    this.switchCameraUseCaseProvider = switchCameraUseCaseProvider;
    this.muteLocalAudioStreamUseCaseProvider = muteLocalAudioStreamUseCaseProvider;
    this.muteLocalVideoStreamUseCaseProvider = muteLocalVideoStreamUseCaseProvider;
    this.muteRemoteAudioStreamUseCaseProvider = muteRemoteAudioStreamUseCaseProvider;
    this.callToUserUseCaseProvider = callToUserUseCaseProvider;
    this.acceptIncomingCallInviteUseCaseProvider = acceptIncomingCallInviteUseCaseProvider;
    this.hangupUseCaseProvider = hangupUseCaseProvider;
    this.getCallStartTimeUseCaseProvider = getCallStartTimeUseCaseProvider;
    this.setupLocalVideoCanvasUseCaseProvider = setupLocalVideoCanvasUseCaseProvider;
    this.setupRemoteVideoCanvasUseCaseProvider = setupRemoteVideoCanvasUseCaseProvider;
    this.updateRemoteVideoStreamSubscribeStateUseCaseProvider = updateRemoteVideoStreamSubscribeStateUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.updateChattingUseCaseProvider = updateChattingUseCaseProvider;
    this.observeMessageEventUseCaseProvider = observeMessageEventUseCaseProvider;
    this.resetNetCallUseCaseProvider = resetNetCallUseCaseProvider;
    this.checkCallStartConditionsUseCaseProvider = checkCallStartConditionsUseCaseProvider;
    this.translateTextUseCaseProvider = translateTextUseCaseProvider;
  }

  /**
   * Each call resolves all 28 dependencies again and returns a new NetCallViewModel. Whether a
   * dependency object is itself new or shared depends on what its provider returns, not on this
   * factory.
   */
  @Override
  public NetCallViewModel get() {
    // Java evaluates arguments left to right, so contextProvider is asked first and
    // translateTextUseCaseProvider last. If one provider throws, the later ones are not called and
    // no view model is built; for example, a failure in hangupUseCaseProvider (argument 18) leaves
    // arguments 19 to 28 unrequested.
    return newInstance(contextProvider.get(), gsonProvider.get(), getUserIntroductionUseCaseProvider.get(), updateUserRelationshipStatusUseCaseProvider.get(), createOneMinuteCallOrderUseCaseProvider.get(), getSnapshotVariableTimeIntervalsUseCaseProvider.get(), takeSnapshotUseCaseProvider.get(), putObjectToOSSUseCaseProvider.get(), analyzeVideoSnapshotForPornUseCaseProvider.get(), observeCallKitEventUseCaseProvider.get(), observeCustomNotificationUseCaseProvider.get(), switchCameraUseCaseProvider.get(), muteLocalAudioStreamUseCaseProvider.get(), muteLocalVideoStreamUseCaseProvider.get(), muteRemoteAudioStreamUseCaseProvider.get(), callToUserUseCaseProvider.get(), acceptIncomingCallInviteUseCaseProvider.get(), hangupUseCaseProvider.get(), getCallStartTimeUseCaseProvider.get(), setupLocalVideoCanvasUseCaseProvider.get(), setupRemoteVideoCanvasUseCaseProvider.get(), updateRemoteVideoStreamSubscribeStateUseCaseProvider.get(), sendMessageUseCaseProvider.get(), updateChattingUseCaseProvider.get(), observeMessageEventUseCaseProvider.get(), resetNetCallUseCaseProvider.get(), checkCallStartConditionsUseCaseProvider.get(), translateTextUseCaseProvider.get());
  }

  /**
   * Entry point for callers holding standard javax.inject providers. Callers whose 28 arguments
   * are all dagger.internal providers reach the other overload instead.
   */
  public static NetCallViewModel_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      javax.inject.Provider<CreateOneMinuteCallOrderUseCase> createOneMinuteCallOrderUseCaseProvider,
      javax.inject.Provider<GetSnapshotVariableTimeIntervalsUseCase> getSnapshotVariableTimeIntervalsUseCaseProvider,
      javax.inject.Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      javax.inject.Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      javax.inject.Provider<AnalyzeVideoSnapshotForPornUseCase> analyzeVideoSnapshotForPornUseCaseProvider,
      javax.inject.Provider<ObserveCallKitEventUseCase> observeCallKitEventUseCaseProvider,
      javax.inject.Provider<ObserveCustomNotificationUseCase> observeCustomNotificationUseCaseProvider,
      javax.inject.Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      javax.inject.Provider<MuteLocalAudioStreamUseCase> muteLocalAudioStreamUseCaseProvider,
      javax.inject.Provider<MuteLocalVideoStreamUseCase> muteLocalVideoStreamUseCaseProvider,
      javax.inject.Provider<MuteRemoteAudioStreamUseCase> muteRemoteAudioStreamUseCaseProvider,
      javax.inject.Provider<CallToUserUseCase> callToUserUseCaseProvider,
      javax.inject.Provider<AcceptIncomingCallInviteUseCase> acceptIncomingCallInviteUseCaseProvider,
      javax.inject.Provider<HangupUseCase> hangupUseCaseProvider,
      javax.inject.Provider<GetCallStartTimeUseCase> getCallStartTimeUseCaseProvider,
      javax.inject.Provider<SetupLocalVideoCanvasUseCase> setupLocalVideoCanvasUseCaseProvider,
      javax.inject.Provider<SetupRemoteVideoCanvasUseCase> setupRemoteVideoCanvasUseCaseProvider,
      javax.inject.Provider<UpdateRemoteVideoStreamSubscribeStateUseCase> updateRemoteVideoStreamSubscribeStateUseCaseProvider,
      javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      javax.inject.Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      javax.inject.Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      javax.inject.Provider<ResetNetCallUseCase> resetNetCallUseCaseProvider,
      javax.inject.Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      javax.inject.Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    // Providers.asDaggerProvider turns each javax.inject.Provider into the
    // dagger.internal.Provider type that the constructor and fields require, keeping the same
    // 28-position order.
    return new NetCallViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(updateUserRelationshipStatusUseCaseProvider), Providers.asDaggerProvider(createOneMinuteCallOrderUseCaseProvider), Providers.asDaggerProvider(getSnapshotVariableTimeIntervalsUseCaseProvider), Providers.asDaggerProvider(takeSnapshotUseCaseProvider), Providers.asDaggerProvider(putObjectToOSSUseCaseProvider), Providers.asDaggerProvider(analyzeVideoSnapshotForPornUseCaseProvider), Providers.asDaggerProvider(observeCallKitEventUseCaseProvider), Providers.asDaggerProvider(observeCustomNotificationUseCaseProvider), Providers.asDaggerProvider(switchCameraUseCaseProvider), Providers.asDaggerProvider(muteLocalAudioStreamUseCaseProvider), Providers.asDaggerProvider(muteLocalVideoStreamUseCaseProvider), Providers.asDaggerProvider(muteRemoteAudioStreamUseCaseProvider), Providers.asDaggerProvider(callToUserUseCaseProvider), Providers.asDaggerProvider(acceptIncomingCallInviteUseCaseProvider), Providers.asDaggerProvider(hangupUseCaseProvider), Providers.asDaggerProvider(getCallStartTimeUseCaseProvider), Providers.asDaggerProvider(setupLocalVideoCanvasUseCaseProvider), Providers.asDaggerProvider(setupRemoteVideoCanvasUseCaseProvider), Providers.asDaggerProvider(updateRemoteVideoStreamSubscribeStateUseCaseProvider), Providers.asDaggerProvider(sendMessageUseCaseProvider), Providers.asDaggerProvider(updateChattingUseCaseProvider), Providers.asDaggerProvider(observeMessageEventUseCaseProvider), Providers.asDaggerProvider(resetNetCallUseCaseProvider), Providers.asDaggerProvider(checkCallStartConditionsUseCaseProvider), Providers.asDaggerProvider(translateTextUseCaseProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they are passed on without any
   * adapting step.
   */
  public static NetCallViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<CreateOneMinuteCallOrderUseCase> createOneMinuteCallOrderUseCaseProvider,
      Provider<GetSnapshotVariableTimeIntervalsUseCase> getSnapshotVariableTimeIntervalsUseCaseProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<PutObjectToOSSUseCase> putObjectToOSSUseCaseProvider,
      Provider<AnalyzeVideoSnapshotForPornUseCase> analyzeVideoSnapshotForPornUseCaseProvider,
      Provider<ObserveCallKitEventUseCase> observeCallKitEventUseCaseProvider,
      Provider<ObserveCustomNotificationUseCase> observeCustomNotificationUseCaseProvider,
      Provider<SwitchCameraUseCase> switchCameraUseCaseProvider,
      Provider<MuteLocalAudioStreamUseCase> muteLocalAudioStreamUseCaseProvider,
      Provider<MuteLocalVideoStreamUseCase> muteLocalVideoStreamUseCaseProvider,
      Provider<MuteRemoteAudioStreamUseCase> muteRemoteAudioStreamUseCaseProvider,
      Provider<CallToUserUseCase> callToUserUseCaseProvider,
      Provider<AcceptIncomingCallInviteUseCase> acceptIncomingCallInviteUseCaseProvider,
      Provider<HangupUseCase> hangupUseCaseProvider,
      Provider<GetCallStartTimeUseCase> getCallStartTimeUseCaseProvider,
      Provider<SetupLocalVideoCanvasUseCase> setupLocalVideoCanvasUseCaseProvider,
      Provider<SetupRemoteVideoCanvasUseCase> setupRemoteVideoCanvasUseCaseProvider,
      Provider<UpdateRemoteVideoStreamSubscribeStateUseCase> updateRemoteVideoStreamSubscribeStateUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      Provider<ResetNetCallUseCase> resetNetCallUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider) {
    // Same argument order as the constructor, which only stores the providers.
    return new NetCallViewModel_Factory(contextProvider, gsonProvider, getUserIntroductionUseCaseProvider, updateUserRelationshipStatusUseCaseProvider, createOneMinuteCallOrderUseCaseProvider, getSnapshotVariableTimeIntervalsUseCaseProvider, takeSnapshotUseCaseProvider, putObjectToOSSUseCaseProvider, analyzeVideoSnapshotForPornUseCaseProvider, observeCallKitEventUseCaseProvider, observeCustomNotificationUseCaseProvider, switchCameraUseCaseProvider, muteLocalAudioStreamUseCaseProvider, muteLocalVideoStreamUseCaseProvider, muteRemoteAudioStreamUseCaseProvider, callToUserUseCaseProvider, acceptIncomingCallInviteUseCaseProvider, hangupUseCaseProvider, getCallStartTimeUseCaseProvider, setupLocalVideoCanvasUseCaseProvider, setupRemoteVideoCanvasUseCaseProvider, updateRemoteVideoStreamSubscribeStateUseCaseProvider, sendMessageUseCaseProvider, updateChattingUseCaseProvider, observeMessageEventUseCaseProvider, resetNetCallUseCaseProvider, checkCallStartConditionsUseCaseProvider, translateTextUseCaseProvider);
  }

  /**
   * Builds one view model from dependencies that are already resolved, with no provider involved.
   * get() routes through it, and code holding the objects directly can call it with the same
   * 28-argument order.
   */
  public static NetCallViewModel newInstance(Context context, Gson gson,
      GetUserIntroductionUseCase getUserIntroductionUseCase,
      UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase,
      CreateOneMinuteCallOrderUseCase createOneMinuteCallOrderUseCase,
      GetSnapshotVariableTimeIntervalsUseCase getSnapshotVariableTimeIntervalsUseCase,
      TakeSnapshotUseCase takeSnapshotUseCase, PutObjectToOSSUseCase putObjectToOSSUseCase,
      AnalyzeVideoSnapshotForPornUseCase analyzeVideoSnapshotForPornUseCase,
      ObserveCallKitEventUseCase observeCallKitEventUseCase,
      ObserveCustomNotificationUseCase observeCustomNotificationUseCase,
      SwitchCameraUseCase switchCameraUseCase, MuteLocalAudioStreamUseCase muteLocalAudioStreamUseCase,
      MuteLocalVideoStreamUseCase muteLocalVideoStreamUseCase,
      MuteRemoteAudioStreamUseCase muteRemoteAudioStreamUseCase,
      CallToUserUseCase callToUserUseCase,
      AcceptIncomingCallInviteUseCase acceptIncomingCallInviteUseCase, HangupUseCase hangupUseCase,
      GetCallStartTimeUseCase getCallStartTimeUseCase,
      SetupLocalVideoCanvasUseCase setupLocalVideoCanvasUseCase,
      SetupRemoteVideoCanvasUseCase setupRemoteVideoCanvasUseCase,
      UpdateRemoteVideoStreamSubscribeStateUseCase updateRemoteVideoStreamSubscribeStateUseCase,
      SendMessageUseCase sendMessageUseCase, UpdateChattingUseCase updateChattingUseCase,
      ObserveMessageEventUseCase observeMessageEventUseCase, ResetNetCallUseCase resetNetCallUseCase,
      CheckCallStartConditionsUseCase checkCallStartConditionsUseCase,
      TranslateTextUseCase translateTextUseCase) {
    // Passes all 28 values on unchanged and in order; this method does no checking of its own.
    return new NetCallViewModel(context, gson, getUserIntroductionUseCase, updateUserRelationshipStatusUseCase, createOneMinuteCallOrderUseCase, getSnapshotVariableTimeIntervalsUseCase, takeSnapshotUseCase, putObjectToOSSUseCase, analyzeVideoSnapshotForPornUseCase, observeCallKitEventUseCase, observeCustomNotificationUseCase, switchCameraUseCase, muteLocalAudioStreamUseCase, muteLocalVideoStreamUseCase, muteRemoteAudioStreamUseCase, callToUserUseCase, acceptIncomingCallInviteUseCase, hangupUseCase, getCallStartTimeUseCase, setupLocalVideoCanvasUseCase, setupRemoteVideoCanvasUseCase, updateRemoteVideoStreamSubscribeStateUseCase, sendMessageUseCase, updateChattingUseCase, observeMessageEventUseCase, resetNetCallUseCase, checkCallStartConditionsUseCase, translateTextUseCase);
  }
}
