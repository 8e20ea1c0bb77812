/*
 * Shows the layout set up by the base class and fills its version line with AppProxy's version
 * name.
 */
package com.garneren.business.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.garneren.business.workspace.R;
import com.garneren.lib.base.AppProxy;

/** About us: the app's name and version. */
public class AboutActivity extends BaseStatusActivity {

    @Override
    protected int layoutResId() {
        return R.layout.mine_activity_about;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        TextView version = findViewById(R.id.mine_about_version);
        // The version name goes into the mine_about_version format string.
        version.setText(getString(R.string.mine_about_version, AppProxy.getInstance().getVersionName()));
    }
}
