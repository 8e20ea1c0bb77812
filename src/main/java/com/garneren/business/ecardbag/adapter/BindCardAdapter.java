/*
 * Shows a list of EcardDetailResq cards, each with department, card name, user name, a background
 * image, a maskable ID value and a selection checkbox. The adapter keeps the caller's list and
 * writes the isShow and isSelect flags straight into its items, so the caller sees every toggle.
 * After each toggle it rebinds the row and, if an IBindSelectListener is set, sends it a fresh
 * list of the selected items.
 */
package com.garneren.business.ecardbag.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garneren.business.bike.R;
import com.garneren.business.ecardbag.utils.StringUtils;
import com.garneren.lib.ecardbag.net.resq.EcardDetailResq;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BindCardAdapter extends RecyclerView.Adapter<BindCardAdapter.BindCardHolder> {
    List<EcardDetailResq> resqList;
    private BindCardAdapter.IBindSelectListener iBindListener;

    /**
     * Stores the list reference as given. Later outside changes to it need notifyDataItemChanged()
     * to show up.
     */
    public BindCardAdapter(List<EcardDetailResq> resqList) {
        this.resqList = resqList;
    }

    public void setiBindSelectListener(IBindSelectListener iBindListener) {
        this.iBindListener = iBindListener;
    }

    @NonNull
    @Override
    public BindCardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindCardHolder(View.inflate(parent.getContext(), R.layout.pasc_ecard_bind_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull BindCardHolder holder, int position) {
        EcardDetailResq info = resqList.get(position);
        holder.tvAddress.setText(info.deptName);
        holder.tvCarsdName.setText(info.name);
        holder.tvId.setText(StringUtils.getString(info.configValue));
        holder.eyeImg.setImageResource(R.drawable.pasc_ecard_eye_hide);
        holder.tvUserName.setText(StringUtils.getString(info.userName));
        // An empty or null configValue hides both the ID and the eye with INVISIBLE, which keeps
        // their space in the row.
        if(TextUtils.isEmpty(info.configValue)){
            holder.eyeImg.setVisibility(View.INVISIBLE);
            holder.tvId.setVisibility(View.INVISIBLE);
        }else {
            holder.eyeImg.setVisibility(View.VISIBLE);
            holder.tvId.setVisibility(View.VISIBLE);
        }
        // With no bgimgUrl, no load is started. Otherwise its p4 url is loaded, with
        // pasc_ecard_add_info_bg passed as both drawable arguments.
        if (info.bgimgUrl != null) {
            PascImageLoader.getInstance().loadImageUrl(info.bgimgUrl.p4, holder.bgImag, R.drawable.pasc_ecard_add_info_bg, R.drawable.pasc_ecard_add_info_bg);
        }
        holder.eyeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips isShow on the item itself and rebinds this position, which also reports
                // the current selection to the listener.
                info.isShow = !info.isShow;
                notifyDataItemChanged(position);
            }
        });
        // Shown gives the full configValue and the hide icon. Hidden gives
        // StringUtils.handleText(configValue, 20) and the show icon.
        if (info.isShow) {
            holder.tvId.setText(StringUtils.getString(info.configValue));
            holder.eyeImg.setImageResource(R.drawable.pasc_ecard_eye_hide);
        } else {
            holder.tvId.setText(StringUtils.handleText(info.configValue, 20));
            holder.eyeImg.setImageResource(R.drawable.pasc_ecard_eye_show);
        }

        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain click listener is used, so setChecked below does not fire it while
                // binding. The click flips isSelect, and the rebind redraws the box from that
                // flag.
                info.isSelect = !info.isSelect;
                notifyDataItemChanged(position);
            }
        });
        holder.check.setChecked(info.isSelect);
    }

    @Override
    public int getItemCount() {
        return resqList.size();
    }

    public static class BindCardHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView) returns, so itemView is already set when
         * each lookup runs.
         */
        public RelativeLayout rl = findViewById(R.id.rl);
        public TextView tvAddress = findViewById(R.id.tv_address);
        public TextView tvCarsdName = findViewById(R.id.tv_card_name);
        public TextView tvId = findViewById(R.id.tv_id);
        public TextView tvUserName = findViewById(R.id.tv_name);
        public ImageView bgImag = findViewById(R.id.iv_bg);
        public ImageView eyeImg = findViewById(R.id.iv_eye);
        public CheckBox check = findViewById(R.id.check);


        public BindCardHolder(View itemView) {
            super(itemView);
        }

        public final <T extends View> T findViewById(int resId) {
            T view = itemView.findViewById(resId);
            return view;
        }

    }

    public interface IBindSelectListener {
        void bindChange(List<EcardDetailResq> list);
    }

    /**
     * Redraws one row, then reports all currently selected items, not just the changed one.
     */
    public void notifyDataItemChanged(int pos) {
        notifyItemChanged(pos);
        if (iBindListener != null) {
            iBindListener.bindChange(getSelectData());
        }
    }

    /**
     * Redraws every row before reporting the selection, for changes made to the list or its flags
     * outside the adapter.
     */
    public void notifyDataItemChanged() {
        notifyDataSetChanged();
        if (iBindListener != null) {
            iBindListener.bindChange(getSelectData());
        }
    }

    private List<EcardDetailResq> getSelectData() {
        // Builds a new list on each call, in resqList order. With nothing selected it returns an
        // empty list, not null.
        List<EcardDetailResq> list = new ArrayList<>();
        for (EcardDetailResq bindBean : resqList) {
            if (bindBean.isSelect) {
                list.add(bindBean);
            }
        }
        return list;
    }

}
