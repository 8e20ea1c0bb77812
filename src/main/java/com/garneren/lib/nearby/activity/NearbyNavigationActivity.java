/*
 * Shows a route's start and end as two text lines. start() packs both points and their names into
 * the Intent under four extra keys, and onInit reads them back under the same keys and fills one
 * TextView per end through show(). The toolbar's back icon finishes the screen.
 */
package com.garneren.lib.nearby.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.widget.ICallBack;
import com.garneren.lib.widget.toolbar.PascToolbar;
import com.pingan.smt.R;

/** The route between two points: a plain screen (no map engine) that shows its two ends. */
public class NearbyNavigationActivity extends BaseActivity {
    /**
     * These keys are shared by start() and onInit; if one side changes a key without the other,
     * that end reads back as null and shows as empty text.
     */
    private static final String EXTRA_START = "start";
    private static final String EXTRA_END = "end";
    private static final String EXTRA_START_NAME = "startName";
    private static final String EXTRA_END_NAME = "endName";

    public static void start(Activity activity, LatLonPoint start, LatLonPoint end, String startName, String endName) {
        Intent intent = new Intent(activity, NearbyNavigationActivity.class);
        intent.putExtra(EXTRA_START, start);
        intent.putExtra(EXTRA_END, end);
        intent.putExtra(EXTRA_START_NAME, startName);
        intent.putExtra(EXTRA_END_NAME, endName);
        // The caller's Activity is the context here, so the launch needs no new-task flag.
        activity.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.nearby_activity_navigation;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        PascToolbar toolbar = findViewById(R.id.nearby_toolbar);
        toolbar.setTitle(getString(R.string.nearby_navigation_title));
        toolbar.setBackIconClickListener(new ICallBack() {
            @Override
            public void callBack() {
                finish();
            }
        });
        Intent intent = getIntent();
        // A missing extra reads back as null, which show() turns into empty text rather than
        // failing.
        show(R.id.nearby_start_tv, R.string.nearby_start, intent.getStringExtra(EXTRA_START_NAME),
                (LatLonPoint) intent.getParcelableExtra(EXTRA_START));
        show(R.id.nearby_end_tv, R.string.nearby_end, intent.getStringExtra(EXTRA_END_NAME),
                (LatLonPoint) intent.getParcelableExtra(EXTRA_END));
    }

    /**
     * Fills one line from the label format labelId with two arguments: the name and the position
     * as "latitude, longitude". For example, a point at 22.5, 114.0 named Home gives "Home" and
     * "22.5, 114.0". A null name or point becomes an empty argument, so the format never prints
     * "null".
     */
    private void show(int viewId, int labelId, String name, LatLonPoint point) {
        String place = point == null ? "" : point.getLatitude() + ", " + point.getLongitude();
        ((TextView) findViewById(viewId)).setText(getString(labelId, name == null ? "" : name, place));
    }
}
