/*
 * Declares the one method that injects dependencies into a LoginFragment instance.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
