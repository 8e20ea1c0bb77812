/*
 * Shows the details of one chosen doctor time slot and collects the patient's details, then books
 * the slot through HospitalSubmitPresenter. The router fills the @Autowired fields from the
 * Intent, and the inject method fills the presenter through Dagger. initView then binds the views,
 * wires the submit button and formats the slot text from timeModel and the time flag. The
 * presenter later calls hospitalAddOrder with the order result, or with null on error, and that
 * call shows the outcome dialog.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.HospitalDoctorTimeModel;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.hospital.doctor.DoctorListActivity;
import com.evnedor.android.library.modules.ui.hospital.doctor.time.DoctorTimeActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.app.ActivityStack;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 功能：提交订单
 */

@Route(path = "/modules/hospital/submit")
public class HospitalSubmitActivity extends ToolbarActivity implements HospitalSubmitContract.View {

    protected EditText editName, editPhone, editDate, editIdcard, editHospitalCard;
    protected TextView textName, textJob, textTime, textTimeRange, textCount;
    protected Button btnSubmit;
    protected RadioButton rbBoy, rbGril;


    @Autowired
    protected String hospitalId; //进入关联医院ID

    @Autowired
    protected String deptId; //进入关联科室ID

    @Autowired
    protected String doctorId; //进入关联名ID

    @Autowired
    protected String doctorName;

    @Autowired
    protected String doctorTitle;


    @Autowired
    protected String regDate;

    @Autowired
    protected String regWeekDay;

    @Autowired
    protected String timeFlag;

    /**
     * Must be non-null by the time initView runs, because its rostered id, shift id, times and
     * remaining count are all read there.
     */
    @Autowired(name = "model")
    protected HospitalDoctorTimeModel timeModel;


    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_hospital_submit, null);
    }

    /**
     * Set by Dagger when inject(ApplicationComponent) runs, so inject must run before the
     * presenter is used.
     */
    @Inject
    protected HospitalSubmitPresenter mHospitalSubmitPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mHospitalSubmitPresenter);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("挂号信息");
        editName = findViewById(R.id.edit_name);
        editPhone = findViewById(R.id.edit_phone);
        editDate = findViewById(R.id.edit_date);

        editIdcard = findViewById(R.id.edit_idcard);
        editHospitalCard = findViewById(R.id.edit_hospialcard);

        textName = findViewById(R.id.text_name);
        textJob = findViewById(R.id.text_job);
        textTime = findViewById(R.id.text_time);
        textTimeRange = findViewById(R.id.texttime_range);
        textCount = findViewById(R.id.text_count);
        btnSubmit = findViewById(R.id.btn_submit);

        rbBoy = findViewById(R.id.radioButton_boy);
        rbGril = findViewById(R.id.radioButton_gril);
        // The boy button starts checked, so a sex code is always chosen, "AD01" by default.
        rbBoy.setChecked(true);

        // Submit is enabled only while the watcher reports none of name, phone and date as empty;
        // the id-card and hospital-card fields do not affect it.
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean isHasEmpty) {
                btnSubmit.setEnabled(!isHasEmpty);
            }
        }, editName, editPhone, editDate);

        ViewListen.setClick(btnSubmit, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Arguments follow the contract's order: hospital, rostered id, shift id, name,
                // sex code, mobile, birthday, id number, card number. The sex code is "AD01" when
                // the boy button is checked and "AD02" otherwise, and both optional card fields
                // are sent even when empty.
                mHospitalSubmitPresenter.hospitalAddOrder(hospitalId, timeModel.getRosteredId(), timeModel.getShiftId(), editName.getText().toString(), rbBoy.isChecked() ? "AD01" : "AD02", editPhone.getText().toString(), editDate.getText().toString(), editIdcard.getText().toString(), editHospitalCard.getText().toString());
            }
        });

        textName.setText(doctorName);
        textJob.setText(doctorTitle);

        String timeflag = "";
        // The null check must hold before the switch, because switching on a null String throws.
        // With "2" the label becomes 下午, with an unlisted value such as "4" it becomes 白天, and
        // with null or "" it stays empty.
        if (!"".equals(timeFlag) && timeFlag != null) {
            switch (timeFlag) {
                case "1":
                    timeflag = "上午";
                    break;
                case "2":
                    timeflag = "下午";
                    break;
                case "3":
                    timeflag = "晚上";
                    break;
                default:
                    timeflag = "白天";
                    break;
            }
        }
        String mNum;
        // Any parsed count above zero is shown as 有号, and zero or less as 无号; for example "3"
        // gives 有号 and "0" gives 无号.
        if (NumberUtil.parseInt(timeModel.getRegLeaveCount())>0){
            mNum = "有号";
        }else {
            mNum = "无号";
        }
        // With regDate D, regWeekDay W, timeFlag "1" and a count of 3, this gives "D(W)  上午  有号".
        String time  = regDate + "(" + regWeekDay + ")" + "  " + timeflag + "  " + mNum;

        textTime.setText(time);
        textTimeRange.setText(timeModel.getStartTime() + " ~ " + timeModel.getEndTime());
        textCount.setText("余号：" + NumberUtil.parseInt(timeModel.getRegLeaveCount()));
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Builds the module component on top of the application component, with an AsynCallModule
        // bound to this activity, and injects the presenter field.
        DaggerModulesDagger.builder().applicationComponent(component).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * A null order comes from the presenter's error path and shows a generic failure. The result
     * code "success" shows a dialog whose close button finishes DoctorTimeActivity,
     * DoctorListActivity and this screen. Any other code shows resultDesc, or the generic failure
     * message when resultDesc is empty.
     */
    @Override
    public void hospitalAddOrder(HospitalOrderModel order) {
        if (order == null) {
            MessageDialogHelper.builder(mActivity).setTitle("预约结果").setMsg("预约挂号失败").setPositiveButton("关闭", null).show();
        } else if ("success".equals(order.getResultCode())) {
            MessageDialogHelper.builder(mActivity).setTitle("预约结果").setMsg("预约挂号成功").setPositiveButton("关闭", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityStack.getInstance().finishActivity(DoctorTimeActivity.class);
                    ActivityStack.getInstance().finishActivity(DoctorListActivity.class);
                    HospitalSubmitActivity.this.finish();
                }
            }).show();
        } else {
            MessageDialogHelper.builder(mActivity).setTitle("预约结果").setMsg(TextUtils.isEmpty(order.getResultDesc()) ? "预约挂号失败" : order.getResultDesc()).setPositiveButton("关闭", null).show();
        }
    }
}
