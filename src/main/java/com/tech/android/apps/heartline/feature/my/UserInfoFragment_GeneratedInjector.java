/*
 * Declares the Hilt entry point method that injects dependencies into a UserInfoFragment.
 */
package com.tech.android.apps.heartline.feature.my;

public interface UserInfoFragment_GeneratedInjector {
  void injectUserInfoFragment(UserInfoFragment userInfoFragment);
}
