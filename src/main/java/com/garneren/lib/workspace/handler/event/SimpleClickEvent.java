package com.garneren.lib.workspace.handler.event;

import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.HashMap;

/** A tap on a config cell: its "onClick" and its "onClickParams", as strings. */
public class SimpleClickEvent {
    private final BaseCell cell;
    private final HashMap<String, String> params;

    public SimpleClickEvent(BaseCell cell, HashMap<String, String> params) {
        this.cell = cell;
        this.params = params;
    }

    public BaseCell getCell() {
        return cell;
    }

    public HashMap<String, String> getParams() {
        return params;
    }
}
