/*
 * Fills the @Autowired fields of ReplyWenZhengActivity from the Intent that started it. inject
 * casts the target and copies four extras, whose keys match the field names: the parcelable model,
 * the change flag, the position and the creation time.
 */
package com.evnedor.android.library.wenzheng.ui.reply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;

public class ReplyWenZhengActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyWenZhengActivity substitute = (ReplyWenZhengActivity)target;
    substitute.mWenZhengDealModel = (WenZhengDealModel)substitute.getIntent().getParcelableExtra("mWenZhengDealModel");
    // Missing isChange and position extras fall back to the field's current value, so false and
    // zero stay; a missing model or createTime becomes null.
    substitute.isChange = substitute.getIntent().getBooleanExtra("isChange", substitute.isChange);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.createTime = substitute.getIntent().getStringExtra("createTime");
  }
}
