/*
 * Holds the personal header card's layout. initViews inflates it into this view and keeps the
 * picture, name, auth and not-signed-in sub-views, and the getters hand them to
 * TPersonalHeaderCell for binding.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.garneren.lib.widget.tangram.RoundedImageView;
import com.garneren.lib.widget.tangram.SingleTextView;
import com.garneren.lib.widget.tangram.TwoIconTextView;
import com.pingan.smt.R;

public class TPersonalHeaderView extends BaseCardView {

    private RoundedImageView iconView;
    private SingleTextView personNameView;
    private SingleTextView nolonginView;
    private TwoIconTextView authView;

    public TPersonalHeaderView(Context context) {
        super(context);
    }

    public TPersonalHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.common_tpersonal_header_view,this);
        iconView = findViewById(R.id.usericon_view);
        personNameView = findViewById(R.id.person_name_view);
        // This id comes from the workspace module's R class while the others come from the app's
        // R; findViewById returns null for any id missing from the inflated layout.
        authView = findViewById(com.garneren.business.workspace.R.id.authView);
        nolonginView = findViewById(R.id.no_login_app);

    }

    public TwoIconTextView getAuthView() {
        return authView;
    }

    public RoundedImageView getIconView() {
        return iconView;
    }

    public SingleTextView getNolonginView() {
        return nolonginView;
    }

    public SingleTextView getPersonNameView() {
        return personNameView;
    }

}
