/*
 * Copies a HomeTabFragment1's route arguments into its fields. inject casts the target, reads two
 * booleans and two strings from its arguments bundle by key, and also looks up the router's
 * serialization service.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeTabFragment1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a HomeTabFragment1 with arguments set, or the cast or the bundle reads
    // fail.
    HomeTabFragment1 substitute = (HomeTabFragment1)target;
    substitute.enableRefresh = substitute.getArguments().getBoolean("enableRefresh");
    substitute.refreshState = substitute.getArguments().getBoolean("refreshState");
    substitute.parentId = substitute.getArguments().getString("parentId");
    substitute.action = substitute.getArguments().getString("action");
  }
}
