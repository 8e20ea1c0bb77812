/*
 * Copies the launch Intent's extras into SignUpSuccessActivity's @Autowired fields, using each
 * field's name as the extra key. An absent extra leaves its field null; initView checks data and
 * list for null but reads mModel directly.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SignUpSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignUpSuccessActivity substitute = (SignUpSuccessActivity)target;
    substitute.data = substitute.getIntent().getParcelableExtra("data");
    // The Serializable extra is cast to a raw ArrayList, so any other type stored under "list"
    // throws ClassCastException here.
    substitute.list = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    substitute.mModel = substitute.getIntent().getParcelableExtra("mModel");
    substitute.ID = substitute.getIntent().getStringExtra("ID");
  }
}
