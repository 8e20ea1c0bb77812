/*
 * Shows a photo set on the shared article screen. After the base setup it asks NewsImagePresenter2
 * for the pictures of newsId and hands them to NewsImageActivity.showImages. The base screen's
 * hooks for likes, collecting, comments and sharing each pass newsId to the same presenter. The
 * presenter's answers come back through the NewsImageContract2.View methods.
 */
package com.evnedor.android.library.news.ui.image2;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsImageModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.evnedor.android.library.news.ui.image.NewsImageActivity;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * A photo set (extra ResourceGUID) with comments, likes, collect and share.
 */
@Route(path = NewsNavigation.IMAGE)
public class NewsImageActivity2 extends BaseNewsActivity implements NewsImageContract2.View {

    @Inject
    protected NewsImagePresenter2 mNewsImagePresenter2;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The presenter field is null until this builds the component and injects the activity, so
        // afterInitView and every hook rely on it having run.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsImagePresenter2);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        // The base setup runs first; the pictures load with a loading indicator and come back
        // through GetImgsByPhotosId, null when the load failed.
        mNewsImagePresenter2.GetImgsByPhotosId(newsId);
    }

    @Override
    public void GetImgsByPhotosId(List<NewsImageModel> list) {
        NewsImageActivity.showImages(this, list);
    }

    @Override
    protected boolean isZaned() {
        return mNewsImagePresenter2.isNewsZaned(newsId);
    }

    @Override
    protected boolean isCollected() {
        return mNewsImagePresenter2.isNewsCollected(newsId);
    }

    @Override
    protected void loadComments() {
        // The presenter wants a page number, which it multiplies back into an offset. With a page
        // size of 10, an mCommentDtop of 20 gives page "2" and offset 20, and 25 also gives page 2
        // by integer division.
        mNewsImagePresenter2.getNewsCommentList(newsId, null, String.valueOf(mCommentDtop / BaseNewsPresenter.COMMENT_PAGE_SIZE),
                String.valueOf(BaseNewsPresenter.COMMENT_PAGE_SIZE));
    }

    /** This presenter tells whether all are loaded, the base screen whether more are left. */
    @Override
    public void getNewsCommentList(boolean isSuccess, boolean isLoadedAll, List<NewsCommentModel> list) {
        // With a page size of 10, a reply of 7 comments gives isLoadedAll true, so the base screen
        // hears that nothing is left.
        super.getNewsCommentList(isSuccess, !isLoadedAll, list);
    }

    @Override
    protected void sendComment(String text) {
        mNewsImagePresenter2.addNewsComment(text, newsId);
    }

    @Override
    protected void zan() {
        mNewsImagePresenter2.addNewsZan(newsId);
    }

    @Override
    protected void zanComment(NewsCommentModel comment) {
        // A null old comment makes the presenter use the plain comment like call and not the reply
        // one.
        mNewsImagePresenter2.addCommentZan(comment, null);
    }

    @Override
    protected void collect(boolean add) {
        if (add) {
            mNewsImagePresenter2.addNewsCollect(newsId, null);
        } else {
            mNewsImagePresenter2.deleteNewsCollect(newsId);
        }
    }

    @Override
    protected void share() {
        mNewsImagePresenter2.addShareNum(newsId);
    }
}
