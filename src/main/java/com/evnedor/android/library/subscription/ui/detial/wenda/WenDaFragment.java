/*
 * Lists, page by page, the LiveChannelModel items the presenter loads for the ResUnitID string in
 * the fragment arguments. refresh starts from offset "0" and loadMore continues from the count
 * already shown, both through the injected presenter, and each row shows the channel name over its
 * remark. inject fills mPresenter through the Dagger component and getIPresenters returns it to
 * the base fragment.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.video.model.LiveChannelModel;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The questions of one account (argument "ResUnitID"), paged.
 */
@Route(path = "/subscription/wenda")
public class WenDaFragment extends DefaultRecyclerviewFragment implements WenDaContract.View {

    /**
     * Set only by inject; null before it runs.
     */
    @Inject
    WenDaPresenter mPresenter;

    /**
     * Returns null when the fragment was created without arguments or the key is absent, and that
     * null is passed on to the presenter unchanged.
     */
    private String resUnitId() {
        return getArguments() == null ? null : getArguments().getString("ResUnitID");
    }

    @Override
    protected void refresh(int page) {
        // getList takes the id before the offset, the reverse of the sign-up list's getBmuser, so
        // swapping the two string arguments would compile yet send each value in the other's
        // place.
        mPresenter.getList(true, resUnitId(), "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // With 15 rows on screen the offset sent is "15"; page is ignored.
        mPresenter.getList(false, resUnitId(), currentCount + "");
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<LiveChannelModel>() {
            @Override
            protected ItemConverter<LiveChannelModel> createItemConverter(int viewType) {
                return new ItemConverter<LiveChannelModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.subscription_item_text;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, LiveChannelModel item) {
                        holder.setText(R.id.subscription_item_title, item.getLiveChannelName())
                                .setText(R.id.subscription_item_sub, item.getReMark());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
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
