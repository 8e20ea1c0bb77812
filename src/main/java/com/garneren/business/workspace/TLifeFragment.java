/*
 * Extends the life page by registering two more Tangram component types, replacing the data loader
 * for the "getLifeTopNews" card with one that does nothing, and returning false from
 * isOnlyUseLocalConfig. Each override calls the parent first, so these additions sit on top of the
 * inherited registrations and handlers.
 */
package com.garneren.business.workspace;

import com.garneren.business.life.LifePageFragment;
import com.garneren.business.workspace.view.LeftTwoTextRightIconCell;
import com.garneren.business.workspace.view.LeftTwoTextRightIconView;
import com.garneren.bussnesscommon.widget.MCardHeaderCell;
import com.garneren.bussnesscommon.widget.MCardHeaderView;
import com.garneren.lib.widget.tangram.TangramEngineBuilder;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

import java.util.HashMap;

public class TLifeFragment extends LifePageFragment {

    @Override
    protected void addCell(TangramEngineBuilder builder) {
        // Each type string maps to a cell model class and its view class; a component can render
        // only if its type in the page configuration matches one of these strings.
        super.addCell(builder);
        builder.registerCell("component-leftIconRightTwoText", LeftTwoTextRightIconCell.class,
                LeftTwoTextRightIconView.class)
                .registerCell("component-mCardHeader", MCardHeaderCell.class, MCardHeaderView.class);
    }

    @Override
    protected void initCardLoadHandlers(HashMap<String, CardLoadHandler> cardLoadHandlers) {
        super.initCardLoadHandlers(cardLoadHandlers);
        // 该卡片不加载数据
        cardLoadHandlers.put("getLifeTopNews", new CardLoadHandler() {
            @Override
            public void loadData(TangramEngine engine, Card card, AsyncLoader.LoadedCallback callback) {

            }

        });
    }

    @Override
    protected boolean isOnlyUseLocalConfig() {
        return false;
    }

}
