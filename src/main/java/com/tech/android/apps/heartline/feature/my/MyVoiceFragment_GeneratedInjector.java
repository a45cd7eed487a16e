/*
 * Declares the injection method through which a MyVoiceFragment receives its dependencies.
 */
package com.tech.android.apps.heartline.feature.my;

public interface MyVoiceFragment_GeneratedInjector {
  void injectMyVoiceFragment(MyVoiceFragment fragment);
}
