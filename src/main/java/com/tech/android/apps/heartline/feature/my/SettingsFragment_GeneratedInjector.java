/*
 * Declares the Hilt entry point method that injects dependencies into a SettingsFragment.
 */
package com.tech.android.apps.heartline.feature.my;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
