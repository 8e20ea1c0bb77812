/*
 * Hosts the user's question screens in one frame and switches them by tab. show(tab) maps the tab
 * index to a route and replaces the fragment, passing PoliticsInfoID along. After the first tab is
 * shown, the presenter is asked for the units the user answers for. When any come back,
 * getPoliticalList joins their IDs, adds the management tab once and posts the IDs on RxBus. A
 * MessageDialogEvent flagged for this activity opens a JuShenDialog, and onDestroy ends that
 * subscription.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.event.ManageWenZhengChangePoliticsInfoIDEvent;
import com.evnedor.android.library.wenzheng.event.MessageDialogEvent;
import com.evnedor.android.library.wenzheng.ui.common.component.JuShenDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的问政: tabs for the user's questions, followed questions and comments; a staff member (one
 * with responsible units) also gets the management tab for those units.
 */
@Route(path = Routes.WenZheng.MINE_ACTIVITY)
public class WoDeWenZhengActivity extends StatusToolbarActivity implements WoDeWenZhengContract.View {

    @Inject
    protected WoDeWenZhengPresenter mWoDeWenZhengPresenter;

    private TabLayout mTabLayout;
    /**
     * Null until a non-empty unit list arrives; that null also shows whether the fourth tab has
     * been added yet.
     */
    private String PoliticsInfoID;
    private Disposable mDialogEvents;

    @Override
    protected int contentLayoutResId() {
        return R.layout.wenzheng_activity_wode;
    }

    @Override
    protected void initView() {
        toolbar().setTitle("我的问政");
        mTabLayout = findViewById(R.id.wenzheng_tabs);
        mTabLayout.addTab(mTabLayout.newTab().setText("我的问政"));
        mTabLayout.addTab(mTabLayout.newTab().setText("我的关注"));
        mTabLayout.addTab(mTabLayout.newTab().setText("我的评论"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Events are filtered by flag, so dialogs meant for other screens are ignored.
        mDialogEvents = RxBus.getDefault().toObservable(MessageDialogEvent.class).subscribe(new Consumer<MessageDialogEvent>() {
            @Override
            public void accept(MessageDialogEvent event) {
                if (event.flag == MessageDialogEvent.FLAG_MINEWENZHEGNACTIVITY) {
                    new JuShenDialog(WoDeWenZhengActivity.this).builder().setMsg(event.message).show();
                }
            }
        });
    }

    private void show(int tab) {
        // The index order must match the tab order; index 3 is reached only after the management
        // tab has been added.
        String[] paths = {"/wenzheng/wode/fragment", "/wenzheng/wode/guanzhu", "/wenzheng/wode/comment", Routes.WenZheng.MANAGER};
        // A fragment opened before the unit list arrives receives a null PoliticsInfoID.
        replaceFragment(R.id.wenzheng_frame, (BaseFragment) navigation(paths[tab])
                .withString("PoliticsInfoID", PoliticsInfoID).navigation());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Content shows at once, and the first tab opens without waiting for the unit list.
        mStatusLayoutManager.showContent();
        show(0);
        mWoDeWenZhengPresenter.getPoliticalList(AccountHelper.getInstance().getUserId());
    }

    @Override
    protected void retry() {
        // Re-creates the fragment of the currently selected tab.
        show(mTabLayout.getSelectedTabPosition());
    }

    @Override
    public void getPoliticalList(List<WenZhengPoliticalModel> models) {
        // A null or empty list adds no tab and keeps any earlier IDs.
        if (models == null || models.isEmpty()) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (WenZhengPoliticalModel model : models) {
            // IDs are comma-joined: units 7 and 9 give "7,9".
            ids.append(ids.length() == 0 ? "" : ",").append(model.getResponsibleUnitID());
        }
        // The tab is added only on the first non-empty answer; later answers only replace the IDs.
        boolean first = PoliticsInfoID == null;
        PoliticsInfoID = ids.toString();
        if (first) {
            mTabLayout.addTab(mTabLayout.newTab().setText("问政管理"));
        }
        // The IDs are posted after every non-empty answer, not only the first.
        RxBus.getDefault().post(new ManageWenZhengChangePoliticsInfoIDEvent(PoliticsInfoID));
    }

    @Override
    protected void onDestroy() {
        // Ends the dialog subscription so events no longer reach this destroyed activity.
        mDialogEvents.dispose();
        super.onDestroy();
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mWoDeWenZhengPresenter);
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
