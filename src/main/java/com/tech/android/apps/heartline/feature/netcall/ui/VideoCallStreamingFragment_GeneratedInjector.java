/*
 * Declares one method that injects dependencies into a given VideoCallStreamingFragment.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface VideoCallStreamingFragment_GeneratedInjector {
  void injectVideoCallStreamingFragment(VideoCallStreamingFragment videoCallStreamingFragment);
}
