/*
 * Declares the one method through which a FansOrFollowingFragment receives its injected members.
 */
package com.tech.android.apps.heartline.feature.my;

public interface FansOrFollowingFragment_GeneratedInjector {
  void injectFansOrFollowingFragment(FansOrFollowingFragment fansOrFollowingFragment);
}
