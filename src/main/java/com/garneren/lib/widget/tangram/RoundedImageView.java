package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Card view holding one round-cornered image (an avatar). */
public class RoundedImageView extends BaseCardView {
    private com.makeramen.roundedimageview.RoundedImageView imageView;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        imageView = new com.makeramen.roundedimageview.RoundedImageView(context);
        imageView.setOval(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
