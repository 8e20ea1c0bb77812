/*
 * Fills the @Autowired fields of ModulesWebActivity2 from its launching Intent, reading each
 * string extra under the same key as the field name. The activity's code reads url and title, so
 * this must run before the activity reads them.
 */
package com.evnedor.android.library.modules.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModulesWebActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModulesWebActivity2 substitute = (ModulesWebActivity2)target;
    // getStringExtra gives null for a missing key, so an absent extra leaves the field null; the
    // activity treats a null shareUrl as "share the page itself".
    substitute.shareLogo = substitute.getIntent().getStringExtra("shareLogo");
    substitute.shareUrl = substitute.getIntent().getStringExtra("shareUrl");
    substitute.shareContent = substitute.getIntent().getStringExtra("shareContent");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.shareTitle = substitute.getIntent().getStringExtra("shareTitle");
  }
}
