/*
 * Copies the route extras from the launching Intent of the target FabuWenZhengActivity into its
 * fields when inject runs, and the "id" extra is stored in id_2.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.wenzheng.db.AuthorModle;

public class FabuWenZhengActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FabuWenZhengActivity substitute = (FabuWenZhengActivity)target;
    substitute.authorModle = substitute.getIntent().getParcelableExtra("authorModle");
    substitute.topAuthor = substitute.getIntent().getParcelableExtra("topAuthor");
    substitute.id_2 = substitute.getIntent().getStringExtra("id");
    // For position and isLiuyan the field's current value serves as the default, so a missing
    // extra leaves the field as it was.
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    substitute.isLiuyan = substitute.getIntent().getBooleanExtra("isLiuyan", substitute.isLiuyan);
  }
}
