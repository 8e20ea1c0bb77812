/*
 * Copies the "title" and "url" string extras from the target activity's intent into its fields.
 * The target must be a BaseToolbarWebActivity with an intent set, because the cast and getIntent()
 * are used without checks. A missing extra leaves the field null.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseToolbarWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseToolbarWebActivity substitute = (BaseToolbarWebActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
