/*
 * Shows one activity and lets a logged-in user follow its organizer and sign up for one of its
 * schedules. afterInitView sends four presenter requests (detail, signed-up users, schedules,
 * visit record). Their answers arrive separately in the callbacks, which fill the header and store
 * the organizer, the organizer's activities and the schedules in fields. Later clicks use those
 * fields: the follow button does nothing until getDetail has set the organizer, the sign-up dialog
 * shows whatever schedules have arrived, and a successful commit passes the schedule, the
 * organizer, the returned ID and the activity list to the success screen.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.evnedor.android.library.subscription.ui.view.SignUpDialog;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One activity (extra "ID"): its detail and organizer (follow/unfollow), who signed up, and
 * sign-up to one of its schedules, which leads to the sign-up success screen. Opening it records
 * the visit.
 */
@Route(path = "/hd/detail")
public class HdDetailActivity extends ToolbarActivity implements HdDetailContract.View {

    @Inject
    HdDetailPresenter mPresenter;

    /**
     * The activity ID from the "ID" extra, used by every request and by the signed-up list.
     */
    private String mId;
    /**
     * The organizer; null until getDetail delivers a model that carries one.
     */
    private ResUnitListBean mResUnit;
    /**
     * Starts empty, so the success screen gets an empty list if no non-null answer arrived.
     */
    private List<HudongModel> mHudongList = new ArrayList<>();
    /**
     * Starts empty, so the dialog opens with no choices if the schedules have not arrived.
     */
    private List<HdHuodongModel> mSchedules = new ArrayList<>();
    /**
     * Created on the first sign-up click and kept, so its commit listener is set only once.
     */
    private SignUpDialog mSignUpDialog;
    private TextView mFollow;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.subscription_activity_hd_detail, null);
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

    @Override
    protected void initView() {
        toolbar().setTitle("活动详情");
        mId = getIntent().getStringExtra("ID");
        mFollow = findViewById(R.id.subscription_follow);
        ViewListen.setClick(mFollow, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Clicks are ignored until the organizer is known, because the follow calls need
                // its ID.
                if (mResUnit == null) {
                    return;
                }
                if (!AccountHelper.getInstance().isLogin()) {
                    AccountHelper.accountLogin();
                    return;
                }
                if (SubscriptionUtil.isGz(mResUnit.getID())) {
                    mPresenter.cancel(mResUnit.getID(), 0);
                } else {
                    mPresenter.add(mResUnit.getID(), 0);
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.subscription_signup_list), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                SubscriptionNavigation.SignUpListActivity(mId);
            }
        });
        ViewListen.setClick(findViewById(R.id.subscription_signup), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (!AccountHelper.getInstance().isLogin()) {
                    AccountHelper.accountLogin();
                    return;
                }
                // Created lazily; later clicks reuse the same dialog and listener.
                if (mSignUpDialog == null) {
                    mSignUpDialog = new SignUpDialog(mActivity);
                    mSignUpDialog.setOnCommitClick(new SignUpDialog.OnCommitClick() {
                        @Override
                        public void onCommitClick(HdHuodongModel model, String name, String phone) {
                            mPresenter.commit(model, name, phone);
                        }
                    });
                }
                // The data is set on every show, so a reopened dialog lists the latest schedules.
                mSignUpDialog.show();
                mSignUpDialog.setData(mSchedules);
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        mPresenter.getDetail(mId);
        mPresenter.getBmuser(mId);
        mPresenter.getWqhd(mId);
        mPresenter.addFoot(mId, mId);
    }

    private void showFollow() {
        // With no organizer the label shows the unfollowed text.
        mFollow.setText(mResUnit != null && SubscriptionUtil.isGz(mResUnit.getID()) ? "已关注" : "关注");
    }

    @Override
    public void getDetail(HdDetailModel model) {
        // A null model shows an error toast and leaves the organizer null, so the follow button
        // stays inert.
        if (model == null) {
            ToastHelper.toastError("活动加载失败");
            return;
        }
        ((TextView) findViewById(R.id.subscription_title)).setText(model.getActivityName());
        ((TextView) findViewById(R.id.subscription_sub)).setText(model.getActivityTime() + "  " + model.getActiveAddress());
        mResUnit = model.getResUnitList();
        if (mResUnit != null) {
            ((TextView) findViewById(R.id.subscription_unit)).setText(mResUnit.getResUnitName());
            // The organizer's activity list can only be asked for here, once its ID is known,
            // which is why afterInitView does not request it.
            mPresenter.getHudongList(mResUnit.getID());
        }
        showFollow();
    }

    /**
     * A null list is shown as 0 people signed up.
     */
    @Override
    public void getBmuser(List<BmuserModel> list) {
        ((TextView) findViewById(R.id.subscription_signup_list)).setText("已报名 " + (list == null ? 0 : list.size()) + " 人");
    }

    @Override
    public void getHudongList(List<HudongModel> list) {
        // A null answer keeps the list already held.
        if (list != null) {
            mHudongList = list;
        }
    }

    @Override
    public void getWqhd(List<HdHuodongModel> list) {
        if (list != null) {
            // A null answer keeps the schedules already held.
            mSchedules = list;
        }
    }

    @Override
    public void commit(HdHuodongModel hdHuodongModel, boolean success, String msgOrID) {
        if (success) {
            // The dialog exists here because commits are sent only from its listener.
            mSignUpDialog.dismiss();
            SubscriptionNavigation.SignUpSuccessActivity(hdHuodongModel, mResUnit, msgOrID, mHudongList);
        } else {
            // On failure the returned message is shown when it is non-empty, otherwise a default
            // text.
            ToastHelper.toastError(msgOrID == null || msgOrID.isEmpty() ? "报名失败" : msgOrID);
        }
    }

    @Override
    public void cancel(boolean isSuccess, int guanzhuModel) {
        // The label is refreshed only after a success, so a failed request leaves it as it was.
        if (isSuccess) {
            ToastHelper.toastSucceed("取消关注成功");
            showFollow();
        } else {
            ToastHelper.toastError("取消关注失败");
        }
    }

    @Override
    public void add(boolean isSuccess, int guanzhuModel) {
        if (isSuccess) {
            ToastHelper.toastSucceed("关注成功");
            showFollow();
        } else {
            ToastHelper.toastError("关注失败");
        }
    }
}
