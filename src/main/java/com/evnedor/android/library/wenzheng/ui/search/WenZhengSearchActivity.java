/*
 * A search screen for WenZheng items. The user types a keyword, and results come in pages from
 * WenZhengSearchPresenter. Past keywords are kept in shared preferences and shown as tappable
 * chips in a FlowLayout. A search starts from the keyboard action or through the refresh layout
 * (search button, history chip or pull to refresh), and each of these paths calls search().
 * search() records history, stores the keyword in mKeyword and asks for the first page. Load-more
 * reuses mKeyword with the current row count as the offset, and the presenter answers through
 * getdata, which replaces or extends the list.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.index.adapter.WzItem1Adapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.OnTextChangeWatcher;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.FlowLayout;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.ContextUtil;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.SP;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * 问政搜索页面
 */
@Route(path = "/wenzheng/search")
public class WenZhengSearchActivity extends ToolbarActivity implements WenZhengSearchContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Assigned by WenZhengSearchActivity_MembersInjector when inject runs. The field is protected
     * rather than private so that class can write it.
     */
    @Inject
    protected WenZhengSearchPresenter mWenZhengSearchPresenter;
    private EditText mContentEt;
    private TextView mSearchTv;
    private SmartRefreshLayout mSmartRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Holds the current result rows. Its size is the offset that onLoadMore asks for next.
     */
    private BaseAdapter<WenZhengInforModel> searhAdapter;
    /**
     * The keyword of the last search that was sent. Any text edit or a history clear empties it,
     * which blocks load-more until a new search is made.
     */
    private String mKeyword;
    protected FlowLayout flowLayout;
    protected View emptyView;
    protected ImageView imageDelete;

    /**
     * Joins history entries into one preference string, newest first. An entry that itself
     * contains @ is split into several chips when the history is read back in afterInitView.
     */
    protected static final String SEPARATOR = "@";
    /**
     * The preference key under which the whole joined history string is stored.
     */
    private static final String WENZHENG_SEARCH_HISTORY = "search_history_wenzheng";

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_wenzheng_search, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mWenZhengSearchPresenter);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("问政搜索");
        toolbar().setBackgroundColor(getResources().getColor(R.color.wenzheng_tap_blue));
        toolbar().setBackgroundColor(getResources().getColor(R.color.white));
        flowLayout = findViewById(R.id.FlowLayout);
        flowLayout.setAutoSetOnclickListener(false);
        mContentEt = (EditText) findViewById(R.id.et_content);
        mSearchTv = (TextView) findViewById(R.id.tv_search);
        mSmartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.mSmartRefreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);

        imageDelete = findViewById(R.id.image_delete);
        emptyView = findViewById(R.id.text_history_empty);

        // Clearing history removes the stored string and every chip and also empties mKeyword, so
        // the next load-more asks the user to search again.
        ViewListen.setClick(imageDelete, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                SP.getDefault().edit().remove(WENZHENG_SEARCH_HISTORY).apply();
                flowLayout.setVisibility(View.GONE);
                flowLayout.removeAllViews();
                emptyView.setVisibility(View.VISIBLE);
                mKeyword = "";
            }
        });

        // Sets the keyboard action to search. The listener also accepts a hardware Enter key-down
        // and returns true only for the events it handled.
        mContentEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mContentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // This path calls search() directly, with no refresh animation. Blank text
                    // returns silently there.
                    search();
                    return true;
                }

                return false;
            }
        });

        ViewListen.addTextChangeWatcher(new OnTextChangeWatcher.OnTextChangeListener() {
            @Override
            public void onChange(boolean b) {
                // Any text change, whatever the flag, drops the last keyword. This keeps load-more
                // from fetching further pages of an older search while new text is in the field.
                mKeyword = "";
            }
        }, mContentEt);

        ViewListen.setClick(mSearchTv, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Starts a refresh rather than a search. The refresh listener below checks for
                // empty text and then calls search().
                mSmartRefreshLayout.autoRefresh();
            }
        });

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Blank input is handled here with a toast and finishRefresh, because search()
                // returns without any request on blank text, and then nothing would call getdata
                // to stop the spinner.
                String data = mContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(data)) {
                    ToastHelper.toastDefault("搜索内容不能为空");
                    mSmartRefreshLayout.finishRefresh();
                    return;
                }
                search();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                List<WenZhengInforModel> data = searhAdapter.getData();
                String trim = mContentEt.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastHelper.toastDefault("搜素内容不能为空");
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }
                // mKeyword is empty after any edit or history clear, so paging resumes only after
                // a fresh search.
                if (TextUtils.isEmpty(mKeyword)) {
                    ToastHelper.toastDefault("搜索内容被重置,请重新搜索");
                    mSmartRefreshLayout.finishLoadMore();
                    return;
                }

                // The offset is the number of rows already shown. With 20 rows loaded, the next
                // request asks from "20" with page size Resource.API.PAGE. With no rows there is
                // nothing to extend, so loading just stops.
                if (data != null && data.size() > 0) {
                    mWenZhengSearchPresenter.getdata(mKeyword, data.size() + "", Resource.API.PAGE + "");
                } else {
                    mSmartRefreshLayout.finishLoadMore();
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        // LinearSnapHelper makes a fling settle on the nearest item.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(mRecyclerView);
        searhAdapter = new WzItem1Adapter();
        searhAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(searhAdapter);


    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the WenZheng component on top of the application component and passes this
        // activity to AsynCallModule. The inject call fills mWenZhengSearchPresenter.
        DaggerWenZhengDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        mImmersionBar.reset().fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
        // History is a single "@"-joined string, newest first. For "tax@road", two chips are added
        // in that order. With no stored value, the empty hint is shown instead.
        String history = SP.getDefault().getString(WENZHENG_SEARCH_HISTORY, null);

        if (history == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            String[] strings = history.split(SEPARATOR);

            for (final String key : strings) {
                flowLayout.addView(createFlowItem(key));
            }
            flowLayout.setVisibility(View.VISIBLE);
        }

        mContentEt.setFocusable(true);
        mContentEt.setFocusableInTouchMode(true);
        mContentEt.requestFocus();

        // The keyboard is requested twice: once from a timer thread after 200 ms, and once posted
        // to the text field's queue. The timer cancels itself after its single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(mContentEt, InputMethodManager.SHOW_FORCED);
                }
                timer.cancel();
            }
        }, 200);//实现输入框自动弹出
        mContentEt.post(new Runnable() {
            @Override
            public void run() {
                //实现输入框自动弹出②
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mContentEt, InputMethodManager.SHOW_FORCED);
                }
            }
        });
    }

    /**
     * The shared end point of every search. It ignores blank text, records the keyword in history,
     * makes sure the chips are visible and requests the first page.
     */
    protected void search() {
        String data = mContentEt.getText().toString().trim();
        if (data.length() == 0) {
            return;
        }

        String history = SP.getDefault().getString(WENZHENG_SEARCH_HISTORY, null);

        // Duplicates are found by whole-entry match against the "@"-joined string. With history
        // "tax@road", searching "road" matches "@road@" and is not added again.
        if (history == null) {

            // The very first entry is stored on its own and shown as chip 0, the leftmost.
            SP.getDefault().edit().putString(WENZHENG_SEARCH_HISTORY, data).apply();
            flowLayout.addView(createFlowItem(data), 0);
        } else if (!(SEPARATOR + history + SEPARATOR).contains(SEPARATOR + data + SEPARATOR)) {

            // A new keyword is put first both in storage and as chip 0, so the chip order matches
            // the stored string.
            SP.getDefault().edit().putString(WENZHENG_SEARCH_HISTORY, data + SEPARATOR + history).apply();
            flowLayout.addView(createFlowItem(data), 0);
        }

        // Switches from the empty hint to the chips when history was hidden, as on the first
        // search or after a clear.
        if (flowLayout.getVisibility() != View.VISIBLE) {
            flowLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }


        // mKeyword is set only here, after the blank check, so load-more always continues the last
        // keyword that was sent.
        mKeyword = data;
        // Offset "0" makes getdata replace the list rather than append to it.
        mWenZhengSearchPresenter.getdata(mKeyword, "0", Resource.API.PAGE + "");

    }

    /**
     * Builds one history chip with 4dp margins on every side. A tap puts the keyword in the field
     * and moves the cursor to its end. It then starts a refresh, which runs search() again.
     * Setting the text fires the change watcher, which clears mKeyword before search() sets it
     * again.
     */
    protected View createFlowItem(final String key) {
        TextView itemView = (TextView) View.inflate(this, R.layout.view_search_flow_item, null);
        itemView.setText(key);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginDimen = (int) ContextUtil.getDimen(R.dimen.dp_4);
        marginLayoutParams.setMargins(marginDimen, marginDimen, marginDimen, marginDimen);
        itemView.setLayoutParams(marginLayoutParams);
        ViewListen.setClick(itemView, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                mContentEt.setText(key);
                mContentEt.setSelection(key.length());
                mSmartRefreshLayout.autoRefresh();
            }
        });
        return itemView;
    }


    /**
     * Both the refresh and the load-more indicators are stopped first, so either kind of request
     * ends its spinner. dtop "0" marks a first page: its results replace the list, and an empty or
     * null first page clears it. A later page with results is appended, and an empty later page
     * leaves the list unchanged.
     */
    @Override
    public void getdata(List<WenZhengInforModel> list, String dtop) {
        mSmartRefreshLayout.finishLoadMore();

        mSmartRefreshLayout.finishRefresh();

        if (list != null && list.size() > 0) {
            if (("0").equals(dtop)) {
                searhAdapter.setNewData(list);
            } else {
                searhAdapter.addData(list);
            }
        } else {
            if (("0").equals(dtop)) {
                searhAdapter.setNewData(new ArrayList<WenZhengInforModel>());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped row, using the row model's ID.
        WenZhengInforModel item = (WenZhengInforModel) adapter.getData().get(position);
        WenZhengNavigation.Detail(item.getID());

    }
}
