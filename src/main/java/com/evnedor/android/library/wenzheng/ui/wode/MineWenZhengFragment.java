/*
 * Lists the signed-in user's questions and acts on them from three sources: row clicks, clicks on
 * a row's delete icon, and MineWenZhengItemEvent posts that carry a row position and a progress
 * node. Each action goes to the presenter with the row position. The matching callback then
 * removes the row, shows a toast or reloads the list. A MineWenZhengRefreshEvent reloads the list
 * from elsewhere in the app.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.event.MineWenZhengItemEvent;
import com.evnedor.android.library.wenzheng.event.MineWenZhengRefreshEvent;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.evnedor.android.library.wenzheng.ui.common.component.PingFenDialog;
import com.evnedor.android.library.wenzheng.ui.common.component.TuisongDialog;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的问政: the signed-in user's questions with their progress. A row's delete icon deletes the
 * question, its current progress node edits (未提交), hurries (未受理/待答复) or rates (待评分) it.
 */
@Route(path = "/wenzheng/wode/fragment")
public class MineWenZhengFragment extends DefaultRecyclerviewFragment implements MineWenZhengContract.View {

    @Inject
    protected MineWenZhengPresenter mMineWenZhengPresenter;

    @Override
    protected void initView(View view, android.os.Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // The subscriptions are made after the base view setup, through registe; a refresh event
        // reloads the list from offset "0".
        registe(MineWenZhengRefreshEvent.class, new Consumer<MineWenZhengRefreshEvent>() {
            @Override
            public void accept(MineWenZhengRefreshEvent event) {
                refresh(page());
            }
        });
        registe(MineWenZhengItemEvent.class, new Consumer<MineWenZhengItemEvent>() {
            @Override
            public void accept(MineWenZhengItemEvent event) {
                onNode(event);
            }
        });
    }

    /**
     * The action is chosen by comparing the node's title text; any title other than the four
     * matched does nothing.
     */
    private void onNode(final MineWenZhengItemEvent event) {
        final WenZhengDealModel model = (WenZhengDealModel) mAdapter.getItem(event.getPosition());
        // A position with no row, or an event with no node, is ignored.
        if (model == null || event.getNode() == null) {
            return;
        }
        String title = event.getNode().getTitle();
        if ("未提交".equals(title)) {
            // An unsubmitted question reopens the publish screen with its ID.
            WenZhengNavigation.faBuWenZheng(model.getID());
        } else if ("待评分".equals(title)) {
            new PingFenDialog(getContext()).builder().setLister(new PingFenDialog.FabuDialogListener() {
                @Override
                public void submit(float statisfaction) {
                    // The star rating is cut to an int, so 4.5 sends "4". The user ID and user
                    // name are sent with it, along with the row position.
                    mMineWenZhengPresenter.getWenZhengRateing(model.getID(), String.valueOf((int) statisfaction),
                            AccountHelper.getInstance().getUserId(), AccountHelper.getInstance().getUser().getUserName(), event.getPosition());
                }
            }).show();
        } else if ("未受理".equals(title) || "待答复".equals(title)) {
            new TuisongDialog(getContext()).builder().setLister(new TuisongDialog.DialogListener() {
                @Override
                public void submit() {
                    // Sends the hurry request with a fixed "1" once the user confirms in the
                    // dialog.
                    mMineWenZhengPresenter.askForPoliticalAction(model.getID(), "1", AccountHelper.getInstance().getUserId(), event.getPosition());
                }
            }).show();
        }
    }

    @Override
    protected void refresh(int page) {
        // Refresh sends offset "0" and loadMore sends the number of rows loaded; the user ID goes
        // last in both.
        mMineWenZhengPresenter.getWenZhengList("0", page + "", AccountHelper.getInstance().getUserId());
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        mMineWenZhengPresenter.getWenZhengList(currentCount + "", page + "", AccountHelper.getInstance().getUserId());
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // "type" picks the row style (given by the route's caller, e.g. 31).
        return new WenZhengMineAdapter(getArguments() == null ? WenZhengItemConvertor.DEAL_TYPE1
                : getArguments().getInt("type", WenZhengItemConvertor.DEAL_TYPE1));
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        if (model != null) {
            // A row click opens the question's detail screen by its ID.
            WenZhengNavigation.Detail(model.getID());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        // Only the delete icon acts; framework R is written out in full because this file does not
        // import it.
        if (model != null && view.getId() == com.lanvelio.android.base.framework.R.id.iv_delete) {
            mMineWenZhengPresenter.delete(AccountHelper.getInstance().getUser().getUserName(),
                    AccountHelper.getInstance().getUserId(), model.getID(), position);
        }
    }

    @Override
    public void delete(boolean isSuccessed, boolean result, String message, int position) {
        if (result) {
            // The row is removed only on success; on failure it stays and the server's message
            // shows.
            mAdapter.remove(position);
        } else {
            ToastHelper.toastError(message);
        }
    }

    @Override
    public void askForPoliticalAction(boolean isSuccessed, boolean result, String message, int position, String Sign) {
        // Shows the fixed success text on success, otherwise the server's message.
        ToastHelper.toastDefault(result ? "催办成功" : message);
    }

    @Override
    public void getWenZhengRateing(boolean isSuccessed, boolean result, String message, int position) {
        if (result) {
            // A successful rating reloads the list so the question's new progress shows.
            refresh(page());
        } else {
            ToastHelper.toastError(message);
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mMineWenZhengPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the Dagger component with an AsynCallModule bound to this fragment and injects
        // the presenter.
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
