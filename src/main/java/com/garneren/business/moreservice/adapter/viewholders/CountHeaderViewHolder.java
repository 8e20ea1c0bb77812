/*
 * Holds a section title row. The constructor looks up the title TextView once and render only sets
 * its text, so a recycled holder reuses the same view.
 */
package com.garneren.business.moreservice.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.service.R;

/** A section's title row. */
public class CountHeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView titleTv;

    public CountHeaderViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.more_service_count_header_title);
    }

    public void render(String title) {
        titleTv.setText(title);
    }
}
