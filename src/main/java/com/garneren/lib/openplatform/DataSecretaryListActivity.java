/*
 * Lists the services the signed-in user has authorised, fetched once in onInit through
 * OpenPlatformApi.getAuthList. The raw BaseResp is handled here rather than through
 * RespTransformer. A non-success code shows the server message in the empty view, and a network or
 * parse failure shows a fixed failure text. The beans and the adapter's names are filled in the
 * same order, so a tapped row's position picks the matching bean. That bean's name and ids are
 * then handed as JSON to the AuthProtocolService found through ARouter.
 */
package com.garneren.lib.openplatform;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseResp;
import com.garneren.lib.widget.ICallBack;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The data secretary: the services the signed-in user has given data to, from the backend. A tap
 * opens that service's authorisation agreement through AuthProtocolService.
 */
public class DataSecretaryListActivity extends BaseActivity {
    /**
     * These are the beans behind the rows, kept index for index with the adapter's display names
     * so onItemClick can look one up by position.
     */
    private final List<OpenPlatformApi.AuthServiceBean> services = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView emptyView;

    @Override
    protected int layoutResId() {
        return R.layout.openplatform_activity_data_secretary;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        PascToolbar toolbar = findViewById(R.id.openplatform_toolbar);
        toolbar.setTitle(getString(R.string.openplatform_data_secretary));
        toolbar.setBackIconClickListener(new ICallBack() {
            @Override
            public void callBack() {
                finish();
            }
        });
        emptyView = findViewById(R.id.openplatform_empty_tv);
        ListView list = findViewById(R.id.openplatform_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // The empty view shows while the adapter has no rows, which covers loading, failure and a
        // user with no services; the callbacks only change its text.
        list.setEmptyView(emptyView);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openProtocol(services.get(position));
            }
        });
        load();
    }

    private void load() {
        // The empty map is sent because the call takes no parameters; the token header comes from
        // ApiGenerator's client. bindToLifecycle ties the request to this screen's lifecycle.
        ApiGenerator.createApi(OpenPlatformApi.class).getAuthList(new HashMap<String, Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseResp<List<OpenPlatformApi.AuthServiceBean>>>bindToLifecycle())
                .subscribe(new Consumer<BaseResp<List<OpenPlatformApi.AuthServiceBean>>>() {
                    @Override
                    public void accept(BaseResp<List<OpenPlatformApi.AuthServiceBean>> resp) {
                        // On a non-success code the current rows are kept and only the empty
                        // view's text changes, so the message is seen only when the list is empty.
                        if (resp.code != BaseResp.SUCCESS) {
                            emptyView.setText(resp.msg);
                            return;
                        }
                        // Both lists are cleared together before refilling so their positions stay
                        // aligned; a null payload leaves the list empty.
                        services.clear();
                        adapter.clear();
                        if (resp.data != null) {
                            services.addAll(resp.data);
                            for (OpenPlatformApi.AuthServiceBean s : resp.data) {
                                adapter.add(s.serviceName);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        emptyView.setText(R.string.openplatform_load_failed);
                    }
                });
    }

    private void openProtocol(OpenPlatformApi.AuthServiceBean service) {
        // navigation returns null when no provider is registered under PATH, and then a tap does
        // nothing.
        AuthProtocolService protocol = (AuthProtocolService) ARouter.getInstance().build(AuthProtocolService.PATH).navigation(this);
        if (protocol == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            // A null field is left out of the params, since JSONObject.put with a null value
            // removes the key.
            params.put("serviceName", service.serviceName);
            params.put("appId", service.appId);
            params.put("unionId", service.unionId);
        } catch (JSONException e) {
            return;
        }
        protocol.run(this, params);
    }
}
