/*
 * Declares the one method through which a LookMeFragment receives its injected members.
 */
package com.tech.android.apps.heartline.feature.my;

public interface LookMeFragment_GeneratedInjector {
  void injectLookMeFragment(LookMeFragment lookMeFragment);
}
