/*
 * Shows one HdHuodongModel's page: the toolbar title from mModel, an optional unit card from data
 * with a follow toggle, a pay button, a share strip and a horizontal row of other HudongModel
 * items from list. Routing extras fill the @Autowired fields and inject() fills the presenter.
 * initView wires every view and click handler, and the clicks call SignUpSuccessPresenter. The
 * presenter answers through the SignUpSuccessContract.View callbacks, and those update the pay
 * label and the follow button. The label text doubles as state: the follow and pay click handlers
 * decide what to do by comparing it with fixed strings.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.common.umeng.UmengAction;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.web.ShareComponent;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route(path = "/hd/signupsuccess")
public class SignUpSuccessActivity extends ToolbarActivity implements SignUpSuccessContract.View {

    /**
     * Comes from the "data" extra and may be null. In that case the name, description, avatar and
     * both follow controls keep their layout defaults and get no click handlers.
     */
    @Autowired
    protected ResUnitListBean data;
    private LinearLayout ll_root;
    private TextView tv_name;
    private TextView tv_content;
    private TextView tv_gz;
    private FixImageView img_head;
    private ImageView iv_add;
    private LinearLayout ll_gz;
    private TextView tv_more_hd;
    private RecyclerView rv_hd;
    private RelativeLayout rl_gz;
    /**
     * Built in initView with a HudongModel item converter, and holds list's items for the
     * horizontal row.
     */
    private BaseAdapter mHdAdapter;
    /**
     * Must be set before initView runs: it supplies the title and status there, the money for
     * payment, and the name and ID for sharing.
     */
    @Autowired
    protected HdHuodongModel mModel;
    /**
     * May be null, in which case setNewData is skipped and the adapter gets no items from this
     * screen.
     */
    @Autowired
    protected ArrayList<HudongModel> list;
    /**
     * Used both as the coupon list key and as the order ID sent with payOrder.
     */
    @Autowired
    protected String ID;

    /**
     * Filled by inject() through the Dagger component, which in the end assigns a presenter from
     * its Provider.
     */
    @Inject
    SignUpSuccessPresenter mSignUpSuccessPresenter;


    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.activity_sign_up_success, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mSignUpSuccessPresenter);
    }

    /**
     * Order matters here: the fields are looked up first, and only then are data, mModel and list
     * applied to them and the click handlers attached.
     */
    @Override
    protected void initView() {
        //活动名称
        toolbar().setTitle(mModel.getProspectiveName());

        ll_root = findViewById(R.id.ll_root);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        tv_gz = findViewById(R.id.tv_gz);
        img_head = findViewById(R.id.img_head);
        iv_add = findViewById(R.id.iv_add);
        ll_gz = findViewById(R.id.ll_gz);
        tv_more_hd = findViewById(R.id.tv_more_hd);
        rv_hd = findViewById(R.id.rv_hd);
        rl_gz = findViewById(R.id.rl_gz);

        // The share strip is inserted at child index 3, so ll_root must already hold at least
        // three children from the layout, or addView throws. A tap passes the chosen UmengAction
        // to onShareActionClick.
        ll_root.addView(new ShareComponent(mActivity).init(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onShareActionClick((UmengAction) adapter.getItem(position));
            }
        }), 3);

        // Everything that depends on data lives inside this block. As a result, the follow click
        // handler, and so cancel and add, run only when data is non-null.
        if (data != null) {
            tv_name.setText(data.getResUnitName());
            tv_content.setText(data.getDescription());
            GlideHelper.loadCircle(img_head, data.getPicUrl());

            // The button shows the current follow state from SubscriptionUtil.isGz: "已关注" with
            // bg_gh_btn2 and a hidden add icon, or else "关注" with bg_gh_btn1 and a visible add
            // icon. cancel and add repeat the same three-part update.
            if (SubscriptionUtil.isGz(data.getID())) {
                tv_gz.setText("已关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn2);
                iv_add.setVisibility(View.GONE);
            } else {
                tv_gz.setText("关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn1);
                iv_add.setVisibility(View.VISIBLE);
            }

            ViewListen.setClick(rl_gz, new OnClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    //机构专区
                    SubscriptionNavigation.toGzDetail(data.getID());
                }
            });

            // The visible label is the toggle state. "已关注" sends cancel, and any other text sends
            // add. 0 is passed as guanzhuModel and comes back unchanged as the callback's
            // position.
            ViewListen.setClick(tv_gz, new OnClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    if (tv_gz.getText().toString().equals("已关注")) {
                        mSignUpSuccessPresenter.cancel(data.getID(), 0);
                    } else {
                        mSignUpSuccessPresenter.add(data.getID(), 0);
                    }
                }
            });
        }

        ViewListen.setClick(findViewById(R.id.tv_ckdzq), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //电子卷列表
                SubscriptionNavigation.CouponActivity(ID);
            }
        });

        // tv_ljzf is looked up here, after the other views, and its field is declared further down
        // beside payOrder.
        tv_ljzf = findViewById(R.id.tv_ljzf);

        // A status of "0" hides the pay button and any other value shows it. getProspectiveStatus
        // must not return null, because equals is called on it.
        if (mModel.getProspectiveStatus().equals("0")) {
            tv_ljzf.setVisibility(View.GONE);
        } else {
            tv_ljzf.setVisibility(View.VISIBLE);
        }

        // Acts only while the label reads "立即支付". The button is disabled before the request so
        // repeat taps cannot send a second order until payOrder re-enables it. After a success the
        // label becomes "已支付", so later taps do nothing.
        ViewListen.setClick(findViewById(R.id.tv_ljzf), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (tv_ljzf.getText().toString().equals("立即支付")) {
                    //支付
                    tv_ljzf.setEnabled(false);
                    mSignUpSuccessPresenter.payOrder(ID, mModel.getMoney(), "2");
                }
            }
        });

        //其他活动
        rv_hd.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_hd.setNestedScrollingEnabled(false);
        mHdAdapter = new BaseAdapter<HudongModel>() {
            @Override
            protected ItemConverter<HudongModel> createItemConverter(int viewType) {
                return new ItemConverter<HudongModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_hudong_adapter4;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, HudongModel item) {
                        // Each item is a third of the screen width. On a screen 1080 px wide, for
                        // example, that is 360 px, so three items fill the visible row of the
                        // horizontal list.
                        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(DimenUtil.getScreenSize(mContext)[0] / 3, ViewGroup.LayoutParams.WRAP_CONTENT));

                        holder.setText(R.id.tv_title, item.getActivityName()).setText(R.id.tv_count, item.getMoney());
                        GlideHelper.load(holder.getView(R.id.item_icon), item.getActivityLogo(), R.drawable.hudong, R.drawable.hudong);
                    }
                };
            }
        };
        rv_hd.setAdapter(mHdAdapter);
        if (list != null)
            mHdAdapter.setNewData(list);
        mHdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is read from the adapter's current data by position, and its ID
                // opens that item's detail page.
                HudongModel m = (HudongModel) adapter.getData().get(position);
                SubscriptionNavigation.HdDetailActivity(m.getID());
            }
        });
    }

    @Override
    protected void inject(ApplicationComponent mApplicationComponent) {
        DaggerSubscriptionDagger.builder().applicationComponent(mApplicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

    }

    private TextView tv_ljzf;

    /**
     * The button is re-enabled on every outcome, so a failed payment can be retried. On failure
     * the toast shows msg, or "支付失败" when msg is null or empty. The presenter sends an empty msg
     * for errors other than AsynException.
     */
    @Override
    public void payOrder(boolean resulte, String msg) {
        tv_ljzf.setEnabled(true);
        if (resulte) {
            ToastHelper.toastDefault("支付成功");
            tv_ljzf.setText("已支付");
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastHelper.toastDefault(msg);
            } else {
                ToastHelper.toastDefault("支付失败");
            }
        }
    }

    protected void onShareActionClick(UmengAction action) {
        // The link is SHARE_URL_HUODONG formatted with mModel's ID as argument 0 and data's ID as
        // argument 1, or an empty argument 1 when data is null.
        UMengShare.getInstance().shareWeb(this, action.getType(),
                mModel.getProspectiveName(),
                GlobalConfig.SHARE_CONTENT_SPARE,
                MessageFormat.format(GlobalConfig.SHARE_URL_HUODONG, mModel.getID(), data != null ? data.getID() : ""),
                null);
    }

    /**
     * On success the label is not simply flipped. The state is read again from
     * SubscriptionUtil.isGz, so the button shows whatever that reports after the request. On
     * failure the label and background stay unchanged. data is non-null here because only the data
     * block's click handler starts this request.
     */
    @Override
    public void cancel(boolean result, int position) {
        if (result) {
            //取消成功
            ToastHelper.toastSucceed("取消关注成功");
            if (SubscriptionUtil.isGz(data.getID())) {
                tv_gz.setText("已关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn2);
                iv_add.setVisibility(View.GONE);
            } else {
                tv_gz.setText("关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn1);
                iv_add.setVisibility(View.VISIBLE);
            }
        } else {
            //取消失败
            ToastHelper.toastError("取消关注失败");
        }
    }

    /**
     * Mirrors cancel: on success a toast appears and the button is redrawn from
     * SubscriptionUtil.isGz, and on failure an error toast appears and the button stays as it was.
     */
    @Override
    public void add(boolean result, int position) {
        if (result) {
            //关注成功
            ToastHelper.toastSucceed("关注成功");
            if (SubscriptionUtil.isGz(data.getID())) {
                tv_gz.setText("已关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn2);
                iv_add.setVisibility(View.GONE);
            } else {
                tv_gz.setText("关注");
                ll_gz.setBackgroundResource(R.drawable.bg_gh_btn1);
                iv_add.setVisibility(View.VISIBLE);
            }
        } else {
            //关注失败
            ToastHelper.toastError("关注失败");
        }
    }
}
