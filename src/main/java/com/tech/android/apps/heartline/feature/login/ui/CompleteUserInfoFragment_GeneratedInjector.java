/*
 * Declares the one method that injects dependencies into a CompleteUserInfoFragment instance.
 */
package com.tech.android.apps.heartline.feature.login.ui;

public interface CompleteUserInfoFragment_GeneratedInjector {
  void injectCompleteUserInfoFragment(CompleteUserInfoFragment completeUserInfoFragment);
}
