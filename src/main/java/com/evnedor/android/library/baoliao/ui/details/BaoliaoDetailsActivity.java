/*
 * Shows one tip-off passed in the "model" extra and sends every action on it through the injected
 * presenter. initView fills the header, media grid and like label from that model, and wires the
 * comment list, load-more, comment, like and report buttons. afterInitView then asks for the first
 * page of comments. Presenter replies come back through the Contract.View callbacks, which change
 * mModel or the comment adapter in place and redraw, so counts update locally without fetching the
 * tip-off again.
 */
package com.evnedor.android.library.baoliao.ui.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoMediaAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * One tip-off (extra "model") with its comments: comment, upvote a comment, like and report.
 * Extra "isAccept" false (not yet audited) hides the comment bar.
 */
@Route(path = "/baoliao/details")
public class BaoliaoDetailsActivity extends ToolbarActivity implements BaoliaoDetailsContract.View {

    /**
     * Page size sent with every comment request; the offset sent with it is the number of comments
     * the adapter already holds.
     */
    private static final String PAGE = "20";

    @Inject
    BaoliaoDetailsPresenter mBaoliaoDetailsPresenter;

    /**
     * Comes from the intent and is changed in place by addZan and deleteZan, so the like state on
     * screen lives in this copy.
     */
    private BaoliaoModel mModel;
    private SmartRefreshLayout mSmartRefreshLayout;
    private BaseAdapter<BaoliaoCommentModel> mCommentAdapter;
    private TextView mZanView;
    /**
     * Both dialogs are built on the first click and reused afterwards.
     */
    private BaoliaoCommentDialog mCommentDialog;
    private ReportDialog mReportDialog;

    @Override
    protected View contentView() {
        return View.inflate(this, R.layout.baoliao_activity_details, null);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Reads the field filled by inject(), so it holds null if called before injection.
        return ListUtil.<IPresenter>arrayList(mBaoliaoDetailsPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerBaoliaoDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        // A missing extra is not checked here; without "model" the getters that follow throw
        // NullPointerException.
        mModel = getIntent().getParcelableExtra("model");
        toolbar().setTitle("爆料详情");
        ((TextView) findViewById(R.id.item_name)).setText(mModel.getUserNickName());
        ((TextView) findViewById(R.id.item_time)).setText(mModel.getCreateTime());
        ((TextView) findViewById(R.id.item_content)).setText(TextUtils.isEmpty(mModel.getRevelationContent()) ? ""
                : Html.fromHtml(mModel.getRevelationContent()).toString());
        // Pictures are added before videos, so the grid shows all pictures first.
        List<BaoliaoMediaAdapter.ImageItem> media = new ArrayList<>();
        if (!TextUtils.isEmpty(mModel.getPicUrl())) {
            // PicUrl is a comma-separated list; "a.jpg,b.jpg" gives two picture tiles.
            for (String url : mModel.getPicUrl().split(",")) {
                media.add(new BaoliaoMediaAdapter.ImageItem(1, url, mModel));
            }
        }
        if (!TextUtils.isEmpty(mModel.getVideoImageUrl()) && !TextUtils.isEmpty(mModel.getVideoUrl())) {
            String[] covers = mModel.getVideoImageUrl().split(",");
            String[] videos = mModel.getVideoUrl().split(",");
            // Covers and videos pair up by index and stop at the shorter list, so three covers
            // with two videos give two video tiles.
            for (int i = 0; i < covers.length && i < videos.length; i++) {
                media.add(new BaoliaoMediaAdapter.ImageItem(3, covers[i], videos[i], mModel));
            }
        }
        FixGridView grid = findViewById(R.id.item_grid);
        grid.setAdapter(new BaoliaoMediaAdapter(media));
        grid.setOnItemClickListener(BaoliaoMediaAdapter.createListener());

        mZanView = findViewById(R.id.baoliao_zan);
        // Must come after the assignment above, because showZan writes to mZanView.
        showZan();
        findViewById(R.id.baoliao_bar).setVisibility(getIntent().getBooleanExtra("isAccept", false) ? View.VISIBLE : View.GONE);

        RecyclerView recyclerView = findViewById(R.id.baoliao_comments);
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(this));
        mCommentAdapter = new BaseAdapter<BaoliaoCommentModel>() {
            @Override
            protected ItemConverter<BaoliaoCommentModel> createItemConverter(int viewType) {
                return new ItemConverter<BaoliaoCommentModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.baoliao_item_comment;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, BaoliaoCommentModel item) {
                        // The label is "已顶 " or "顶 " plus the parsed count, so a comment the user
                        // upvoted with DingCount "4" shows "已顶 4".
                        holder.setText(R.id.baoliao_comment_name, item.getUserName())
                                .setText(R.id.baoliao_comment_content, item.getCommentContent())
                                .setText(R.id.baoliao_comment_time, item.getCreateTime())
                                .setText(R.id.baoliao_comment_ding, (item.isGoodPoint() ? "已顶 " : "顶 ") + NumberUtil.parseInt(item.getDingCount()))
                                .addOnClickListener(R.id.baoliao_comment_ding);
                    }
                };
            }
        };
        mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BaoliaoCommentModel comment = (BaoliaoCommentModel) adapter.getItem(position);
                // Taps on an already upvoted comment are ignored, and an upvote cannot be taken
                // back from this screen.
                if (!comment.isGoodPoint()) {
                    mBaoliaoDetailsPresenter.DingRevelationComment(comment);
                }
            }
        });
        recyclerView.setAdapter(mCommentAdapter);

        mSmartRefreshLayout = findViewById(R.id.baoliao_refresh);
        // Pull-down is off. The list grows only through load-more, and it is reloaded by the first
        // request and after a successful comment.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the current comment count, so with 20 comments shown the request
                // passes "20" as the page size and "20" as the offset.
                mBaoliaoDetailsPresenter.getBaoliaoCommentList(mModel.getID(), PAGE, mCommentAdapter.getData().size() + "");
            }
        });

        ViewListen.setClick(findViewById(R.id.baoliao_comment), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                if (mCommentDialog == null) {
                    mCommentDialog = new BaoliaoCommentDialog(mActivity, new BaoliaoCommentDialog.OnSubmitListener() {
                        @Override
                        public boolean onSubnit(String content) {
                            // A top-level comment on this tip-off: pid and GetGoodPoint both go
                            // out as "0".
                            mBaoliaoDetailsPresenter.addBaoliaoComment(mModel.getID(), "0", content, "0");
                            return true;
                        }
                    });
                }
                mCommentDialog.show();
            }
        });
        ViewListen.setClick(mZanView, new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // IsExsitPoint "1" marks a like by this user, so the same button switches between
                // unlike and like.
                if ("1".equals(mModel.getIsExsitPoint())) {
                    mBaoliaoDetailsPresenter.deleteZan(mModel.getID());
                } else {
                    mBaoliaoDetailsPresenter.addZan(mModel.getID());
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.baoliao_report), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Report checks sign-in before building its dialog, so a signed-out tap only opens
                // sign-in.
                if (!AccountHelper.getInstance().isLogin()) {
                    AccountHelper.accountLogin();
                    return;
                }
                if (mReportDialog == null) {
                    mReportDialog = new ReportDialog(mActivity, new ReportDialog.OnReportListener() {
                        @Override
                        public void onReport(int type, boolean noname, String content) {
                            // The report type goes out as its decimal text, and the anonymous flag
                            // as "True" or "False".
                            mBaoliaoDetailsPresenter.report("5", type + "", mModel.getID(), noname ? "True" : "False", content);
                        }
                    });
                }
                mReportDialog.show();
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first page, at offset "0", is requested once the views exist.
        mBaoliaoDetailsPresenter.getBaoliaoCommentList(mModel.getID(), PAGE, "0");
    }

    /**
     * Redraws the like button from mModel alone; for example, IsExsitPoint "1" with GoodPoint "7"
     * gives a selected button reading "已赞 7".
     */
    private void showZan() {
        boolean zan = "1".equals(mModel.getIsExsitPoint());
        mZanView.setSelected(zan);
        mZanView.setText((zan ? "已赞 " : "赞 ") + NumberUtil.parseInt(mModel.getGoodPoint()));
    }

    @Override
    public void getBaoliaoCommentListRefresh(List<BaoliaoCommentModel> data) {
        // Replaces the list; a null reply becomes an empty list, so the adapter never holds null.
        mCommentAdapter.setNewData(data == null ? new ArrayList<BaoliaoCommentModel>() : data);
    }

    @Override
    public void getBaoliaoCommentListLoad(List<BaoliaoCommentModel> data) {
        // Stops the load-more footer before looking at the data, so it also stops when the reply
        // is null.
        mSmartRefreshLayout.finishLoadMore();
        if (data != null) {
            mCommentAdapter.addData(data);
        }
    }

    @Override
    public void addBaoliaoComment(boolean isRefresh) {
        if (isRefresh) {
            ToastHelper.toastSucceed("评论成功");
            // Reloads from offset "0" so the new comment appears along with the rest of the first
            // page.
            mBaoliaoDetailsPresenter.getBaoliaoCommentList(mModel.getID(), PAGE, "0");
        } else {
            ToastHelper.toastError("评论失败");
        }
    }

    @Override
    public void dingRevelationComment(boolean aBoolean, BaoliaoCommentModel data) {
        if (aBoolean) {
            // Only a confirmed upvote changes the comment, so DingCount "4" becomes "5".
            data.setGoodPoint(true);
            data.setDingCount(NumberUtil.parseInt(data.getDingCount()) + 1 + "");
            // The callback gets the comment object, not its position, so the whole list is
            // redrawn.
            mCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addZan(boolean aBoolean) {
        if (aBoolean) {
            mModel.setIsExsitPoint("1");
            // Adds one to the shown count after the server accepts the like, so "7" becomes "8".
            mModel.setGoodPoint(NumberUtil.parseInt(mModel.getGoodPoint()) + 1 + "");
            showZan();
        }
    }

    @Override
    public void deleteZan(boolean aBoolean) {
        if (aBoolean) {
            mModel.setIsExsitPoint("0");
            // Floors at zero, so an unlike on a count of "0" still shows 0.
            mModel.setGoodPoint(Math.max(NumberUtil.parseInt(mModel.getGoodPoint()) - 1, 0) + "");
            showZan();
        }
    }

    @Override
    public void report(boolean facade) {
        if (facade) {
            ToastHelper.toastSucceed("举报成功");
        } else {
            ToastHelper.toastError("举报失败");
        }
    }
}
