/*
 * Lists the answers of one expert, who is passed in the intent as the "model" extra. The expert's
 * name becomes the toolbar title. Its ID keys both refresh and loadMore on
 * HelpExpertAnswerPresenter, and the same model is handed to HelpExpertAnswerAdapter. Tapping an
 * answer opens the help details of that question.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert.answer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.evnedor.android.library.modules.model.HelpModel;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/help/expert/answer")
public class HelpExpertAnswerActivity extends DefaultToolbarRecyclerviewActivity implements HelpExpertAnswerContract.View {

    @Inject
    protected HelpExpertAnswerPresenter mHelpExpertAnswerPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHelpExpertAnswerPresenter);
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
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    /**
     * Set from the intent in initView and read by the title, the requests and the adapter.
     */
    protected HelpExpertModel model;

    @Override
    protected void initView() {
        // Read before super.initView, so model is already set for any later step of the base setup
        // that builds the adapter or loads data.
        model = getIntent().getParcelableExtra("model");
        super.initView();
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Needs the intent to have carried a model; a null here throws on getProfessionerName.
        toolbar().setTitle(model.getProfessionerName());
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        mHelpExpertAnswerPresenter.refresh(model.getID(), String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Page and count travel as strings, for example the ID, "2" and "20" for page 2 after 20
        // answers.
        mHelpExpertAnswerPresenter.load(model.getID(), String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new HelpExpertAnswerAdapter(model);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Answer rows are opened as questions, so each item must be a HelpModel.
        ModulesNavigation.helpDetails((HelpModel) adapter.getItem(position));
    }
}
