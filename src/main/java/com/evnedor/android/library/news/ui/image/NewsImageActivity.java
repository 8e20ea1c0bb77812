/*
 * Shows a photo set on top of BaseNewsActivity. It registers the base presenter and its own
 * presenter. After the base setup it requests the images for newsId, and the result goes to the
 * static showImages, which any BaseNewsActivity can call to fill its R.id.news_images box.
 */
package com.evnedor.android.library.news.ui.image;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsImageModel;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * A photo set (extra ResourceGUID): its pictures one under another, with the comment bar.
 */
@Route(path = "/news/image")
public class NewsImageActivity extends BaseNewsActivity implements NewsImageContract.View {

    @Inject
    protected NewsImagePresenter mNewsImagePresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Both presenters are handed to the base class, with the shared news presenter first.
        return ListUtil.arrayList(mBaseNewsPresenter, mNewsImagePresenter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The base setup runs before the image request.
        super.afterInitView(savedInstanceState);
        mNewsImagePresenter.GetImgsByPhotosId(newsId);
    }

    @Override
    public void GetImgsByPhotosId(List<NewsImageModel> list) {
        showImages(this, list);
    }

    /** Puts one picture a row (and its caption as the text) into the page's picture box. */
    public static void showImages(BaseNewsActivity activity, List<NewsImageModel> list) {
        LinearLayout box = activity.findViewById(R.id.news_images);
        // Earlier pictures are removed so a new result replaces them rather than appending; a null
        // list leaves the box empty.
        box.removeAllViews();
        if (list == null) return;
        for (NewsImageModel image : list) {
            ImageView view = new ImageView(activity);
            // With full width and wrap_content height, adjustViewBounds lets each picture keep its
            // aspect ratio.
            view.setAdjustViewBounds(true);
            box.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // GlideHelper loads each picture into its view after the view has been added to the
            // box.
            GlideHelper.load(view, image.getPicUrl());
        }
    }
}
