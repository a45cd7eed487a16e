/*
 * Fills the six dependency fields of an App instance from providers stored at construction. Either
 * create overload builds the injector, and injectMembers then calls get once on each provider and
 * hands the value to a static setter that writes the matching App field. The static setters can
 * also be called on their own to set a single field without resolving the rest.
 */
package com.tech.android.apps.heartline;

import com.tech.android.apps.heartline.core.callkit.CallKit;
import com.tech.android.apps.heartline.core.domain.GetCallSessionTokenUseCase;
import com.tech.android.apps.heartline.core.domain.GetPrivacyStatementStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetTeenModeStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase;
import com.tech.android.apps.heartline.core.imkit.IMKit;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Each provider is final and set once in the constructor. get is called only inside
   * injectMembers, so a provider that builds new objects yields a fresh value on every injection.
   */
  private final Provider<IMKit> imKitProvider;

  private final Provider<CallKit> callKitProvider;

  private final Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider;

  private final Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider;

  private final Provider<GetCallSessionTokenUseCase> getCallSessionTokenUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Providers are stored as given with no null checks; a null provider fails only later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public App_MembersInjector(Provider<IMKit> imKitProvider,
      Provider<CallKit> callKitProvider,
      Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<GetCallSessionTokenUseCase> getCallSessionTokenUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.imKitProvider = imKitProvider;
    this.callKitProvider = callKitProvider;
    this.getPrivacyStatementStateUseCaseProvider = getPrivacyStatementStateUseCaseProvider;
    this.getTeenModeStateUseCaseProvider = getTeenModeStateUseCaseProvider;
    this.getCallSessionTokenUseCaseProvider = getCallSessionTokenUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  /**
   * Overload for providers that already have Dagger's Provider type; they are passed to the
   * constructor unchanged.
   */
  public static MembersInjector<App> create(Provider<IMKit> imKitProvider,
      Provider<CallKit> callKitProvider,
      Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      Provider<GetCallSessionTokenUseCase> getCallSessionTokenUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new App_MembersInjector(imKitProvider, callKitProvider, getPrivacyStatementStateUseCaseProvider, getTeenModeStateUseCaseProvider, getCallSessionTokenUseCaseProvider, getUserDataUseCaseProvider);
  }

  /**
   * Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider first, so
   * every field holds the same provider type whichever overload was used.
   */
  public static MembersInjector<App> create(
      javax.inject.Provider<IMKit> imKitProvider,
      javax.inject.Provider<CallKit> callKitProvider,
      javax.inject.Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      javax.inject.Provider<GetTeenModeStateUseCase> getTeenModeStateUseCaseProvider,
      javax.inject.Provider<GetCallSessionTokenUseCase> getCallSessionTokenUseCaseProvider,
      javax.inject.Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new App_MembersInjector(Providers.asDaggerProvider(imKitProvider), Providers.asDaggerProvider(callKitProvider), Providers.asDaggerProvider(getPrivacyStatementStateUseCaseProvider), Providers.asDaggerProvider(getTeenModeStateUseCaseProvider), Providers.asDaggerProvider(getCallSessionTokenUseCaseProvider), Providers.asDaggerProvider(getUserDataUseCaseProvider));
  }

  /**
   * Resolves providers in a fixed order: IM kit, call kit, then the four use cases. If one get
   * throws, the fields earlier in that order are already written and the later ones are left
   * untouched.
   */
  @Override
  public void injectMembers(App instance) {
    injectImKit(instance, imKitProvider.get());
    injectCallKit(instance, callKitProvider.get());
    injectGetPrivacyStatementStateUseCase(instance, getPrivacyStatementStateUseCaseProvider.get());
    injectGetTeenModeStateUseCase(instance, getTeenModeStateUseCaseProvider.get());
    injectGetCallSessionTokenUseCase(instance, getCallSessionTokenUseCaseProvider.get());
    injectGetUserDataUseCase(instance, getUserDataUseCaseProvider.get());
  }

  /**
   * Assigns the App field directly, so that field must not be private in App; the same holds for
   * every setter below.
   */
  public static void injectImKit(App instance, IMKit imKit) {
    instance.imKit = imKit;
  }

  public static void injectCallKit(App instance, CallKit callKit) {
    instance.callKit = callKit;
  }

  public static void injectGetPrivacyStatementStateUseCase(App instance,
      GetPrivacyStatementStateUseCase getPrivacyStatementStateUseCase) {
    instance.getPrivacyStatementStateUseCase = getPrivacyStatementStateUseCase;
  }

  public static void injectGetTeenModeStateUseCase(App instance,
      GetTeenModeStateUseCase getTeenModeStateUseCase) {
    instance.getTeenModeStateUseCase = getTeenModeStateUseCase;
  }

  public static void injectGetCallSessionTokenUseCase(App instance,
      GetCallSessionTokenUseCase getCallSessionTokenUseCase) {
    instance.getCallSessionTokenUseCase = getCallSessionTokenUseCase;
  }

  public static void injectGetUserDataUseCase(App instance,
      GetUserDataUseCase getUserDataUseCase) {
    instance.getUserDataUseCase = getUserDataUseCase;
  }
}
