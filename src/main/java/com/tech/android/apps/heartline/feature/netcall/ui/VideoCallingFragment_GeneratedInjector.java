/*
 * Declares one method that injects dependencies into a given VideoCallingFragment.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface VideoCallingFragment_GeneratedInjector {
  void injectVideoCallingFragment(VideoCallingFragment videoCallingFragment);
}
