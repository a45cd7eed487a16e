/*
 * Declares the Hilt entry point method that injects dependencies into a TeenModeFragment.
 */
package com.tech.android.apps.heartline.feature.my;

public interface TeenModeFragment_GeneratedInjector {
  void injectTeenModeFragment(TeenModeFragment teenModeFragment);
}
