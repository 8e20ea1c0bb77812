/*
 * Screen opened by its route path that loads road conditions and shows them in two tabs, a list
 * fragment and a map fragment, both given the same data. The inject method has Dagger fill the
 * presenter, afterInitView starts the first request, and retry repeats it. The presenter answers
 * through getRoadCondition, which either builds the tabs and shows the content or shows the empty
 * state.
 */
package com.evnedor.android.library.modules.ui.road;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.resource.Routes;
import com.flyco.tablayout.SegmentTabLayout;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/roadcondition")
public class RoadConditionActivity extends StatusActivity implements RoadConditionContract.View {

    /**
     * Filled in inject. getIPresenters hands it to the base activity, and afterInitView and retry
     * both call it, so injection has to come first.
     */
    @Inject
    protected RoadConditionPresenter mRoadConditionPresenter;

    protected SegmentTabLayout tabLayout;
    protected String[] titles;

    @Override
    protected int rootLayoutResId() {
        return R.layout.activity_road_condition;
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.layout_frame;
    }

    @Override
    protected void retry() {
        mRoadConditionPresenter.getRoadCondition();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mRoadConditionPresenter);
    }

    @Override
    protected void initView() {
        tabLayout = (SegmentTabLayout) findViewById(R.id.SegmentTabLayout);
        ViewListen.setClick(findViewById(R.id.image_back), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                finish();
            }
        });
        // Index order pairs with the fragment list in getRoadCondition: the first title labels the
        // list fragment and the second labels the map fragment.
        titles = new String[2];
        titles[0] = "列表";
        titles[1] = "地图";
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerModulesDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        mRoadConditionPresenter.getRoadCondition();
    }

    @Override
    public void getRoadCondition(boolean isSuccess, List<RoadConditionModel> modelList) {
        if (isSuccess) {
            mStatusLayoutManager.showContent();
            // Copied into an ArrayList because withParcelableArrayList takes that type; both
            // fragments receive this same list under the key data.
            ArrayList<RoadConditionModel> arrayList = new ArrayList<>(modelList);
            ArrayList<Fragment> fragments = new ArrayList<>();
            fragments.add((Fragment) navigation(Routes.Modules.ROAD_LIST).withParcelableArrayList("data", arrayList).navigation());
            fragments.add((Fragment) navigation(Routes.Modules.ROAD_MAP).withParcelableArrayList("data", arrayList).navigation());
            // setTabData matches titles to fragments by index and places them in the R.id.frame
            // container; the first tab is then selected.
            tabLayout.setTabData(titles, this, R.id.frame, fragments);
            tabLayout.setCurrentTab(0);
        } else {
            // Every failure shows the same empty state, because the presenter passes no error
            // detail.
            mStatusLayoutManager.showEmpty();
        }
    }
}
