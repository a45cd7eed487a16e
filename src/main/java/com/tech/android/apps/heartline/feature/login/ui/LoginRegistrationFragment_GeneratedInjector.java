/*
 * Declares the one method that injects dependencies into a LoginRegistrationFragment instance.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public interface LoginRegistrationFragment_GeneratedInjector {
  void injectLoginRegistrationFragment(LoginRegistrationFragment loginRegistrationFragment);
}
