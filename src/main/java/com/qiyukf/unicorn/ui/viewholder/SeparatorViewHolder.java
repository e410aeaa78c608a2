/*
 * Shows a centred divider line with no bubble. For a session-quit attachment its text is set to
 * the quit-session tip; for any other attachment the text is left unchanged.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.widget.TextView;

import com.qiyukf.nim.uikit.session.viewholder.BaseMessageViewHolder;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.model.attachment.custom.SessionQuitAttachment;

public class SeparatorViewHolder extends BaseMessageViewHolder {

    public TextView separatorText;

    @Override
    public final int getContentLayoutId() {
        return R.layout.ysf_message_item_separator;
    }

    @Override
    public final void inflateContentView() {
        separatorText = (TextView) findView(R.id.ysf_message_item_separator_text);
    }

    @Override
    public final void bindContentView() {
        if (imMessage.getAttachment() instanceof SessionQuitAttachment) {
            separatorText.setText(R.string.ysf_msg_quit_session_tips);
        }
    }

    /**
     * Together with hasBubble returning false, this lays the item out in the centre without a chat
     * bubble.
     */
    @Override
    public final boolean isCenterItem() {
        return true;
    }

    @Override
    public final boolean hasBubble() {
        return false;
    }
}
