/*
 * Holds the name, logo and edit-badge views of one service tile. They are public so the adapter
 * can restyle them directly, and render sets the title and starts loading the icon.
 */
package com.garneren.business.moreservice.adapter.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garneren.business.service.R;

public class MyItemViewHolder extends RecyclerView.ViewHolder {

    public TextView nameTv;
    public ImageView iv_logo;
    public ImageView edit_bg_iv;

    public MyItemViewHolder(View itemView) {
        super(itemView);
        nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        iv_logo = (ImageView) itemView.findViewById(R.id.iv_logo);
        edit_bg_iv = (ImageView) itemView.findViewById(R.id.edit_bg_iv);
    }

    public void render(String title, String iconUrl) {
        nameTv.setText(title);
        // Glide loads the URL asynchronously into the logo, scoped to that view's context, so the
        // image may appear after binding has returned.
        Glide.with(iv_logo.getContext()).load(iconUrl).into(iv_logo);
    }

}
