package com.garneren.business.moreservice.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A section's footer row (a divider). */
public class CountFooterViewHolder extends RecyclerView.ViewHolder {
    public CountFooterViewHolder(View itemView) {
        super(itemView);
    }
}
