/*
 * Builds GSMAuthenticator objects from three dependencies: an Android Context, a
 * DoUserLoginUseCase and an IMLoginManuallyUseCase, each held behind a provider. The two create
 * overloads accept either Dagger's own Provider or javax.inject.Provider; the latter are wrapped
 * with Providers.asDaggerProvider, so both paths end in the same constructor. get() asks each
 * provider for a value on every call, and newInstance builds an authenticator from values the
 * caller already has.
 */
package com.tech.android.apps.heartline.feature.gsmauth;

import android.content.Context;

import com.tech.android.apps.heartline.core.domain.DoUserLoginUseCase;
import com.tech.android.apps.heartline.core.domain.im.IMLoginManuallyUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GSMAuthenticator_Factory implements Factory<GSMAuthenticator> {
  private final Provider<Context> contextProvider;

  private final Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider;

  private final Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider;

  public GSMAuthenticator_Factory(Provider<Context> contextProvider,
      Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.doUserLoginUseCaseProvider = doUserLoginUseCaseProvider;
    this.imLoginManuallyUseCaseProvider = imLoginManuallyUseCaseProvider;
  }

  @Override
  public GSMAuthenticator get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // login, IM login. If one throws, any earlier provider may already have built its object, but
    // no authenticator is created.
    return newInstance(contextProvider.get(), doUserLoginUseCaseProvider.get(), imLoginManuallyUseCaseProvider.get());
  }

  public static GSMAuthenticator_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      javax.inject.Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    return new GSMAuthenticator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(doUserLoginUseCaseProvider), Providers.asDaggerProvider(imLoginManuallyUseCaseProvider));
  }

  public static GSMAuthenticator_Factory create(Provider<Context> contextProvider,
      Provider<DoUserLoginUseCase> doUserLoginUseCaseProvider,
      Provider<IMLoginManuallyUseCase> imLoginManuallyUseCaseProvider) {
    return new GSMAuthenticator_Factory(contextProvider, doUserLoginUseCaseProvider, imLoginManuallyUseCaseProvider);
  }

  public static GSMAuthenticator newInstance(Context context, DoUserLoginUseCase doUserLoginUseCase,
      IMLoginManuallyUseCase imLoginManuallyUseCase) {
    return new GSMAuthenticator(context, doUserLoginUseCase, imLoginManuallyUseCase);
  }
}
