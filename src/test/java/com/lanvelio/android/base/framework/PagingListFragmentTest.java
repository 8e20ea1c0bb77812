/*
 * Attaches a DefaultRecyclerviewFragment subclass to a Robolectric activity and drives it as a
 * presenter would, calling refresh and load with a success flag, a message and an item list. The
 * subclass logs each page request it receives as a string. The assertions read that log, the
 * adapter's item count and which status texts are on screen.
 */
package com.lanvelio.android.base.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * A paging list screen as the content modules use it: it asks for the first page, shows the
 * presenter's answer, asks for the next page with the count shown, and shows its empty state in the
 * list's place, its error state and, from the error's retry, loading and a new first-page request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PagingListFragmentTest {

    /**
     * Logs requests as strings instead of fetching. Because page() returns 2, every first-page
     * request is logged as refresh 2.
     */
    public static class TitlesFragment extends DefaultRecyclerviewFragment {
        final List<String> requests = new ArrayList<>();

        @Override
        protected void refresh(int page) {
            requests.add("refresh " + page);
        }

        @Override
        protected void loadMore(int page, int currentCount) {
            requests.add("load " + page + " " + currentCount);
        }

        @Override
        protected int page() {
            return 2;
        }

        @Override
        protected BaseQuickAdapter adapter() {
            // Each item is bound into the text view of the framework's status layout, reused here
            // as a one-line row.
            return new BaseAdapter<String>() {
                @Override
                protected ItemConverter<String> createItemConverter(int viewType) {
                    return new ItemConverter<String>() {
                        @Override
                        public int layoutId() {
                            return R.layout.framework_status_empty;
                        }

                        @Override
                        public void convert(BaseViewHolder holder, int position, String item) {
                            holder.setText(R.id.framework_status_text, item);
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
        protected void inject(ApplicationComponent applicationComponent) {
        }

        @Override
        protected List<IPresenter> getIPresenters() {
            return Collections.emptyList();
        }
    }

    private TitlesFragment fragment;

    @Before
    public void setUp() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        Framework.getInstance().init(app);
        ARouter.init(app);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new TitlesFragment();
        // commitNow adds the fragment synchronously, and idling the main looper runs work it
        // posted. The first page request and the initial status text are therefore in place when a
        // test starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean listShown() {
        // isShown is true only when the view and every ancestor are visible and the view is
        // attached.
        return fragment.getView().findViewById(R.id.mSmartRefreshLayout).isShown();
    }

    /**
     * True if any view whose text contains the given text is shown; findViewsWithText also returns
     * hidden matches, hence the visibility check.
     */
    private static boolean visibleText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsPagesEmptyAndErrorStates() {
        RecyclerView list = fragment.getView().findViewById(R.id.mRecyclerView);
        assertEquals(Collections.singletonList("refresh 2"), fragment.requests);
        assertTrue(visibleText(fragment.getView(), "加载中…"));

        fragment.refresh(true, null, Arrays.asList("a", "b"));
        assertTrue(listShown());
        assertEquals(2, list.getAdapter().getItemCount());

        fragment.onLoadMore(null);
        // loadMore receives page 2 and the two items already shown as its current count.
        assertEquals("load 2 2", fragment.requests.get(1));
        fragment.load(true, null, Collections.singletonList("c"));
        assertEquals(3, list.getAdapter().getItemCount());

        fragment.onRefresh(null);
        assertEquals("refresh 2", fragment.requests.get(2));
        fragment.refresh(true, null, new ArrayList<>());
        assertTrue(((BaseQuickAdapter) list.getAdapter()).getData().isEmpty());
        // A zero spec is UNSPECIFIED with size 0. Measuring and laying the list out brings the
        // adapter's empty view into the shown tree before the text check.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertTrue(visibleText(list, "暂无数据"));
        // The empty text appears inside the list, and the refresh layout around it stays shown.
        assertTrue(listShown());

        // A failed refresh passes its message and no items, and that message is what the error
        // state shows.
        fragment.refresh(false, "网络不可用", null);
        assertTrue(visibleText(fragment.getView(), "网络不可用"));

        fragment.getView().findViewById(R.id.framework_status_retry).performClick();
        // Retry issues a fourth request, again for the first page, and the initial status text is
        // back.
        assertEquals("refresh 2", fragment.requests.get(3));
        assertTrue(visibleText(fragment.getView(), "加载中…"));
    }
}
