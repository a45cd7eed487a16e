/*
 * Builds a ChatFragmentViewModel from twelve dependencies, each held as a Provider. The two static
 * create overloads build the factory, and one of them first wraps javax.inject providers with
 * Providers.asDaggerProvider. get() then pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor. The providers are the only state and are
 * fixed at construction, so one factory can serve any number of get() calls.
 */
package com.tech.android.apps.heartline.feature.chat.ui;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.GetUserIntroductionUseCase;
import com.tech.android.apps.heartline.core.domain.GetVipStateUseCase;
import com.tech.android.apps.heartline.core.domain.PlayAudioUseCase;
import com.tech.android.apps.heartline.core.domain.TranslateTextUseCase;
import com.tech.android.apps.heartline.core.domain.UpdateUserRelationshipStatusUseCase;
import com.tech.android.apps.heartline.core.domain.im.ObserveMessageEventUseCase;
import com.tech.android.apps.heartline.core.domain.im.QueryHistoryMessageUseCase;
import com.tech.android.apps.heartline.core.domain.im.SendMessageUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateChattingUseCase;
import com.tech.android.apps.heartline.core.domain.im.UpdateMessageLocalExtensionUseCase;
import com.tech.android.apps.heartline.core.domain.netcall.CheckCallStartConditionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatFragmentViewModel_Factory implements Factory<ChatFragmentViewModel> {
  /**
   * Each provider field is final and set once in the constructor. Nothing here checks for null, so
   * a null provider only shows up as a NullPointerException when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider;

  private final Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider;

  private final Provider<PlayAudioUseCase> playAudioUseCaseProvider;

  private final Provider<TranslateTextUseCase> translateTextUseCaseProvider;

  private final Provider<UpdateChattingUseCase> updateChattingUseCaseProvider;

  private final Provider<SendMessageUseCase> sendMessageUseCaseProvider;

  private final Provider<UpdateMessageLocalExtensionUseCase> updateMessageLocalExtensionUseCaseProvider;

  private final Provider<QueryHistoryMessageUseCase> queryHistoryMessageUseCaseProvider;

  private final Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider;

  private final Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider;

  private final Provider<GetVipStateUseCase> getVipStateUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory resolves no dependency. The
   * parameter order matches the order used by get() and newInstance. Adding a view model
   * dependency means extending this list, the fields, both create overloads, get() and newInstance
   * together.
   */
  public ChatFragmentViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateMessageLocalExtensionUseCase> updateMessageLocalExtensionUseCaseProvider,
      Provider<QueryHistoryMessageUseCase> queryHistoryMessageUseCaseProvider,
      Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      Provider<GetVipStateUseCase> getVipStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getUserIntroductionUseCaseProvider = getUserIntroductionUseCaseProvider;
    this.updateUserRelationshipStatusUseCaseProvider = updateUserRelationshipStatusUseCaseProvider;
    this.playAudioUseCaseProvider = playAudioUseCaseProvider;
    this.translateTextUseCaseProvider = translateTextUseCaseProvider;
    this.updateChattingUseCaseProvider = updateChattingUseCaseProvider;
    this.sendMessageUseCaseProvider = sendMessageUseCaseProvider;
    this.updateMessageLocalExtensionUseCaseProvider = updateMessageLocalExtensionUseCaseProvider;
    this.queryHistoryMessageUseCaseProvider = queryHistoryMessageUseCaseProvider;
    this.observeMessageEventUseCaseProvider = observeMessageEventUseCaseProvider;
    this.checkCallStartConditionsUseCaseProvider = checkCallStartConditionsUseCaseProvider;
    this.getVipStateUseCaseProvider = getVipStateUseCaseProvider;
  }

  /**
   * Each call fetches all twelve values afresh from their providers and goes through newInstance,
   * which uses new, so two calls always give two distinct view model objects. Whether the use
   * cases inside them are shared depends on what each provider returns.
   */
  @Override
  public ChatFragmentViewModel get() {
    // Java evaluates the arguments left to right before newInstance runs. If any provider throws,
    // the later providers are never called and no view model is built.
    return newInstance(contextProvider.get(), getUserIntroductionUseCaseProvider.get(), updateUserRelationshipStatusUseCaseProvider.get(), playAudioUseCaseProvider.get(), translateTextUseCaseProvider.get(), updateChattingUseCaseProvider.get(), sendMessageUseCaseProvider.get(), updateMessageLocalExtensionUseCaseProvider.get(), queryHistoryMessageUseCaseProvider.get(), observeMessageEventUseCaseProvider.get(), checkCallStartConditionsUseCaseProvider.get(), getVipStateUseCaseProvider.get());
  }

  /**
   * Entry point for callers holding javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider so the fields can keep the dagger.internal.Provider type.
   */
  public static ChatFragmentViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      javax.inject.Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      javax.inject.Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      javax.inject.Provider<TranslateTextUseCase> translateTextUseCaseProvider,
      javax.inject.Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      javax.inject.Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      javax.inject.Provider<UpdateMessageLocalExtensionUseCase> updateMessageLocalExtensionUseCaseProvider,
      javax.inject.Provider<QueryHistoryMessageUseCase> queryHistoryMessageUseCaseProvider,
      javax.inject.Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      javax.inject.Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      javax.inject.Provider<GetVipStateUseCase> getVipStateUseCaseProvider) {
    // The wrapping happens once, here, rather than on every get() call.
    return new ChatFragmentViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(getUserIntroductionUseCaseProvider), Providers.asDaggerProvider(updateUserRelationshipStatusUseCaseProvider), Providers.asDaggerProvider(playAudioUseCaseProvider), Providers.asDaggerProvider(translateTextUseCaseProvider), Providers.asDaggerProvider(updateChattingUseCaseProvider), Providers.asDaggerProvider(sendMessageUseCaseProvider), Providers.asDaggerProvider(updateMessageLocalExtensionUseCaseProvider), Providers.asDaggerProvider(queryHistoryMessageUseCaseProvider), Providers.asDaggerProvider(observeMessageEventUseCaseProvider), Providers.asDaggerProvider(checkCallStartConditionsUseCaseProvider), Providers.asDaggerProvider(getVipStateUseCaseProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal providers, which are passed through
   * without wrapping.
   */
  public static ChatFragmentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetUserIntroductionUseCase> getUserIntroductionUseCaseProvider,
      Provider<UpdateUserRelationshipStatusUseCase> updateUserRelationshipStatusUseCaseProvider,
      Provider<PlayAudioUseCase> playAudioUseCaseProvider,
      Provider<TranslateTextUseCase> translateTextUseCaseProvider,
      Provider<UpdateChattingUseCase> updateChattingUseCaseProvider,
      Provider<SendMessageUseCase> sendMessageUseCaseProvider,
      Provider<UpdateMessageLocalExtensionUseCase> updateMessageLocalExtensionUseCaseProvider,
      Provider<QueryHistoryMessageUseCase> queryHistoryMessageUseCaseProvider,
      Provider<ObserveMessageEventUseCase> observeMessageEventUseCaseProvider,
      Provider<CheckCallStartConditionsUseCase> checkCallStartConditionsUseCaseProvider,
      Provider<GetVipStateUseCase> getVipStateUseCaseProvider) {
    return new ChatFragmentViewModel_Factory(contextProvider, getUserIntroductionUseCaseProvider, updateUserRelationshipStatusUseCaseProvider, playAudioUseCaseProvider, translateTextUseCaseProvider, updateChattingUseCaseProvider, sendMessageUseCaseProvider, updateMessageLocalExtensionUseCaseProvider, queryHistoryMessageUseCaseProvider, observeMessageEventUseCaseProvider, checkCallStartConditionsUseCaseProvider, getVipStateUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values, with no provider involved. get() routes
   * through here, and other code can call it directly with instances it already has.
   */
  public static ChatFragmentViewModel newInstance(Context context,
      GetUserIntroductionUseCase getUserIntroductionUseCase,
      UpdateUserRelationshipStatusUseCase updateUserRelationshipStatusUseCase,
      PlayAudioUseCase playAudioUseCase, TranslateTextUseCase translateTextUseCase,
      UpdateChattingUseCase updateChattingUseCase, SendMessageUseCase sendMessageUseCase,
      UpdateMessageLocalExtensionUseCase updateMessageLocalExtensionUseCase,
      QueryHistoryMessageUseCase queryHistoryMessageUseCase,
      ObserveMessageEventUseCase observeMessageEventUseCase,
      CheckCallStartConditionsUseCase checkCallStartConditionsUseCase,
      GetVipStateUseCase getVipStateUseCase) {
    // The constructor receives the arguments in the order declared here, so any change to its
    // parameter list must be mirrored in this call.
    return new ChatFragmentViewModel(context, getUserIntroductionUseCase, updateUserRelationshipStatusUseCase, playAudioUseCase, translateTextUseCase, updateChattingUseCase, sendMessageUseCase, updateMessageLocalExtensionUseCase, queryHistoryMessageUseCase, observeMessageEventUseCase, checkCallStartConditionsUseCase, getVipStateUseCase);
  }
}
