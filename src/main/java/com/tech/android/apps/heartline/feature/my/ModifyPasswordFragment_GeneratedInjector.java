/*
 * Declares the one method through which a ModifyPasswordFragment receives its injected members.
 */
package com.tech.android.apps.heartline.feature.my;

public interface ModifyPasswordFragment_GeneratedInjector {
  void injectModifyPasswordFragment(ModifyPasswordFragment modifyPasswordFragment);
}
