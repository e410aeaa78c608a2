/*
 * Shows a RecyclerView list of recommended apps, each row with an icon loaded from the app's link
 * by Universal Image Loader, plus a name and a description. The constructor builds the image
 * options once, and every bind reuses them together with a single AnimateFirstDisplayListener.
 * That listener fades an image in only the first time its URL finishes loading. Row clicks go
 * through NoDoubleClickListener to the OnClickRecommendListener with the bound RecommendApp.
 */
package com.melverex.professional.presenter.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melverex.professional.model.entities.RecommendApp;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {

    private List<RecommendApp> recommendApps;
    private DisplayImageOptions displayOptions;
    private OnClickRecommendListener clickListener;
    /**
     * There is one listener per adapter, but its displayedUrls list is static, so every adapter
     * instance shares the record of URLs already shown.
     */
    private ImageLoadingListener displayListener = new AnimateFirstDisplayListener();

    public RecommendAdapter(List<RecommendApp> recommendApps, OnClickRecommendListener clickListener) {
        this.recommendApps = recommendApps;
        this.clickListener = clickListener;
        // A null list is replaced with an empty one, so the list field is never null.
        if (recommendApps == null) {
            this.recommendApps = new ArrayList<>();
        }
        displayOptions = new DisplayImageOptions.Builder()
                .a(R.mipmap.loading_icon)
                .b(R.mipmap.loading_icon)
                .c(R.mipmap.loading_icon)
                .a(true)
                .b(true)
                .c(true)
                .build();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        // The row is inflated with a null root and so has no layout params of its own; the lines
        // below give it match-parent width, wrap-content height and a 5dp margin above and below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int defaultPadding = CommonUtils.dip2px(parent.getContext(), 5.0F);
        params.setMargins(0, defaultPadding, 0, defaultPadding);
        view.setLayoutParams(params);
        holder = new ViewHolder(view);
        return holder;
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The click listener captures app. Each bind sets a new listener, so a reused row reports
        // the app it was last bound to.
        final RecommendApp app = recommendApps.get(position);
        holder.getName().setText(app.getAppName());
        holder.getDesc().setText(app.getDesc());
        ImageLoader.getInstance().displayImage(app.getIconLink(), holder.getIcon(), displayOptions, displayListener);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The null check runs at click time, so a null listener passed to the constructor
                // makes clicks do nothing.
                if (clickListener != null) {
                    clickListener.onRecommendClick(app);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recommendApps == null ? 0 : recommendApps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_recommend_icon)
        ImageView itemRecommendIcon;
        @Bind(R.id.item_recommend_name)
        TextView itemRecommendName;
        @Bind(R.id.item_recommend_desc)
        TextView itemRecommendDesc;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ImageView getIcon() {
            return itemRecommendIcon;
        }

        public TextView getName() {
            return itemRecommendName;
        }

        public TextView getDesc() {
            return itemRecommendDesc;
        }
    }

    public interface OnClickRecommendListener {
        void onRecommendClick(RecommendApp app);
    }

    // Fades an image in only the first time its URL is shown
    public static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        public static final List<String> displayedUrls = Collections
                .synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            // A null bitmap is skipped without recording its URL, so a later successful load of
            // that URL still fades in.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                // The first completed load of a URL fades in over 500 ms and records the URL.
                // Later loads of the same URL, into any view, appear without the fade.
                boolean firstDisplay = !displayedUrls.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedUrls.add(imageUri);
                }
            }
        }
    }
}
