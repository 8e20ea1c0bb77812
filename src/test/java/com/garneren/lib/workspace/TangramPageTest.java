/*
 * Builds a Tangram engine with one custom cell type, binds it to a RecyclerView in a Robolectric
 * activity and feeds it a JSON page config. The first test follows a card from config to screen:
 * the cell's view shows its title, and loading the card by id runs the handler named by the card's
 * load field. Clicking the cell then posts a SimpleClickEvent on the default EventBus, which this
 * test object collects. The second test checks only that a cell whose title is an object still
 * renders.
 */
package com.garneren.lib.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.widget.tangram.TwoIconTextCell;
import com.garneren.lib.widget.tangram.TwoIconTextView;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.garneren.lib.workspace.handler.TangramClickSupport;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A page built from its config by the Tangram engine; a tap of a cell goes out as its click event. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TangramPageTest {
    /**
     * A single oneColumn container with id mine, whose load field names getTitle, holds one cell
     * with a title, a click target and extra click parameters. The id and the load name are what
     * the card lookup and the handler map below match on.
     */
    private static final String CONFIG = "[{\"type\":\"container-oneColumn\",\"id\":\"mine\",\"load\":\"getTitle\",\"items\":["
            + "{\"type\":\"component-twoIconTextView\",\"title\":\"关于我们\",\"onClick\":\"event://aboutUs\","
            + "\"onClickParams\":{\"needLogin\":\"true\",\"eventId\":\"\"}}]}]";

    /**
     * Filled by onClick once the test registers with EventBus, and read after the tap.
     */
    private final List<SimpleClickEvent> clicks = new ArrayList<>();

    @Subscribe
    public void onClick(SimpleClickEvent event) {
        clicks.add(event);
    }

    @After
    public void tearDown() {
        // Unregistered after each test so the default bus stops delivering to a finished test
        // object.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void pageFromConfigShowsItsCellsLoadsItsCardAndDispatchesACellTap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> loaded = new ArrayList<>();
        TangramEngine engine = new TangramEngineBuilder(activity)
                .registerCell("component-twoIconTextView", TwoIconTextCell.class, TwoIconTextView.class)
                .setClickSupport(new TangramClickSupport(activity))
                .setCardLoadHandlers(Collections.<String, CardLoadHandler>singletonMap("getTitle", new CardLoadHandler() {
                    @Override
                    public void loadData(TangramEngine engine, Card card, AsyncLoader.LoadedCallback callback) {
                        loaded.add(card.id);
                        callback.finish();
                    }
                }))
                .build();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        engine.bindView(recyclerView);
        engine.setData(new JSONArray(CONFIG));
        // RecyclerView creates its child views only during layout, so an exact 1080 by 1920
        // measure and layout must come before find can locate the cell.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        TwoIconTextView cellView = find(recyclerView);
        assertNotNull(cellView);
        assertEquals("关于我们", cellView.getTitleView().getText().toString());
        // Looks the card up by its id and runs the engine's card-load service on it, which must
        // call the getTitle handler once, with card mine.
        engine.getService(com.tmall.wireless.tangram.support.async.CardLoadSupport.class).doLoad(engine.getCardById("mine"));
        assertEquals(Collections.singletonList("mine"), loaded);

        // Registered only here, so nothing posted during setup or loading reaches clicks; the
        // single expected event must come from the tap.
        EventBus.getDefault().register(this);
        assertTrue(cellView.performClick());
        assertEquals(1, clicks.size());
        // The event's params hold the onClick value alongside the onClickParams entries, so
        // needLogin is read from the same map.
        assertEquals("event://aboutUs", clicks.get(0).getParams().get("onClick"));
        assertEquals("true", clicks.get(0).getParams().get("needLogin"));
    }

    /** A title color given short-form keeps the cell's default color; the cell still shows. */
    @Test
    public void cellWithAShortFormTitleColorIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TangramEngine engine = new TangramEngineBuilder(activity)
                .registerCell("component-twoIconTextView", TwoIconTextCell.class, TwoIconTextView.class)
                .build();
        RecyclerView recyclerView = new RecyclerView(activity);
        activity.setContentView(recyclerView);
        engine.bindView(recyclerView);
        engine.setData(new JSONArray("[{\"type\":\"container-oneColumn\",\"items\":[{\"type\":\"component-twoIconTextView\","
                + "\"title\":{\"text\":\"关于我们\",\"color\":\"#fff\"}}]}]"));
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);

        assertEquals("关于我们", find(recyclerView).getTitleView().getText().toString());
    }

    /**
     * Depth-first search in child order. Returns the view itself if it is a TwoIconTextView,
     * otherwise the first one found among its descendants, or null when the tree has none.
     */
    private static TwoIconTextView find(View view) {
        if (view instanceof TwoIconTextView) {
            return (TwoIconTextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TwoIconTextView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
