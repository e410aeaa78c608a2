package app.weex.adapter;

import android.widget.ImageView;

import com.taobao.weex.adapter.IWXImgLoaderAdapter;
import com.taobao.weex.common.WXImageStrategy;
import com.taobao.weex.dom.WXImageQuality;

import e.e.a.j_2;

public class WeexImageAdapter implements IWXImgLoaderAdapter {

    @Override
    public void setImage(String url, ImageView view, WXImageQuality quality, WXImageStrategy strategy) {
        try {
            j_2.b(view.getContext()).a(url).a(view);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
