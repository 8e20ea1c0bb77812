/*
 * Checks both read-history screens against records written straight into the local database, with
 * no backend started. Each test sets up wifi and initialises the application before writing, then
 * builds the history activity and waits a fixed time for it to load. The news test lists one
 * record, opens it and deletes it, and then checks that the database table is empty. The service
 * test writes records under two user ids and expects only one of them listed.
 */
package com.pingan.smt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garneren.bussnesscommon.service.NewReadBean;
import com.garneren.bussnesscommon.service.NewsReadDbManger;
import com.garneren.bussnesscommon.service.ServiceReadBean;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.pingan.smt.ui.activity.NewsReadHistoryActivity;
import com.pingan.smt.ui.activity.ReadServiceHistoryActivity;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** The read histories of the user: a read item is listed, opens its page, and is deleted from the list and the store; another user's items stay out. */
@RunWith(RobolectricTestRunner.class)
public class ReadHistoryJobsTest {

    /**
     * A fixed wait with no condition: 20 rounds of a 20 ms sleep and a looper idle, about 400 ms
     * in all, for the screen's load to land.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void readNewsIsListedOpenedAndDeleted() throws Exception {
        TheApplication app = (TheApplication) RuntimeEnvironment.getApplication();
        AppTestHost.wifi();
        app.init(false);
        NewReadBean read = new NewReadBean();
        // The empty user id goes with a run in which nobody has signed in; the service test below
        // shows that records under that id are listed and another id's are not.
        read.userID = "";
        read.title = "城市新闻";
        read.time = System.currentTimeMillis();
        read.link = "http://127.0.0.1:18080/h5/news/1";
        NewsReadDbManger.getInstance().insertNewsList(Collections.singletonList(read));

        NewsReadHistoryActivity history = Robolectric.buildActivity(NewsReadHistoryActivity.class).setup().get();
        settle();
        RecyclerView list = history.findViewById(R.id.news_read_list_act_rlv);
        // The RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) below would have no row to click.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        row.performClick();
        // Opening a row starts the web page, whose strategy extra carries the record's link.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(read.link, ((WebStrategy) page.getSerializableExtra(PascHybrid.EXTRA_STRATEGY)).url);

        // A long press opens a dialog, and its tv_second button is the one that deletes the
        // record.
        row.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        // The delete must also reach the table: a query over all NewReadBean rows returns nothing.
        assertEquals(0, SQLite.select().from(NewReadBean.class).queryList().size());
    }

    @Test
    public void serviceHistoryListsTheCurrentUsersServicesAlone() throws Exception {
        AppTestHost.wifi();
        ((TheApplication) RuntimeEnvironment.getApplication()).init(false);
        // One record each under the empty id and under "other", with ids read- and read-other, and
        // both of type 1 to match the screen's type extra.
        for (String user : new String[] {"", "other"}) {
            ServiceReadBean read = new ServiceReadBean();
            read.id = "read-" + user;
            read.userID = user;
            read.title = "社保查询" + user;
            read.type = "1";
            read.time = System.currentTimeMillis();
            read.save();
        }

        ReadServiceHistoryActivity history = Robolectric.buildActivity(ReadServiceHistoryActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        settle();
        // Only one of the two records is listed, so the other user's record is kept out.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.news_read_list_act_rlv)).getAdapter().getItemCount());
    }
}
