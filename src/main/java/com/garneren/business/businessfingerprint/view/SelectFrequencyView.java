/*
 * Shows a full-width sheet pinned to the bottom, listing six frequency options and a cancel
 * button. The constructor inflates the layout, binds each option's TextView into freqToView,
 * labels it with Frequency.toText, attaches a click handler and then highlights the frequency
 * passed in. Tapping an option notifies the ClickListener, moves the highlight from
 * currentFrequency to the tapped one, records it and dismisses; cancel calls onCancel and
 * dismisses. showSelect and showUnSelect find views only through freqToView, so they do nothing
 * for a frequency until the map holds it.
 */
package com.garneren.business.businessfingerprint.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.Frequency;
import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.base.util.DensityUtils;
import com.garneren.lib.base.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectFrequencyView extends Dialog {

    /**
     * Sole lookup used for highlighting; a frequency missing from this map is ignored by
     * showSelect and showUnSelect.
     */
    private Map<Frequency, TextView> freqToView = new HashMap<>();
    private TextView freqEveryTimeView;
    private TextView freq5MTimeView;
    private TextView freq10MTimeView;
    private TextView freq30MTimeView;
    private TextView freq60MTimeView;
    private TextView freqAlwaysTimeView;
    private TextView cancelView;
    /**
     * May be null, in which case no option is highlighted when the dialog opens.
     */
    private Frequency currentFrequency;
    private ClickListener clickListener;

    public SelectFrequencyView(@NonNull Context context, Frequency currentFreq, ClickListener clickListener) {
        super(context);
        this.currentFrequency = currentFreq;
        this.clickListener = clickListener;
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.fingerprint_select_frequency_view, null);
        setContentView(contentView);
        // The width is forced to the screen width so the sheet spans edge to edge; with zero decor
        // padding and a transparent window background, only the layout itself shows, anchored to
        // the bottom.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        contentView.setLayoutParams(layoutParams);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setGravity(Gravity.BOTTOM);

        freqEveryTimeView = contentView.findViewById(R.id.frequencyEveryTimeView);
        freq5MTimeView = contentView.findViewById(R.id.frequency5MTimeView);
        freq10MTimeView = contentView.findViewById(R.id.frequency10MTimeView);
        freq30MTimeView = contentView.findViewById(R.id.frequency30MTimeView);
        freq60MTimeView = contentView.findViewById(R.id.frequency60MTimeView);
        freqAlwaysTimeView = contentView.findViewById(R.id.frequencyAlwaysMTimeView);
        cancelView = contentView.findViewById(R.id.cancel_btn);

        freqToView.put(Frequency.FREQ_EVERY_TIME, freqEveryTimeView);
        freqToView.put(Frequency.FREQ_5M, freq5MTimeView);
        freqToView.put(Frequency.FREQ_10M, freq10MTimeView);
        freqToView.put(Frequency.FREQ_30M, freq30MTimeView);
        freqToView.put(Frequency.FREQ_60M, freq60MTimeView);
        freqToView.put(Frequency.FREQ_ALWAYS, freqAlwaysTimeView);

        // HashMap iteration order is unspecified, but each view gets its own label and handler, so
        // the order has no effect.
        for (Map.Entry<Frequency, TextView> entry : freqToView.entrySet()) {
            Frequency frequency = entry.getKey();
            TextView timeView = entry.getValue();
            timeView.setText(frequency.toText());
            // The lambda captures this entry's frequency, while currentFrequency is read when the
            // click happens, so the previously highlighted option is the one cleared.
            timeView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onFrequencyClick(frequency);
                }
                showSelect(frequency);
                showUnSelect(currentFrequency);
                currentFrequency = frequency;
                dismiss();
            });
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                dismiss();
            }
        });

        // Runs only after freqToView is filled; before that the lookup would find no view.
        showSelect(currentFrequency);
    }

    /**
     * Colors the text and puts a 16 dp arrow on the right; setCompoundDrawables draws nothing
     * without explicit bounds, hence setBounds.
     */
    void showSelect(Frequency frequency) {
        if (frequency == null) {
            return;
        }
        TextView textView = freqToView.get(frequency);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fingerprint_select_frequency_selected));
            Drawable img_select = ContextCompat.getDrawable(getContext(), R.mipmap.fingerprint_ic_freq_item_selected_arrow);
            img_select.setBounds(0, 0, DensityUtils.dp2px(16), DensityUtils.dp2px(16));
            textView.setCompoundDrawables(null, null, img_select, null);
        }
    }

    /**
     * Reverses showSelect by restoring the unselected color and removing all compound drawables.
     */
    void showUnSelect(Frequency frequency) {
        if (frequency == null) {
            return;
        }
        TextView textView = freqToView.get(frequency);
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.fingerprint_select_frequency_unselected));
            textView.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * onFrequencyClick runs before the dialog moves its highlight and dismisses itself.
     */
    public interface ClickListener {
        void onFrequencyClick(Frequency frequency);

        void onCancel();
    }
}
