/*
 * Injects a GSMAuthenticator into the authenticator field of a LoginRegistrationFragment.
 * injectMembers pulls one value from the stored provider on every call and passes it to
 * injectAuthenticator. injectAuthenticator writes the field directly, so the field must be visible
 * from this package. Both create overloads build the same injector; the javax.inject overload
 * first wraps its provider with Providers.asDaggerProvider.
 */
package com.tech.android.apps.heartline.feature.login.ui;

import com.tech.android.apps.heartline.feature.gsmauth.GSMAuthenticator;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginRegistrationFragment_MembersInjector implements MembersInjector<LoginRegistrationFragment> {
  private final Provider<GSMAuthenticator> authenticatorProvider;

  public LoginRegistrationFragment_MembersInjector(
      Provider<GSMAuthenticator> authenticatorProvider) {
    this.authenticatorProvider = authenticatorProvider;
  }

  public static MembersInjector<LoginRegistrationFragment> create(
      Provider<GSMAuthenticator> authenticatorProvider) {
    return new LoginRegistrationFragment_MembersInjector(authenticatorProvider);
  }

  public static MembersInjector<LoginRegistrationFragment> create(
      javax.inject.Provider<GSMAuthenticator> authenticatorProvider) {
    return new LoginRegistrationFragment_MembersInjector(Providers.asDaggerProvider(authenticatorProvider));
  }

  @Override
  public void injectMembers(LoginRegistrationFragment instance) {
    injectAuthenticator(instance, authenticatorProvider.get());
  }

  public static void injectAuthenticator(LoginRegistrationFragment instance,
      GSMAuthenticator authenticator) {
    // Assigning directly replaces any value the field already holds, so injecting twice keeps only
    // the last authenticator.
    instance.authenticator = authenticator;
  }
}
