/*
 * Declares the one method through which a MainActivity instance receives its injected
 * dependencies.
 */
package com.tech.android.apps.heartline;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
