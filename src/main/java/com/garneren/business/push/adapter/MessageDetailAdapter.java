/*
 * Binds each cached message to one row of message_item_detail, with the same type label on every
 * row. The row's ll_container reports taps and long presses through BaseQuickAdapter's child click
 * and long-click listeners, so the screen that owns the adapter decides what each one does.
 */
package com.garneren.business.push.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garneren.business.push.R;
import com.garneren.business.push.bean.MessageListItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The messages of one type: title, content, time and an unread dot; the row (ll_container) takes clicks and long clicks. */
public class MessageDetailAdapter extends BaseQuickAdapter<MessageListItem, BaseViewHolder> {
    /**
     * Given once at construction and shown unchanged in the type field of every row.
     */
    private final String typeDesc;

    public MessageDetailAdapter(Context context, List<MessageListItem> data, String typeDesc) {
        super(R.layout.message_item_detail, data);
        this.typeDesc = typeDesc;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListItem item) {
        // updateTime is read as milliseconds since the epoch and formatted per row, e.g.
        // 2024-03-05 14:07. The unread dot shows only while unread is 0, so any other value hides
        // it.
        helper.setText(R.id.message_tv_type, typeDesc)
                .setText(R.id.message_tv_title, item.messageTitle)
                .setText(R.id.message_tv_content, item.messageContent)
                .setText(R.id.message_tv_time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(item.updateTime)))
                .setVisible(R.id.message_unread_dot, item.unread == 0)
                .addOnClickListener(R.id.ll_container)
                .addOnLongClickListener(R.id.ll_container);
    }
}
