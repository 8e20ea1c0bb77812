package com.garneren.lib.workspace.handler;

import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.async.AsyncLoader;

/** Loads the cells of a card whose config names it in "load"; ends with the callback. */
public abstract class CardLoadHandler {
    public abstract void loadData(TangramEngine engine, Card card, AsyncLoader.LoadedCallback callback);
}
