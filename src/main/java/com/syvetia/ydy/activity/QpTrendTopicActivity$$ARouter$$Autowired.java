/*
 * Copies the "id" and "title" extras of the launching intent into the QpTrendTopicActivity passed
 * to inject.
 */
package com.syvetia.ydy.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QpTrendTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QpTrendTopicActivity substitute = (QpTrendTopicActivity)target;
    // A missing "id" keeps the field's current value, while a missing "title" yields null.
    substitute.topicId = substitute.getIntent().getIntExtra("id", substitute.topicId);
    substitute.topicTitle = substitute.getIntent().getStringExtra("title");
  }
}
