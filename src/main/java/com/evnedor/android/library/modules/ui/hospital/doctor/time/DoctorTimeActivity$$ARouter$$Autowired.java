/*
 * Copies the launching Intent's string extras into the matching fields of a DoctorTimeActivity,
 * each read under the same key as its field name, so the screen can use its route arguments as
 * plain fields.
 */
package com.evnedor.android.library.modules.ui.hospital.doctor.time;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DoctorTimeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DoctorTimeActivity, or this cast throws ClassCastException.
    DoctorTimeActivity substitute = (DoctorTimeActivity)target;
    // An extra that was never put on the Intent comes back as null from getStringExtra, so the
    // field is then null.
    substitute.hospitalId = substitute.getIntent().getStringExtra("hospitalId");
    substitute.deptId = substitute.getIntent().getStringExtra("deptId");
    substitute.doctorId = substitute.getIntent().getStringExtra("doctorId");
    substitute.doctorName = substitute.getIntent().getStringExtra("doctorName");
    substitute.doctorTitle = substitute.getIntent().getStringExtra("doctorTitle");
    substitute.regDate = substitute.getIntent().getStringExtra("regDate");
    substitute.regWeekDay = substitute.getIntent().getStringExtra("regWeekDay");
    substitute.timeFlag = substitute.getIntent().getStringExtra("timeFlag");
  }
}
