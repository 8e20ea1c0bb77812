/*
 * Checks that a channel's news list pages on pull-up, using a seed generated on the fly instead of
 * a fixed file. Thirteen news rows for channel 7 are written to a temporary JSON file, a Backend
 * is started on it, and NewsListMoreActivity is opened for that channel. The test waits for the
 * first ten rows, triggers load-more, and then waits for all thirteen. The backend and the
 * temporary file are cleaned up in finally even when an assertion fails.
 */
package com.evnedor.android.library.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.evnedor.android.library.news.ui.list.more.NewsListMoreActivity;
import com.pingan.smt.AppTestHost;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;

/** A channel's news list pages on: pulled up, the list loads its second page. */
@RunWith(RobolectricTestRunner.class)
public class NewsListPagingJobTest {

    @Test
    public void secondPageOfAChannel() throws Exception {
        // Builds {"news": [...]} with ResourceGUIDs p1 to p13, all in channel 7; a comma is
        // prepended to every entry after the first.
        StringBuilder news = new StringBuilder("{\"news\": [");
        for (int i = 1; i <= 13; i++) {
            news.append(i > 1 ? "," : "").append("{\"ResourceGUID\": \"p").append(i).append("\", \"ChID\": \"7\", \"Title\": \"本地新闻").append(i)
                    .append("\", \"ResourceType\": \"0\", \"CreateTime\": \"2024-05-01 08:00:00\"}");
        }
        // A temporary file keeps this seed separate from the shared seed files, and it is deleted
        // in the finally block.
        File seed = File.createTempFile("news-paging", ".json");
        Files.write(seed.toPath(), news.append("]}").toString().getBytes(StandardCharsets.UTF_8));
        Backend backend = Backend.start(18080, seed.getPath());
        try {
            TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
            AppTestHost.wifi();
            // AppTestHost.wifi() runs before app.init(false), so the application starts up with
            // that state already set.
            app.init(false);
            NewsListMoreActivity list = Robolectric.buildActivity(NewsListMoreActivity.class,
                    new Intent(app, NewsListMoreActivity.class).putExtra("CHID", "7").putExtra("title", "本地")).setup().get();
            RecyclerView rows = list.findViewById(R.id.mRecyclerView);
            // The first page shows 10 of the 13 rows; the later autoLoadMore fetches the remaining
            // 3.
            await(rows, 10);
            ((SmartRefreshLayout) list.findViewById(R.id.mSmartRefreshLayout)).autoLoadMore();
            await(rows, 13);
        } finally {
            backend.stop();
            seed.delete();
        }
    }

    private static void await(RecyclerView rows, int count) throws InterruptedException {
        // Each round advances the main looper's clock by 100 ms, which also runs delayed posts,
        // for at most 150 rounds before the final count assertion.
        for (int i = 0; i < 150 && rows.getAdapter().getItemCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(count, rows.getAdapter().getItemCount());
    }
}
