/*
 * Fills the autowired fields of a NewsHomeFragment3 from its argument Bundle, one key per field
 * with the field's own name, after looking up the router's SerializationService.
 */
package com.evnedor.android.library.news.ui.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsHomeFragment3$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NewsHomeFragment3 with non-null arguments; absent keys give null
    // strings, position 0 and both flags false, as Bundle getters default.
    NewsHomeFragment3 substitute = (NewsHomeFragment3)target;
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
    substitute.position = substitute.getArguments().getInt("position");
    substitute.refreshState = substitute.getArguments().getBoolean("refreshState");
    substitute.enableRefresh = substitute.getArguments().getBoolean("enableRefresh");
  }
}
