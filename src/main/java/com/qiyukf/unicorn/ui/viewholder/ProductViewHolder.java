/*
 * Shows a product card with a title, thumbnail, description and note taken from the message's
 * ProductAttachment. Its background follows the message direction and can be overridden by the UI
 * customization. The thumbnail loads asynchronously, and the view's tag ties each result to the
 * URL it was requested for. A tap opens the product URL, either through the app's click listener
 * or through a view intent.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiyukf.nim.uikit.ImageLoaderHelper;
import com.qiyukf.nim.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.model.attachment.custom.ProductAttachment;

public class ProductViewHolder extends BaseMessageViewHolder {

    public View contentView;
    public TextView titleText;
    public ImageView imageView;
    public TextView descriptionText;
    public TextView noteText;

    /**
     * Stored during bind so that onContentClick can read the URL of the message that is currently
     * bound.
     */
    public ProductAttachment attachment;

    @Override
    public final int getContentLayoutId() {
        return R.layout.ysf_message_item_product;
    }

    @Override
    public final void inflateContentView() {
        contentView = findView(R.id.ysf_product_content);
        titleText = (TextView) findView(R.id.ysf_product_title);
        imageView = (ImageView) findView(R.id.ysf_product_image);
        descriptionText = (TextView) findView(R.id.ysf_product_description);
        noteText = (TextView) findView(R.id.ysf_product_note);
    }

    @Override
    public final void bindContentView() {
        attachment = (ProductAttachment) imMessage.getAttachment();

        // Customized backgrounds replace the built-in selectors only when the resource id is
        // positive, separately for received and sent messages.
        int background;
        if (isReceivedMessage()) {
            background = R.drawable.ysf_message_item_product_left_selector;
            UICustomization customization = UnicornCore.getOptions().uiCustomization;
            if (customization != null && customization.msgRichTextItemBackgroundLeft > 0) {
                background = customization.msgRichTextItemBackgroundLeft;
            }
        } else {
            background = R.drawable.ysf_message_item_product_right_selector;
            UICustomization customization = UnicornCore.getOptions().uiCustomization;
            if (customization != null && customization.msgRichTextItemBackgroundRight > 0) {
                background = customization.msgRichTextItemBackgroundRight;
            }
        }
        contentView.setBackgroundResource(background);

        titleText.setText(attachment.getTitle());

        // The tag is cleared first and then set to the URL being loaded. A recycled view that is
        // rebound to another message therefore ignores load results from the earlier request.
        imageView.setTag(null);
        if (attachment.getPicture() != null) {
            final String thumbnail = attachment.getPicture().trim();
            // Only http, https and file addresses are loaded. Any other value, like a null
            // picture, keeps the default thumbnail.
            if (thumbnail.startsWith("http://")
                    || thumbnail.startsWith("https://")
                    || thumbnail.startsWith("file://")) {
                imageView.setTag(thumbnail);
                // The default thumbnail is shown while loading, so an image from the view's
                // previous binding never lingers.
                imageView.setImageResource(R.drawable.ysf_message_product_default_thumb);
                // The view's current width and height are passed as the target size.
                ImageLoaderHelper.loadImage(thumbnail, imageView.getWidth(), imageView.getHeight(),
                        new ImageLoaderListener() {
                            @Override
                            public void onLoadComplete(@NonNull Bitmap bitmap) {
                                if (thumbnail.equals(imageView.getTag())) {
                                    imageView.setImageBitmap(bitmap);
                                }
                            }

                            @Override
                            public void onLoadFailed(Throwable throwable) {
                                if (thumbnail.equals(imageView.getTag())) {
                                    imageView.setImageResource(R.drawable.ysf_message_product_default_thumb);
                                }
                            }
                        });
            } else {
                imageView.setImageResource(R.drawable.ysf_message_product_default_thumb);
            }
        } else {
            imageView.setImageResource(R.drawable.ysf_message_product_default_thumb);
        }

        noteText.setText(attachment.getNote());
        descriptionText.setText(attachment.getDescription());
    }

    @Override
    public final void onContentClick() {
        // A product without a URL does nothing on tap.
        if (attachment.getUrl() == null) {
            return;
        }
        String link = attachment.getUrl().trim();
        Uri uri = Uri.parse(link);
        if (TextUtils.isEmpty(uri.getScheme())) {
            link = "http://" + link;
            uri = Uri.parse(link);
        }
        try {
            // An app-supplied listener receives the link string in place of the default view
            // intent. Any exception while handling the click is caught, and the tap then has no
            // effect.
            OnMessageItemClickListener listener = UnicornCore.getOptions().onMessageItemClickListener;
            if (listener != null) {
                listener.onURLClicked(context, link);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both bubble background ids are 0, because bindContentView sets the background on contentView
     * itself.
     */
    @Override
    public final int getLeftBackgroundResId() {
        return 0;
    }

    @Override
    public final int getRightBackgroundResId() {
        return 0;
    }
}
