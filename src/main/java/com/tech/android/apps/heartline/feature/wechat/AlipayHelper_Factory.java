/*
 * Supplies AlipayHelper to Dagger through a stateless factory: create returns one shared factory,
 * while get and newInstance each build a new AlipayHelper.
 */
package com.tech.android.apps.heartline.feature.wechat;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AlipayHelper_Factory implements Factory<AlipayHelper> {
  @Override
  public AlipayHelper get() {
    return newInstance();
  }

  public static AlipayHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlipayHelper newInstance() {
    return new AlipayHelper();
  }

  // The holder class is initialised on first use of create, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    static final AlipayHelper_Factory INSTANCE = new AlipayHelper_Factory();
  }
}
