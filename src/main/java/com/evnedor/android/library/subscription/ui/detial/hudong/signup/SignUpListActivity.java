/*
 * Shows, in a paged list under a toolbar, the users signed up for the item whose ID arrives as the
 * intent extra "ID". The base activity's refresh and loadMore hooks forward to the injected
 * presenter with a row offset, and the adapter renders each BmuserModel as a title line and a
 * subtitle line. inject builds the Dagger component that fills mPresenter, and getIPresenters
 * hands that same presenter back to the base class.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * Who signed up for an activity (extra "ID"), paged.
 */
@Route(path = "/hd/signuplist")
public class SignUpListActivity extends DefaultToolbarRecyclerviewActivity implements SignUpListContract.View {

    /**
     * Null until inject has run; refresh and loadMore dereference it directly.
     */
    @Inject
    SignUpListPresenter mPresenter;

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("已报名");
    }

    @Override
    protected void refresh(int page) {
        // Ignores page and always asks for offset "0" with true as the first argument; the extra
        // is read again on every call and is null if the intent carries none.
        mPresenter.getBmuser(true, "0", getIntent().getStringExtra("ID"));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the number of rows already shown, turned into a string: with 20 rows
        // loaded the request carries "20" together with false.
        mPresenter.getBmuser(false, currentCount + "", getIntent().getStringExtra("ID"));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<BmuserModel>() {
            @Override
            protected ItemConverter<BmuserModel> createItemConverter(int viewType) {
                return new ItemConverter<BmuserModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.subscription_item_text;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, BmuserModel item) {
                        // The subtitle joins the prospective name and the creation time with two
                        // spaces, so "X" and "Y" give "X  Y"; a null from either getter appears as
                        // the text null through Java string concatenation.
                        holder.setText(R.id.subscription_item_title, item.getUserName())
                                .setText(R.id.subscription_item_sub, item.getProspectiveName() + "  " + item.getCreateTime());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerSubscriptionDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }
}
