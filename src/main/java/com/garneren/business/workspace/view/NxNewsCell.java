/*
 * Keeps the NxNewsView it is bound to so outside code can later embed the news fragment and
 * refresh it through the cell. initAddNewsFragment does nothing before bindView has run, while
 * refresh calls the view directly.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.tmall.wireless.tangram.MVHelper;

import org.json.JSONObject;

public class NxNewsCell extends BaseCardCell<NxNewsView>{

    /**
     * Set in bindView; each later bind replaces it with the newly bound view.
     */
    private NxNewsView nxNewsView;

    public NxNewsCell() {

    }

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
    }

    @Override
    public void parseStyle(@Nullable JSONObject data) {
        super.parseStyle(data);
    }

    @Override
    public void bindView(@NonNull NxNewsView view) {
        super.bindView(view);
        this.nxNewsView = view;

    }

    /**
     * The height is passed on to size the root frame that holds the fragment.
     */
    public void initAddNewsFragment(Fragment rootFragment,int newsFragmentHeight){
        if(nxNewsView!=null){
            nxNewsView.initAddFragment(rootFragment,newsFragmentHeight);
        }
    }

    public void refresh(){
        //刷新
        nxNewsView.refresh();
    }
}
