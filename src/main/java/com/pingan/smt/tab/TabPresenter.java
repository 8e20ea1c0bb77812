/*
 * Presenter that keeps a Context, a config id and a Hotseat, and builds a TabRepository for that
 * config id; render has an empty body, so calling it has no effect.
 */
package com.pingan.smt.tab;

import android.content.Context;

import com.garneren.lib.base.activity.presenter.BasePresenter;
import com.pingan.smt.ui.widget.Hotseat;

public class TabPresenter extends BasePresenter {
    private static final String TAG = "tabpresenter";
    private TabRepository tabRepository;
    private String configId;
    private Hotseat hotseat;
    private Context context;

    public TabPresenter(Context context, String configId, Hotseat hotseat) {
        this.configId = configId;
        this.hotseat = hotseat;
        this.context = context;
        // Built in the constructor, so each presenter stays tied to the config id it was created
        // with.
        tabRepository = new TabRepository(configId);
    }


    public void render() {
    }
}
