package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garneren.lib.imageloader.PascImageLoader;
import com.garneren.lib.workspace.handler.CardLoadHandler;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.support.SimpleClickSupport;
import com.tmall.wireless.tangram.support.async.AsyncLoader;
import com.tmall.wireless.tangram.support.async.CardLoadSupport;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Tangram engine of a config page: the cells registered by type, the page's click
 * support, and the card loaders picked by each card's "load" name. Images go through PascImageLoader.
 */
public class TangramEngineBuilder {
    private final TangramBuilder.InnerBuilder builder;
    private SimpleClickSupport clickSupport;
    private final Map<String, CardLoadHandler> cardLoadHandlers = new HashMap<>();

    public TangramEngineBuilder(Context context) {
        if (!TangramBuilder.isInitialized()) {
            TangramBuilder.init(context.getApplicationContext(), new com.tmall.wireless.tangram.util.IInnerImageSetter() {
                @Override
                public <IMAGE extends ImageView> void doLoadImageUrl(IMAGE view, String url) {
                    PascImageLoader.getInstance().loadImageUrl(url, view);
                }
            }, ImageView.class);
        }
        builder = TangramBuilder.newInnerBuilder(context);
    }

    public TangramEngineBuilder registerCell(String type, Class<? extends BaseCell> cellClass, Class<? extends View> viewClass) {
        builder.registerCell(type, cellClass, viewClass);
        return this;
    }

    public TangramEngineBuilder setClickSupport(SimpleClickSupport clickSupport) {
        this.clickSupport = clickSupport;
        return this;
    }

    public TangramEngineBuilder setCardLoadHandlers(Map<String, CardLoadHandler> handlers) {
        cardLoadHandlers.putAll(handlers);
        return this;
    }

    public TangramEngine build() {
        final TangramEngine engine = builder.build();
        if (clickSupport != null) {
            engine.register(SimpleClickSupport.class, clickSupport);
        }
        engine.register(CardLoadSupport.class, new CardLoadSupport(new AsyncLoader() {
            @Override
            public void loadData(Card card, LoadedCallback callback) {
                CardLoadHandler handler = cardLoadHandlers.get(card.load);
                if (handler == null) {
                    callback.fail(false);
                } else {
                    handler.loadData(engine, card, callback);
                }
            }
        }));
        return engine;
    }
}
