/*
 * Lists the questions for the staff member's units in a paged list through
 * ManagerWenZhengPresenter, filtered by a PoliticsInfoID string and a "type" argument.
 * PoliticsInfoID starts from the fragment arguments. A ManageWenZhengChangePoliticsInfoIDEvent can
 * replace it and reload the list, and a WenZhengReplyStatusEvent also reloads it. Row buttons
 * either confirm and send an accept request, or open the reply screen with the row's model, a
 * change flag, its position and creation time. A successful accept shows a toast and reloads.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.event.ManageWenZhengChangePoliticsInfoIDEvent;
import com.evnedor.android.library.wenzheng.event.WenZhengReplyStatusEvent;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.evnedor.android.library.wenzheng.ui.common.component.WenZhengManageDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 问政管理: the questions handed to the staff member's units (PoliticsInfoID, comma separated).
 * A row is accepted (受理), answered or its answer changed on the reply screen.
 */
@Route(path = Routes.WenZheng.MANAGER)
public class ManagerWenZhengFragment extends DefaultRecyclerviewFragment implements ManagerWenZhengContract.View {

    @Inject
    protected ManagerWenZhengPresenter mManagerWenZhengPresenter;

    /**
     * Starts as "" so a fragment opened without the argument still sends a non-null value.
     */
    private String PoliticsInfoID = "";

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Read before super.initView, so anything the base class starts there already sees the
        // argument.
        if (getArguments() != null && getArguments().getString("PoliticsInfoID") != null) {
            PoliticsInfoID = getArguments().getString("PoliticsInfoID");
        }
        super.initView(view, savedInstanceState);
        registe(ManageWenZhengChangePoliticsInfoIDEvent.class, new Consumer<ManageWenZhengChangePoliticsInfoIDEvent>() {
            @Override
            public void accept(ManageWenZhengChangePoliticsInfoIDEvent event) {
                PoliticsInfoID = event.getPoliticsInfoID();
                // refresh restarts from offset "0", dropping rows loaded under the old filter.
                refresh(page());
            }
        });
        registe(WenZhengReplyStatusEvent.class, new Consumer<WenZhengReplyStatusEvent>() {
            @Override
            public void accept(WenZhengReplyStatusEvent event) {
                // Any reply event reloads the whole list; its position and id are not read here.
                refresh(page());
            }
        });
    }

    private String type() {
        // Missing arguments or a missing "type" fall back to "0"; the value is read on each
        // request.
        return getArguments() == null || getArguments().getString("type") == null ? "0" : getArguments().getString("type");
    }

    @Override
    protected void refresh(int page) {
        // Same argument order as loadMore: units, type, offset, page; offset "0" restarts the
        // list.
        mManagerWenZhengPresenter.getDatas(PoliticsInfoID, type(), "0", page + "");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the number of rows already shown, so 20 loaded rows ask from "20".
        mManagerWenZhengPresenter.getDatas(PoliticsInfoID, type(), currentCount + "", page + "");
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new WenZhengMineAdapter(WenZhengItemConvertor.DEAL_TYPE2);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        if (model != null) {
            WenZhengNavigation.Detail(model.getID());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // getItem gives null for a position out of range, so a stale click does nothing.
        final WenZhengDealModel model = (WenZhengDealModel) adapter.getItem(position);
        if (model == null) {
            return;
        }
        int id = view.getId();
        // Accepting goes through a confirmation dialog; the request runs only on submit, with the
        // user's ID and name and the row position.
        if (id == R.id.tv_shouli) {
            new WenZhengManageDialog(getContext()).builder().setTitle("受理").setMsg("确定受理该问政吗？")
                    .setLister(new WenZhengManageDialog.SubmitListener() {
                        @Override
                        public void submit() {
                            // getUser() is dereferenced for the name, so this path expects a
                            // logged-in user.
                            mManagerWenZhengPresenter.getWenZhengAccept(model.getID(), AccountHelper.getInstance().getUserId(),
                                    AccountHelper.getInstance().getUser().getUserName(), position);
                        }
                    }).show();
        } else if (id == R.id.tv_answer || id == R.id.tv_change_answer) {
            // Answer and change-answer open the same screen; isChange tells them apart, and the
            // model, position and creation time go along.
            navigation("/wenzheng/reply")
                    .withParcelable("mWenZhengDealModel", model)
                    .withBoolean("isChange", id == R.id.tv_change_answer)
                    .withInt("position", position)
                    .withString("createTime", model.getCreateTime())
                    .navigation();
        }
    }

    @Override
    public void getWenZhengAccept(boolean isOK, boolean result, String errormessage, int position) {
        // On success the list reloads from the start so the row's new state shows, and the
        // position argument is unused; on failure the server's message is shown as it is.
        if (result) {
            ToastHelper.toastSucceed("受理成功");
            refresh(page());
        } else {
            ToastHelper.toastError(errormessage);
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mManagerWenZhengPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
