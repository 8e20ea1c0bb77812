/*
 * Holds a title text and a container view looked up by id in the given row; render sets the text
 * and paints the container.
 */
package com.garneren.business.moreservice.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.service.R;

public class CountItemViewHolder extends RecyclerView.ViewHolder {

  TextView textView;
  View containerView;

  public CountItemViewHolder(View itemView) {
    super(itemView);
    textView = itemView.findViewById(R.id.title);
    containerView = itemView.findViewById(R.id.container);
  }

  /**
   * color is a packed ARGB value passed to setBackgroundColor, not a color resource id.
   */
  public void render(String text, int color) {

    textView.setText(text);
    containerView.setBackgroundColor(color);
  }

}
