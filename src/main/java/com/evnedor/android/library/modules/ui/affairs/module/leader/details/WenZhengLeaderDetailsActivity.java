/*
 * Shows one leader in a list header, with a list below whose rows open a details screen on tap.
 * The leader arrives as the "model" extra, and afterInitView fills the header from it at once. It
 * then shows the loading state and calls retry, which asks the presenter for details by the
 * leader's ID. When the presenter answers through getPoliticsIndexLeaderDetailsInfo, the header is
 * refilled from the fresh details, or the error state is shown. Pull to refresh and load more are
 * switched off, so retry is the only path that starts a request.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderModel;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/leader/details")
public class WenZhengLeaderDetailsActivity extends ToolbarRecyclerViewActivity implements WenZhengLeaderDetailsContract.View {

    /**
     * Filled by inject; getIPresenters hands it to the base activity.
     */
    @Inject
    protected WenZhengLeaderDetailsPresenter mWenZhengDeptDetailsPresenter;

    /**
     * Set in afterInitView and read by retry for the leader ID, so retry must not run before
     * afterInitView.
     */
    protected PoliticsLeaderModel model;
    /**
     * Inflated in initView; setHeaderText looks its views up here, so it only works after
     * initView.
     */
    protected View header;
    protected ZhengwuAdapter mAdapter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mWenZhengDeptDetailsPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new ZhengwuAdapter();
        // Inflated against mRecyclerView without attaching, so it takes the list's layout params;
        // the adapter then holds it as the header row.
        header = LayoutInflater.from(this).inflate(R.layout.modules_header_details, mRecyclerView, false);
        mAdapter.setHeaderView(header);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's item is cast to PoliticsInfoModel, so the adapter must hold
                // only that type.
                ModulesNavigation.wenzhengDetails((PoliticsInfoModel) adapter.getItem(position));
            }
        });
    }

    /**
     * Sets the text and hides the line when the text is null or empty. A line hidden once shows
     * again when a later call brings text, e.g. an empty remark from the model, then "x" from the
     * details.
     */
    protected void setHeaderText(int id, CharSequence text) {
        TextView view = header.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Every later step reads this model, so the screen needs the "model" extra.
        model = getIntent().getParcelableExtra("model");
        toolbar().setTitle(model.getLeaderName());
        // The header is filled from the passed model first, so it has content while the details
        // request runs.
        showLeader(model.getLeaderName(), model.getLeaderOffice(), model.getLeaderReMark());
        mStatusLayoutManager.showLoading();
        retry();
    }

    protected void showLeader(String name, String office, String remark) {
        setHeaderText(R.id.modules_tv_title, name);
        setHeaderText(R.id.modules_tv_name, office);
        setHeaderText(R.id.modules_tv_content, remark);
    }

    @Override
    protected void retry() {
        mWenZhengDeptDetailsPresenter.getPoliticsIndexLeaderDetailsInfo(model.getLeaderID());
    }

    @Override
    public void getPoliticsIndexLeaderDetailsInfo(PoliticsLeaderDetailsModel details) {
        // A null answer counts as failure, and the header keeps the values from the passed model.
        if (details == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        // The details overwrite the header, and a field that comes back empty now hides its line.
        showLeader(details.getLeaderName(), details.getLeaderOffice(), details.getLeaderReMark());
        // The reply line is filled only here, from getNewses, so until details arrive it stays as
        // the layout left it.
        setHeaderText(R.id.modules_tv_reply, details.getNewses());
    }
}
