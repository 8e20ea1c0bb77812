/*
 * Routed at "/app/mine/testpay". BaseStatusActivity supplies the layout through layoutResId and
 * calls onInit, which binds the input fields, prefills merchant and scene values, and sends both
 * buttons to onClick.
 */
package com.pingan.smt.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.business.mine.activity.BaseStatusActivity;
import com.pingan.smt.R;

import io.reactivex.disposables.CompositeDisposable;

@Route(path = "/app/mine/testpay")
public class TestPayActivity extends BaseStatusActivity implements View.OnClickListener {
    private EditText et_memberNo;
    private EditText et_money;
    private EditText et_merchantNo;
    private EditText et_sceneId;
    private EditText inputOrder;
    /**
     * Cleared in onDestroy before super runs.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected int layoutResId() {
        return R.layout.activity_test_pay;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        initView();
    }

    protected void initView() {
        inputOrder = findViewById(R.id.homt_input_order);
        et_memberNo = findViewById(R.id.et_memberNo);
        et_merchantNo = findViewById(R.id.et_merchantNo);
        et_money = findViewById(R.id.et_money);
        et_sceneId = findViewById(R.id.et_scene_id);

        findViewById(R.id.home_pay_btn).setOnClickListener(this);
        findViewById(R.id.home_place_btn).setOnClickListener(this);
        et_memberNo.setText("");
        // Prefilled defaults, which the user can edit before tapping a button.
        et_merchantNo.setText("90121000818");
        et_sceneId.setText("000001");

    }

    /**
     * (random * Integer.MAX_VALUE) % 10001 + 10000 gives 10000 to 20000 after intValue. For
     * example, random 0.5 leaves a remainder of 4460.5, so the suffix is 14460.
     */
    String getOrderNo() {
        Double rand = (Math.random() * Integer.MAX_VALUE) % 10001 + 10000;
        return String.format("jzb35zykmwlsh0%d", rand.intValue());
    }

    @Override
    public void onClick(View view) {
        et_memberNo.getText().toString();
        et_merchantNo.getText().toString();
        et_sceneId.getText().toString();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
