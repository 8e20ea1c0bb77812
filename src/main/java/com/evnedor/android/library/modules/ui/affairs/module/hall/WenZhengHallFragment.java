/*
 * Fills the affairs hall as a header plus a paged list. A pull to refresh fires two presenter
 * requests: one sets the header news text and the other replaces the list with the latest replies.
 * Later pages come from getPoliticsListLoadMore and are appended. The two refresh replies can
 * arrive in either order, because each touches only its own part of the screen. The question image
 * in the header opens the publish screen.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.evnedor.android.library.modules.ui.affairs.module.ZhengwuAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The hall of government affairs: the station's news line, a button to ask, the latest answered
 * questions and, paged below them, all questions.
 */
@Route(path = "/modules/wenzheng/tab/hall")
public class WenZhengHallFragment extends DefaultRecyclerviewFragment implements WenZhengHallContract.View {

    /**
     * The only presenter returned by getIPresenters. It handles all three requests on this screen.
     */
    @Inject
    protected WenZhengHallPresenter mWenZhengMainPresenter;

    /**
     * Inflated in initView; getPoliticsIndexInfo reads its news view, so a reply must not arrive
     * before initView.
     */
    protected View header;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mWenZhengMainPresenter);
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
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Inflated unattached, with the recycler view as parent for its layout params, then added
        // as the adapter header.
        header = LayoutInflater.from(getContext()).inflate(R.layout.modules_header_hall, mRecyclerView, false);
        mAdapter.setHeaderView(header);
        // Uses the framework's onSafeClick listener. The tap opens publishing directly, with no
        // login check here.
        ViewListen.setClick(header.findViewById(R.id.image_qustion), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                ModulesNavigation.wenzhengPublish();
            }
        });
    }

    @Override
    protected void refresh(int page) {
        // The page argument is ignored. The header news and the first list page are requested
        // together.
        mWenZhengMainPresenter.getPoliticsIndexInfo();
        // Only this reply feeds the base refresh, so it alone decides the refreshed list and its
        // success state.
        mWenZhengMainPresenter.getLatestReplyList();
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Page and shown count are sent as strings, like the other list screens.
        mWenZhengMainPresenter.getPoliticsListLoadMore(String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new ZhengwuAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each tapped row is cast to PoliticsInfoModel and opens its detail screen.
        ModulesNavigation.wenzhengDetails((PoliticsInfoModel) adapter.getItem(position));
    }

    @Override
    public void getPoliticsIndexInfo(boolean success, PoliticsIndexModel model) {
        TextView news = header.findViewById(R.id.modules_tv_content);
        // model is read only when success is true, so a failed reply may carry null; failure
        // clears the text.
        news.setText(success ? model.getPoliticsNews() : null);
        // The news line is visible only on success with non-empty text; otherwise it is hidden.
        news.setVisibility(success && !TextUtils.isEmpty(model.getPoliticsNews()) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getLatestReplyList(boolean success, List<PoliticsInfoModel> models) {
        // Passes a null error message to the base refresh together with the success flag and list.
        refresh(success, null, models);
    }

    @Override
    public void getPoliticsListLoadMore(List<PoliticsInfoModel> models) {
        // A null list counts as failure. A non-null list, even an empty one, counts as success.
        load(models != null, null, models);
    }
}
