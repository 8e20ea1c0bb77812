/*
 * Inflates the shell for the e-card section: a header with a fixed title, a container that another
 * class fills with card views, and a root layout whose visibility shows or hides the whole
 * section. Header clicks go to an optional listener that the owning cell sets.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garneren.lib.widget.cardheader.PaCardHeaderView;
import com.garneren.lib.widget.tangram.BaseCardView;
import com.pingan.smt.R;

public class EcardView extends BaseCardView {

    Context mContext;
    PaCardHeaderView headerView;
    /**
     * Package-private so EcardCell can pass it to the manager as the target for the card views.
     */
    FrameLayout containerFL;
    LinearLayout rootLL;
    /**
     * May be null; the header click handler checks it before calling.
     */
    OnEcardClickListener ecardClickListener;


    public EcardView(@NonNull Context context) {
        super(context);
        mContext = context;
    }


    @Override
    protected void initViews(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pasc_ecard_view, this); //基view为EcardView
        rootLL = (LinearLayout) findViewById(R.id.pasc_ecard_view_rout);
        headerView = (PaCardHeaderView) findViewById(R.id.pasc_ecard_view_header); //利用findViewById找到对应view
        containerFL = (FrameLayout) findViewById(R.id.pasc_ecard_view_container);
        headerView.setTitle("我的证照");
        headerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A header click that comes before setEcardClickListener is ignored.
                if(ecardClickListener!=null){
                    ecardClickListener.onHeaderClick();
                }
            }
        });

    }

    public void setEcardClickListener(OnEcardClickListener ecardClickListener) {
        this.ecardClickListener = ecardClickListener;
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnEcardClickListener{
        void onHeaderClick();
    }

    /**
     * These methods toggle rootLL, not this view, so the outer card stays attached while
     * everything inside it collapses.
     */
    public void showView(){
        rootLL.setVisibility(VISIBLE);
    }

    public void dismissView(){
        rootLL.setVisibility(GONE);
    }
}
