/*
 * Renders a chat message as a bubble with an optional header, a tappable list of items and an
 * optional footer, while concrete subclasses supply the content. The layout is inflated once and
 * its views are looked up in inflateContentView; bindContentView then runs for each message and
 * asks the subclass for header text, items and footer text. Each divider is shown only when a
 * section above it is visible. Each item row is inflated fresh and filled by bindItem, and its
 * click is routed to onItemClick. Text and link colours come from the global UI customization,
 * with built-in colours as fallback.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nim.uikit.common.util.string.StringUtil;
import com.qiyukf.nim.uikit.session.emoji.EmojiHelper;
import com.qiyukf.nim.uikit.session.helper.LinkSpanHelper;
import com.qiyukf.nim.uikit.session.helper.LinkTouchHelper;
import com.qiyukf.nim.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.UICustomization;

import java.util.List;

public abstract class ClickableListViewHolder<T> extends BaseMessageViewHolder {

    public View contentView;
    public View headerView;
    public View headerDivider;
    public TextView headerText;
    public LinearLayout container;
    public View footerView;
    public View footerDivider;
    public TextView footerText;

    @Override
    public final int getContentLayoutId() {
        return R.layout.ysf_message_item_clickable_list;
    }

    @Override
    public final void inflateContentView() {
        contentView = findView(R.id.ysf_clickable_list_content);
        headerView = findView(R.id.ysf_clickable_list_header);
        headerText = (TextView) findView(R.id.ysf_clickable_list_header_text);
        headerDivider = findView(R.id.ysf_clickable_list_header_divider);
        container = (LinearLayout) findView(R.id.ysf_clickable_list_container);
        footerView = findView(R.id.ysf_clickable_list_footer);
        footerText = (TextView) findView(R.id.ysf_clickable_list_footer_text);
        footerDivider = findView(R.id.ysf_clickable_list_footer_divider);

        // Header and footer get their colours and the link touch listener once here rather than on
        // every bind, because they depend only on global options.
        headerText.setTextColor(getTextColor(headerText.getContext()));
        headerText.setLinkTextColor(getLinkColor(headerText.getContext()));
        headerText.setOnTouchListener(LinkTouchHelper.getTouchListener());

        footerText.setTextColor(getTextColor(footerText.getContext()));
        footerText.setLinkTextColor(getLinkColor(footerText.getContext()));
        footerText.setOnTouchListener(LinkTouchHelper.getTouchListener());
    }

    @Override
    public final void bindContentView() {
        // 背景
        contentView.setBackgroundResource(isReceivedMessage() ? R.drawable.ysf_message_item_left_no_padding_selector : R.drawable.ysf_message_item_right_no_padding_selector);

        // 头部
        String headerStr = getHeaderText();
        // An empty or null header hides the whole header block. Its divider starts hidden and is
        // turned on later only if the list turns out to be visible below it.
        if (!TextUtils.isEmpty(headerStr)) {
            headerView.setVisibility(View.VISIBLE);
            headerDivider.setVisibility(View.GONE);
            headerText.setText(buildSpannable(context, headerStr));
        } else {
            headerView.setVisibility(View.GONE);
        }

        // 列表内容
        List<T> items = getItems();
        // The holder is reused across messages, so rows from the previously bound message must be
        // removed before new ones are added, or they would pile up.
        container.removeAllViews();
        if (items != null && !items.isEmpty()) {
            container.setVisibility(View.VISIBLE);
            // Header and list are separated only when both are shown.
            if (headerView.getVisibility() == View.VISIBLE) {
                headerDivider.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < items.size(); ++i) {
                final T item = items.get(i);
                // The row is inflated without a parent. Its width and height are supplied
                // explicitly when it is added to the container.
                View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_clickable_item, null);
                TextView itemText = (TextView) itemView.findViewById(R.id.ysf_clickable_item_text);
                bindItem(itemText, item);
                int color;
                // When items are disabled, each row is disabled and greyed out. A disabled Android
                // view does not deliver clicks, so onItemClick is not reached even though a
                // listener is attached.
                if (isItemEnabled()) {
                    itemView.setEnabled(true);
                    color = getLinkColor(itemText.getContext());
                } else {
                    itemView.setEnabled(false);
                    color = context.getResources().getColor(R.color.ysf_grey_999999);
                }
                itemText.setTextColor(color);
                View divider = itemView.findViewById(R.id.ysf_clickable_item_divider);
                // Only the last row drops its bottom divider. With 3 items, rows 0 and 1 show a
                // divider and row 2 does not.
                if (i == items.size() - 1) {
                    divider.setVisibility(View.GONE);
                } else {
                    divider.setVisibility(View.VISIBLE);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(item);
                    }
                });
                container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        } else {
            container.setVisibility(View.GONE);
        }

        // 底部
        String footerStr = getFooterText();
        if (!TextUtils.isEmpty(footerStr)) {
            footerView.setVisibility(View.VISIBLE);
            // Footer text is passed through StringUtil.formatText before emoji and link spans are
            // built; header text is not.
            footerStr = StringUtil.formatText(footerStr);
            footerText.setText(buildSpannable(context, footerStr));
            // The footer divider appears only if something is above it, either a visible header or
            // a visible list.
            if (headerView.getVisibility() == View.VISIBLE || container.getVisibility() == View.VISIBLE) {
                footerDivider.setVisibility(View.VISIBLE);
            } else {
                footerDivider.setVisibility(View.GONE);
            }
        } else {
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLeftBackgroundResId() {
        return 0;
    }

    @Override
    public final int getRightBackgroundResId() {
        return 0;
    }

    /**
     * Reads textMsgColorLeft from the customization. A value of 0 counts as unset and falls back
     * to the built-in dark text colour, so a customized colour of exactly 0 cannot be chosen.
     */
    public static int getTextColor(Context context) {
        int color = 0;
        UICustomization customization = UnicornCore.getOptions().uiCustomization;
        if (customization != null) {
            color = customization.textMsgColorLeft;
        }
        if (color == 0) {
            color = context.getResources().getColor(R.color.ysf_black_2b2b2b);
        }
        return color;
    }

    /**
     * Works like getTextColor but uses hyperLinkColorLeft, falling back to the built-in blue link
     * colour. The same colour is used for item rows when they are enabled.
     */
    public static int getLinkColor(Context context) {
        int color = 0;
        UICustomization customization = UnicornCore.getOptions().uiCustomization;
        if (customization != null) {
            color = customization.hyperLinkColorLeft;
        }
        if (color == 0) {
            color = context.getResources().getColor(R.color.ysf_text_link_color_blue);
        }
        return color;
    }

    /**
     * Emoji are replaced first and link spans are then added on the result, both keyed by the
     * message's session id.
     */
    private Spannable buildSpannable(Context context, String text) {
        SpannableString spannable = EmojiHelper.replaceEmoji(context, imMessage.getSessionId(), text);
        return LinkSpanHelper.addLinkSpans(context, imMessage.getSessionId(), spannable);
    }

    /**
     * Defaults to every item being clickable; subclasses override this to grey out and disable all
     * rows together.
     */
    public boolean isItemEnabled() {
        return true;
    }

    /**
     * Hooks that bindContentView calls on each bind. A null or empty header or footer string, or a
     * null or empty list, hides that section.
     */
    public abstract String getHeaderText();

    public abstract String getFooterText();

    public abstract List<T> getItems();

    public abstract void bindItem(TextView textView, T item);

    public abstract void onItemClick(T item);
}
