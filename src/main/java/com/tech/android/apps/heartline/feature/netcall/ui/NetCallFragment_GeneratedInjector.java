/*
 * One-method interface that receives a NetCallFragment to inject into.
 */
package com.tech.android.apps.heartline.feature.netcall.ui;

public interface NetCallFragment_GeneratedInjector {
  void injectNetCallFragment(NetCallFragment netCallFragment);
}
