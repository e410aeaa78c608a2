/*
 * Stand-in for AdjustableImageView (com.inthecheesefactory.thecheeselibrary:adjustable-imageview, not served
 * on Maven Central): an ImageView whose adjustViewBounds also grows the image on old Android versions. On
 * the versions this app runs on, ImageView itself does that, so it is a plain ImageView.
 */
package com.inthecheesefactory.thecheeselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AdjustableImageView extends ImageView {

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
