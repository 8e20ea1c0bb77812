/*
 * Bundles a list row position, a second index named ratePosition and a NodeProgressView1.Node into
 * one event object, with a setter for each so they can change after construction.
 */
package com.evnedor.android.library.wenzheng.event;

import com.evnedor.android.library.wenzheng.ui.view.NodeProgressView1;

public class MineWenZhengItemEvent {

    private int position;

    private int ratePosition;
    private NodeProgressView1.Node node;

    /**
     * The constructor takes ratePosition first and position second, the reverse of the field
     * order, so swapped int arguments still compile.
     */
    public MineWenZhengItemEvent(int ratePosition, int position, NodeProgressView1.Node node) {
        this.position = position;
        this.ratePosition = ratePosition;
        this.node = node;
    }

    public int getRatePosition() {
        return ratePosition;
    }

    public void setRatePosition(int ratePosition) {
        this.ratePosition = ratePosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public NodeProgressView1.Node getNode() {
        return node;
    }

    public void setNode(NodeProgressView1.Node node) {
        this.node = node;
    }
}
