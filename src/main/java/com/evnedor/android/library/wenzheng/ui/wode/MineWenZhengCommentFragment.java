/*
 * Lists the signed-in user's comments inside the base recycler fragment. refresh and loadMore ask
 * the presenter for pages with the user's ID. A like starts in onItemChildClick on the like-count
 * view and ends in addZan, which finds the row again by the position sent with the request and
 * updates only that row.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengItemConvertor;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineCommentAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的评论: the signed-in user's comments on questions; a row's like counter likes the comment.
 */
@Route(path = "/wenzheng/wode/comment")
public class MineWenZhengCommentFragment extends DefaultRecyclerviewFragment implements MineWenZhengCommentContract.View {

    @Inject
    protected MineWenZhengCommentPresenter mMineWenZhengCommentPresenter;

    @Override
    protected void refresh(int page) {
        // Refresh sends "0" in the slot where loadMore sends the number of rows already loaded.
        mMineWenZhengCommentPresenter.getCommentlist(AccountHelper.getInstance().getUserId(), "0", page + "");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // With 20 rows loaded, "20" goes in that slot so the next page follows them.
        mMineWenZhengCommentPresenter.getCommentlist(AccountHelper.getInstance().getUserId(), currentCount + "", page + "");
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // COMMENT_TYPE1 picks the row layout.
        return new WenZhengMineCommentAdapter(WenZhengItemConvertor.COMMENT_TYPE1);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider between rows.
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WenZhengCommentModel model = (WenZhengCommentModel) adapter.getItem(position);
        // Only the like count of a comment not yet liked sends a request; other child clicks and
        // repeat likes do nothing.
        if (model != null && view.getId() == R.id.tv_zan_num && !model.isZan()) {
            mMineWenZhengCommentPresenter.addZan(model.getID(), position);
        }
    }

    @Override
    public void addZan(boolean isSuccessed, boolean result, int position) {
        // The row is looked up by the position sent with the request.
        WenZhengCommentModel model = (WenZhengCommentModel) mAdapter.getItem(position);
        if (result && model != null) {
            // The count is kept as a string: "12" becomes "13". The row is then marked liked so
            // another tap sends nothing, and only that row is redrawn.
            model.setGetGoodPoint(String.valueOf(NumberUtil.parseInt(model.getGetGoodPoint()) + 1));
            model.setZan(true);
            mAdapter.notifyItemChanged(position);
        } else if (!result) {
            ToastHelper.toastError("点赞失败");
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mMineWenZhengCommentPresenter);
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
