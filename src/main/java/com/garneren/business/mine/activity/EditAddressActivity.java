/*
 * One form both adds and edits an address. onInit picks the mode from whether an AddressBean came
 * in the intent. save copies the fields into that bean and checks them. send runs the save or
 * delete request behind a loading indicator: success closes the screen, failure shows the backend
 * message. The form, the save and the delete all share the bean in the address field.
 */
package com.garneren.business.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garneren.business.mine.bean.AddressBean;
import com.garneren.business.mine.net.AddressApi;
import com.garneren.business.workspace.R;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.transform.RespTransformer;

import java.util.Collections;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Adds an address, or edits or deletes the given "addressData"; the title comes from
 * "addressTitle". Every field is needed; the screen closes once the backend has the change.
 */
public class EditAddressActivity extends BaseStatusActivity {
    /**
     * Never null after onInit: either the bean passed in, or a new one whose id is unset.
     */
    private AddressBean address;
    private EditText name;
    private EditText mobile;
    private EditText area;
    private EditText detail;
    private CheckBox isDefault;

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_edit_address;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        ((TextView) findViewById(R.id.mine_title)).setText(getIntent().getStringExtra("addressTitle"));
        name = findViewById(R.id.mine_edit_address_name);
        mobile = findViewById(R.id.mine_edit_address_mobile);
        area = findViewById(R.id.mine_edit_address_area);
        detail = findViewById(R.id.mine_edit_address_detail);
        isDefault = findViewById(R.id.mine_edit_address_default);
        address = getIntent().getParcelableExtra("addressData");
        View delete = findViewById(R.id.mine_edit_address_delete);
        // A new address has nothing to delete, so the delete button is hidden.
        if (address == null) {
            address = new AddressBean();
            delete.setVisibility(View.GONE);
        } else {
            name.setText(address.name);
            mobile.setText(address.mobileNo);
            area.setText(address.area);
            detail.setText(address.detail);
            // Only "1" checks the box; any other value, null included, leaves it unchecked.
            isDefault.setChecked("1".equals(address.isDefault));
            // The lambda reads address.id at tap time, from the same bean the form edits.
            delete.setOnClickListener(v -> send(ApiGenerator.createApi(AddressApi.class)
                    .delete(Collections.<String, Object>singletonMap("id", address.id))));
        }
        findViewById(R.id.mine_edit_address_save).setOnClickListener(v -> save());
    }

    /**
     * Each field is trimmed before the check, so input of only spaces becomes "" and is rejected
     * with the toast.
     */
    private void save() {
        address.name = name.getText().toString().trim();
        address.mobileNo = mobile.getText().toString().trim();
        address.area = area.getText().toString().trim();
        address.detail = detail.getText().toString().trim();
        // Stored as "1" or "0", the same values the check in onInit reads.
        address.isDefault = isDefault.isChecked() ? "1" : "0";
        if (TextUtils.isEmpty(address.name) || TextUtils.isEmpty(address.mobileNo)
                || TextUtils.isEmpty(address.area) || TextUtils.isEmpty(address.detail)) {
            ToastUtils.toastMsg(R.string.mine_address_incomplete);
            return;
        }
        send(ApiGenerator.createApi(AddressApi.class).save(address));
    }

    /**
     * Generic, so one method handles both the save and the delete reply; whatever the payload,
     * success only closes the screen.
     */
    private <T> void send(Single<BaseResp<T>> call) {
        showLoading();
        call.compose(RespTransformer.<T>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRespObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        dismissLoading();
                        // Closing returns to the address list, which reloads in onResume and shows
                        // the change.
                        finish();
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        // The indicator is dismissed on the error path too, so the form can be
                        // sent again.
                        dismissLoading();
                        ToastUtils.toastMsg(msg);
                    }
                });
    }
}
