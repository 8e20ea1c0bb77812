/*
 * A plain holder for the trailing filler view; it binds nothing, and the adapter sizes the view it
 * wraps.
 */
package com.garneren.business.moreservice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }

}
