/*
 * ARouter injector for LookImageActivity: inject reads the launching Intent's extras into the
 * activity's images, contents, index and content fields.
 */
package com.lanvelio.android.base.framework.common.image.look;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class LookImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LookImageActivity substitute = (LookImageActivity)target;
    // A missing list extra leaves the field null, which the activity replaces with an empty list.
    substitute.images = (ArrayList<String>) substitute.getIntent().getSerializableExtra("images");
    substitute.contents = (ArrayList<String>) substitute.getIntent().getSerializableExtra("contents");
    // Without an index extra the field keeps its current value, which is 0 for a new activity.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
