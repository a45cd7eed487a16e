package com.didi.drouter.loader.host;

import com.tech.android.apps.heartline.feature.chat.ui.ChattingUserInterceptor;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The interceptor table that the DRouter plugin generates for the host app, written out by hand.
 * ChattingUserInterceptor is the app's one interceptor: not global, so it runs only for the route
 * that names it (yk://router/chat in RouterLoader), with priority 0 and no cached instance. With no
 * proxy, DRouter creates it through its public no-argument constructor.
 */
public class InterceptorLoader extends MetaLoader {
  @Override
  @SuppressWarnings("unchecked")
  public void load(Map data) {
    data.put(ChattingUserInterceptor.class, RouterMeta.build(RouterMeta.INTERCEPTOR)
        .assembleInterceptor(ChattingUserInterceptor.class, null, 0, false, 0));
  }
}
