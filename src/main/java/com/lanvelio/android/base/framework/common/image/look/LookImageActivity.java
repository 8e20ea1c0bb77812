/*
 * Full-screen image pager fed by extras that ARouter injects into the annotated fields.
 * afterInitView sets up a ViewPager whose pages are ImageViews loaded through GlideHelper and
 * clamps the start index. show keeps the counter and caption in step with the current page.
 * Tapping any image finishes the activity.
 */
package com.lanvelio.android.base.framework.common.image.look;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images (route /framework/image/look) from the one at index, showing "n/total" and
 * the image's text (contents by image, else the one content); a tap closes it.
 */
public class LookImageActivity extends BaseActivity {

    @Autowired
    ArrayList<String> images;
    /**
     * Per-image captions by position; ImageLook.look passes none, so the screens it opens show
     * content.
     */
    @Autowired
    ArrayList<String> contents;
    @Autowired
    int index;
    @Autowired
    String content;

    private TextView indexText;
    private TextView contentText;

    @Override
    protected void setContentView() {
        setContentView(R.layout.framework_activity_look_image);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected boolean isImmersion() {
        return false;
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // An absent extra becomes an empty list so that getCount and show can use it without null
        // checks; the pager then has no pages.
        if (images == null) {
            images = new ArrayList<>();
        }
        indexText = findViewById(R.id.framework_look_index);
        contentText = findViewById(R.id.framework_look_content);
        ViewPager pager = findViewById(R.id.framework_look_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                GlideHelper.load(imageView, images.get(position));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page the pager dropped; the page is built anew when it comes back.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                show(position);
            }
        });
        // Clamps index into the list: 5 with three images gives 2, -1 gives 0, and an empty list
        // gives 0.
        int start = Math.min(Math.max(index, 0), Math.max(images.size() - 1, 0));
        pager.setCurrentItem(start, false);
        // Called directly because moving to page 0, where the pager already sits, raises no
        // page-selected event.
        show(start);
    }

    private void show(int position) {
        // The counter is 1-based, so position 0 of 4 shows "1/4"; it is blank when there are no
        // images.
        indexText.setText(images.isEmpty() ? "" : (position + 1) + "/" + images.size());
        // Uses the per-image caption when contents has an entry at this position, else the shared
        // content: with two captions, position 3 falls back to content.
        contentText.setText(contents != null && position < contents.size() ? contents.get(position) : content);
    }
}
