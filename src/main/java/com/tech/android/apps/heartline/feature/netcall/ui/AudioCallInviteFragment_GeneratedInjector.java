/*
 * One-method interface that receives an AudioCallInviteFragment to inject into.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface AudioCallInviteFragment_GeneratedInjector {
  void injectAudioCallInviteFragment(AudioCallInviteFragment audioCallInviteFragment);
}
