/*
 * Loads Weex image URLs into ImageViews with Glide. The quality and strategy arguments are
 * ignored.
 */
package app.weex.adapter;

import android.widget.ImageView;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

import com.bumptech.glide.Glide;

public class WeexImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        try {
            Glide.with(view.getContext()).load(url).into(view);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
