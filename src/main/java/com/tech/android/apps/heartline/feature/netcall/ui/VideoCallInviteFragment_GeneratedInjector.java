/*
 * Declares one method that injects dependencies into a given VideoCallInviteFragment.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface VideoCallInviteFragment_GeneratedInjector {
  void injectVideoCallInviteFragment(VideoCallInviteFragment videoCallInviteFragment);
}
