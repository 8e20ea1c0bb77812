/*
 * Lists the user's addresses from AddressApi.list, for choosing one or opening one for editing.
 * onInit wires the list, the tap handler and the add button once. onResume fetches the list again
 * every time, so changes made in EditAddressActivity appear when it closes.
 */
package com.garneren.business.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.mine.bean.AddressBean;
import com.garneren.business.mine.net.AddressApi;
import com.garneren.business.workspace.R;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseRespObserver;
import com.garneren.lib.net.transform.RespTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's addresses. With "needResult" a tapped address goes back as the parcelable
 * "addressData" with result code 20; otherwise it opens for editing. The list reloads on resume.
 */
public class MyAddressActivity extends BaseStatusActivity {
    /**
     * Result code a caller checks to take the chosen address; it differs from RESULT_OK.
     */
    public static final int RESULT_ADDRESS = 20;

    /**
     * False when the extra is missing.
     */
    private boolean needResult;
    private View emptyView;
    private final BaseQuickAdapter<AddressBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.mine_item_address) {
                @Override
                protected void convert(BaseViewHolder helper, AddressBean item) {
                    // Name and phone are joined by two spaces, area and detail by none. The
                    // default marker shows only when isDefault is "1".
                    helper.setText(R.id.mine_address_name, item.name + "  " + item.mobileNo)
                            .setText(R.id.mine_address_detail, item.area + item.detail)
                            .setGone(R.id.mine_address_default, "1".equals(item.isDefault));
                }
            };

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_address;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        needResult = getIntent().getBooleanExtra("needResult", false);
        emptyView = findViewById(R.id.mine_address_empty);
        RecyclerView list = findViewById(R.id.mine_address_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Depending on needResult, a tap hands the bean back to the caller or opens it in the
        // editor.
        adapter.setOnItemClickListener((a, view, position) -> {
            AddressBean address = adapter.getItem(position);
            if (needResult) {
                setResult(RESULT_ADDRESS, new Intent().putExtra("addressData", address));
                finish();
            } else {
                edit(getString(R.string.mine_address_edit), address);
            }
        });
        // A null address makes EditAddressActivity start in add mode with delete hidden.
        findViewById(R.id.mine_address_add).setOnClickListener(v -> edit(getString(R.string.mine_address_add), null));
    }

    private void edit(String title, AddressBean address) {
        // Edits reach this list only through the reload in onResume.
        startActivity(new Intent(this, EditAddressActivity.class)
                .putExtra("addressTitle", title).putExtra("addressData", address));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list call sends an empty map as its body.
        ApiGenerator.createApi(AddressApi.class).list(new HashMap<>())
                .compose(RespTransformer.<List<AddressBean>>newInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<AddressBean>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseRespObserver<List<AddressBean>>() {
                    @Override
                    public void onSuccess(List<AddressBean> addresses) {
                        adapter.setNewData(addresses);
                        // The empty view shows only when the backend returns no addresses.
                        emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onV2Error(String code, String msg) {
                        ToastUtils.toastMsg(msg);
                    }
                });
    }
}
