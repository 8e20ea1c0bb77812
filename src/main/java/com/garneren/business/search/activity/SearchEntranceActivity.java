/*
 * Reads the entrance id, asks SearchManager for that page's hint, and wires up the query field,
 * the search button and the cancel button. Each search fetches the whole service list again
 * through MoreServiceBiz, narrows it in match and hands the result to show. show fills the adapter
 * and toggles the empty-result text. Both subscriptions are bound to the activity's destroy event,
 * so an answer that arrives after the page closes is dropped.
 */
package com.garneren.business.search.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.business.moreservice.all.net.MoreServiceBiz;
import com.garneren.business.search.SearchManager;
import com.garneren.lib.userbase.base.BaseStatusBarActivity;
import com.pingan.smt.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The search entrance (extras entranceLocation, entranceId: the page it was opened from): a query
 * field with that page's search hint; a search lists the services of the all-services list whose
 * names hold the query, and a tapped one opens through the services' click listener. An empty
 * query searches nothing.
 */
@Route(path = "/search/entrance/main")
public class SearchEntranceActivity extends BaseStatusBarActivity {
    private EditText queryEt;
    private TextView emptyTv;
    private BaseQuickAdapter<MoreServiceItem, BaseViewHolder> adapter;

    @Override
    protected int layoutResId() {
        return R.layout.search_activity_entrance;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        queryEt = findViewById(R.id.search_query);
        emptyTv = findViewById(R.id.search_empty);
        String entranceId = getIntent().getStringExtra("entranceId");
        // A missing entranceId falls back to the home page's id, and a null or empty hint keeps
        // the hint from the layout.
        SearchManager.instance().getSearchHint(entranceId == null ? "personal_home_page" : entranceId)
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(hint -> {
                    if (!TextUtils.isEmpty(hint)) {
                        queryEt.setHint(hint);
                    }
                });
        adapter = new BaseQuickAdapter<MoreServiceItem, BaseViewHolder>(R.layout.search_item_service) {
            @Override
            protected void convert(BaseViewHolder helper, MoreServiceItem item) {
                helper.setText(R.id.search_item_title, item.title);
            }
        };
        // The item is looked up by position in the adapter's current data and goes, with this
        // activity, to the shared service click listener.
        adapter.setOnItemClickListener((a, view, position) -> MoreServiceManager.instance().getServiceClickListener()
                .serviceItemClick(this, adapter.getItem(position)));
        RecyclerView list = findViewById(R.id.search_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Both the keyboard's search action and a hardware Enter key run a search, and returning
        // true consumes the action; any other action returns false and is left to the default
        // handling.
        queryEt.setOnEditorActionListener((v, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                search(queryEt.getText().toString());
                return true;
            }
            return false;
        });
        findViewById(R.id.search_go).setOnClickListener(v -> search(queryEt.getText().toString()));
        findViewById(R.id.search_cancel).setOnClickListener(v -> finish());
    }

    private void search(final String query) {
        // The empty text is hidden first, so a blank or whitespace-only query clears the list
        // without showing it; only a finished fetch decides whether the text appears.
        emptyTv.setVisibility(View.GONE);
        if (TextUtils.isEmpty(query.trim())) {
            adapter.setNewData(new ArrayList<MoreServiceItem>());
            return;
        }
        // A failed fetch is shown as an empty result, so the user sees the empty text instead of
        // the previous list.
        MoreServiceBiz.findAllMoreService()
                .compose(this.<ServiceResponse>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(resp -> show(match(resp, query.trim())), e -> show(new ArrayList<MoreServiceItem>()));
    }

    private void show(List<MoreServiceItem> items) {
        adapter.setNewData(items);
        emptyTv.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The shown services of every section whose name holds the query, each once. */
    private static List<MoreServiceItem> match(ServiceResponse resp, String query) {
        // A null section list, or a section without services, yields nothing. Matching is a
        // case-sensitive substring test on the trimmed query: "card" matches a title "Bus card"
        // but not "Bus Card". Items with canShow false or a null title are skipped. An item
        // already found, compared by its equals, is not added again, so it keeps the position of
        // the first section it appears in.
        List<MoreServiceItem> found = new ArrayList<>();
        if (resp.commonSvc == null) {
            return found;
        }
        for (ServiceResponse.ServiceType type : resp.commonSvc) {
            if (type.svcs == null) {
                continue;
            }
            for (MoreServiceItem item : type.svcs) {
                if (item.canShow && item.title != null && item.title.contains(query) && !found.contains(item)) {
                    found.add(item);
                }
            }
        }
        return found;
    }
}
