/*
 * One banner page holder. createView builds a center-cropped ImageView and keeps it in a field,
 * and UpdateUI then loads the page's URL into that same view with Glide.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

/**
 * 轮播图的一页：按地址加载图片
 */
public class HotelImageHolder implements Holder<String> {

    public ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String url) {
        // Relies on createView having set imageView first.
        Glide.with(context).load(url).into(imageView);
    }
}
