/*
 * Lets the user look up hospital bookings by name, phone and a date range, and opens the order
 * list when the lookup finds any. initView wires the four inputs and the query button, and
 * afterInitView makes the two date rows open a picker that fills the date fields. A tap on query
 * hands the four texts to the injected presenter. The presenter answers through getHospitalOrder,
 * which either navigates on with the returned models or shows a message dialog. The presenter
 * field is filled by inject, so the click handler depends on injection having run before the first
 * tap.
 */
package com.evnedor.android.library.modules.ui.hospital.my.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.picker.DatePicker;
import com.lanvelio.android.base.framework.common.picker.Picker;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.text.MessageFormat;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/hospital/my/search")
public class HospitalOrderSearchActivity extends ToolbarActivity implements HospitalOrderSearchContract.View {

    /**
     * Set by the injector from the Dagger component built in inject, not by this class; it stays
     * null until then.
     */
    @Inject
    protected HospitalOrderSearchPresenter mHospitalOrderSearchPresenter;

    private EditText editName;
    private EditText editPhone;
    private TextView textDateStart;
    private TextView textDateEnd;
    private Button btnQuery;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_hospital_order_search, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Gives the base activity the one presenter this screen drives, as a single-element list.
        return ListUtil.<IPresenter>arrayList(mHospitalOrderSearchPresenter);
    }

    @Override
    protected void initView() {
        editName = (EditText) findViewById(R.id.edit_name);
        editPhone = (EditText) findViewById(R.id.edit_phone);
        textDateStart = (TextView) findViewById(R.id.edit_date_start);
        textDateEnd = (TextView) findViewById(R.id.edit_date_end);
        btnQuery = (Button) findViewById(R.id.btn_query);
        // The query button is enabled only while the watcher reports that none of the four watched
        // fields is empty, so a query always carries all four values.
        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
                                            @Override
                                            public void onChange(boolean isHasEmpty) {
                                                btnQuery.setEnabled(!isHasEmpty);
                                            }
                                        }, editName, editPhone,
                textDateStart, textDateEnd);
        // Sets the toolbar title of this screen.
        toolbar().setTitle("预约查询");
        ViewListen.setClick(btnQuery, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Sends the raw field texts unchanged; the dates arrive in whatever form the
                // pickers wrote them.
                mHospitalOrderSearchPresenter.getHospitalOrder(
                        editName.getText().toString(), editPhone.getText().toString(),
                        textDateStart.getText().toString(), textDateEnd.getText().toString());
            }
        });
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with this activity in the async-call module and injects its fields;
        // this is what fills mHospitalOrderSearchPresenter.
        DaggerModulesDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        ViewListen.setClick(findViewById(R.id.layout_date_start), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // The date fields are set only through this picker callback, and each pick
                // replaces the earlier text.
                Picker.pick(mActivity, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The parts are Strings, so MessageFormat inserts them unchanged with no
                        // number formatting; any zero padding comes from the picker.
                        textDateStart.setText(MessageFormat.format("{0}-{1}-{2}", year, month, day));
                    }
                });
            }
        });
        ViewListen.setClick(findViewById(R.id.layout_date_end), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                Picker.pick(mActivity, new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        textDateEnd.setText(MessageFormat.format("{0}-{1}-{2}", year, month, day));
                    }
                });
            }
        });
    }

    @Override
    public void getHospitalOrder(boolean result, String msg, List<HospitalOrderModel> models) {
        // On error the presenter passes false with a null list, and && stops before
        // models.isEmpty(), so the null is never dereferenced; a successful but empty result also
        // gets the dialog.
        if (result && !models.isEmpty()) {
            ModulesNavigation.hospitalMyOrderList(models);
        } else {
            MessageDialogHelper.show(mActivity, "未查询到预约信息");
        }
    }
}
