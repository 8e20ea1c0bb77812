/*
 * Copies the launching Intent's extras into a HospitalSubmitActivity's fields by direct
 * assignment, which works because those fields are protected and in the same package. Eight string
 * extras are read under keys equal to their field names. The parcelable extra under "model" goes
 * into timeModel. An extra that is absent leaves its field null.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;

public class HospitalSubmitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HospitalSubmitActivity substitute = (HospitalSubmitActivity)target;
    substitute.hospitalId = substitute.getIntent().getStringExtra("hospitalId");
    substitute.deptId = substitute.getIntent().getStringExtra("deptId");
    substitute.doctorId = substitute.getIntent().getStringExtra("doctorId");
    substitute.doctorName = substitute.getIntent().getStringExtra("doctorName");
    substitute.doctorTitle = substitute.getIntent().getStringExtra("doctorTitle");
    substitute.regDate = substitute.getIntent().getStringExtra("regDate");
    substitute.regWeekDay = substitute.getIntent().getStringExtra("regWeekDay");
    substitute.timeFlag = substitute.getIntent().getStringExtra("timeFlag");
    // The key is "model", not the field name, because the field's @Autowired annotation sets name
    // = "model".
    substitute.timeModel = substitute.getIntent().getParcelableExtra("model");
  }
}
