/*
 * Declares the one method through which a CancelAccountFragment receives its injected members.
 */
package com.tech.android.apps.heartline.feature.my;

public interface CancelAccountFragment_GeneratedInjector {
  void injectCancelAccountFragment(CancelAccountFragment cancelAccountFragment);
}
