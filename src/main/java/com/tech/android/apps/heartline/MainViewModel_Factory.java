/*
 * Builds a MainViewModel from six providers stored at construction. get pulls one value from each
 * provider in constructor-argument order and passes them to newInstance, which calls the
 * MainViewModel constructor, so each get returns a new view model. The two create overloads differ
 * only in whether javax.inject providers must first be adapted to Dagger's Provider type.
 */
package com.tech.android.apps.heartline;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.GetPrivacyStatementStateUseCase;
import com.tech.android.apps.heartline.core.domain.GetUserDataUseCase;
import com.tech.android.apps.heartline.core.domain.UpdatePrivacyStatementStateUseCase;
import com.tech.android.apps.heartline.core.domain.im.InitializeIMKitUseCase;
import com.tech.android.apps.heartline.feature.gsmauth.GSMAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored rather than resolved, and values are fetched again on every get. Whether
   * two view models share a dependency such as the authenticator therefore depends on how that
   * provider itself is scoped.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GSMAuthenticator> authenticatorProvider;

  private final Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider;

  private final Provider<UpdatePrivacyStatementStateUseCase> updatePrivacyStatementStateUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<InitializeIMKitUseCase> initializeIMKitUseCaseProvider;

  /**
   * No null checks: a null provider shows up only as a NullPointerException inside get.
   */
  public MainViewModel_Factory(Provider<Context> contextProvider,
      Provider<GSMAuthenticator> authenticatorProvider,
      Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      Provider<UpdatePrivacyStatementStateUseCase> updatePrivacyStatementStateUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InitializeIMKitUseCase> initializeIMKitUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.getPrivacyStatementStateUseCaseProvider = getPrivacyStatementStateUseCaseProvider;
    this.updatePrivacyStatementStateUseCaseProvider = updatePrivacyStatementStateUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.initializeIMKitUseCaseProvider = initializeIMKitUseCaseProvider;
  }

  /**
   * Arguments are resolved left to right, starting with the context. For example, two calls to get
   * give two distinct MainViewModel objects, because newInstance always runs new.
   */
  @Override
  public MainViewModel get() {
    return newInstance(contextProvider.get(), authenticatorProvider.get(), getPrivacyStatementStateUseCaseProvider.get(), updatePrivacyStatementStateUseCaseProvider.get(), getUserDataUseCaseProvider.get(), initializeIMKitUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before constructing the
   * factory.
   */
  public static MainViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<GSMAuthenticator> authenticatorProvider,
      javax.inject.Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      javax.inject.Provider<UpdatePrivacyStatementStateUseCase> updatePrivacyStatementStateUseCaseProvider,
      javax.inject.Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      javax.inject.Provider<InitializeIMKitUseCase> initializeIMKitUseCaseProvider) {
    return new MainViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authenticatorProvider), Providers.asDaggerProvider(getPrivacyStatementStateUseCaseProvider), Providers.asDaggerProvider(updatePrivacyStatementStateUseCaseProvider), Providers.asDaggerProvider(getUserDataUseCaseProvider), Providers.asDaggerProvider(initializeIMKitUseCaseProvider));
  }

  /**
   * Passes Dagger providers to the constructor unchanged.
   */
  public static MainViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GSMAuthenticator> authenticatorProvider,
      Provider<GetPrivacyStatementStateUseCase> getPrivacyStatementStateUseCaseProvider,
      Provider<UpdatePrivacyStatementStateUseCase> updatePrivacyStatementStateUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<InitializeIMKitUseCase> initializeIMKitUseCaseProvider) {
    return new MainViewModel_Factory(contextProvider, authenticatorProvider, getPrivacyStatementStateUseCaseProvider, updatePrivacyStatementStateUseCaseProvider, getUserDataUseCaseProvider, initializeIMKitUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the six dependencies can build a view model without
   * providers. The argument order must match the MainViewModel constructor.
   */
  public static MainViewModel newInstance(Context context, GSMAuthenticator authenticator,
      GetPrivacyStatementStateUseCase getPrivacyStatementStateUseCase,
      UpdatePrivacyStatementStateUseCase updatePrivacyStatementStateUseCase,
      GetUserDataUseCase getUserDataUseCase, InitializeIMKitUseCase initializeIMKitUseCase) {
    return new MainViewModel(context, authenticator, getPrivacyStatementStateUseCase, updatePrivacyStatementStateUseCase, getUserDataUseCase, initializeIMKitUseCase);
  }
}
