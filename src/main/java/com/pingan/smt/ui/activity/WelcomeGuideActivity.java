/*
 * Shows a first-run guide as a swipeable pager of full-screen images, one per drawable in PAGES. A
 * page-change listener shows the enter button only on the last page, and tapping it routes to the
 * home screen and finishes this activity.
 */
package com.pingan.smt.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garneren.lib.router.BaseJumper;
import com.pingan.smt.R;

/** First-run guide: swipe through the guide pages; the last one's button opens the home screen. */
public class WelcomeGuideActivity extends FragmentActivity {
    /**
     * The order here is the page order; adding a drawable adds a page, and the last entry is where
     * the enter button appears.
     */
    private static final int[] PAGES = {R.drawable.app_guide_1, R.drawable.app_guide_2, R.drawable.app_guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_welcome_guide);
        // Declared final so the anonymous listeners below can read it.
        final View enter = findViewById(R.id.app_guide_enter);
        ViewPager pager = findViewById(R.id.app_guide_pager);
        // The adapter builds each page on demand and removes it when the pager drops it; the
        // ImageView itself is the page key, compared by identity in isViewFromObject.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A fresh view is made on each call; nothing is reused between pages.
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the dropped view keeps pages outside the pager's kept range from piling
                // up in the container.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected does not fire for the starting page, so the button's visibility
                // on the first page comes from the layout.
                enter.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseJumper.jumpARouter("/app/main/home");
                // Finishing here means Back from the home screen does not return to the guide.
                finish();
            }
        });
    }
}
