package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;

import java.util.Map;

/**
 * The service table that the DRouter plugin generates for the host app, written out by hand. The
 * app declares no DRouter service, so the table is empty; RouterStore still instantiates this
 * class when it loads the host tables.
 */
public class ServiceLoader extends MetaLoader {
  @Override
  public void load(Map data) {
  }
}
