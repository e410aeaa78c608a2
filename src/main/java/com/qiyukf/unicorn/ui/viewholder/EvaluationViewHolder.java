/*
 * Shows an evaluation message in one of two ways: as result text once it is evaluated, or
 * otherwise as a button that opens the evaluation dialog. showEvaluateDialog connects the dialog
 * to the evaluation manager. On submit it disables the dialog, maps the chosen option index to its
 * value and sends the evaluation. The submitting flag is shared between the submit, result and
 * close callbacks, so a network error is reported only while a submission is still pending.
 */
package com.qiyukf.unicorn.ui.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.nim.uikit.session.viewholder.NotificationMessageViewHolder;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.model.attachment.custom.EvaluationAttachment;
import com.qiyukf.unicorn.model.attachment.template.RichTextAttachment;
import com.qiyukf.unicorn.ui.evaluate.EvaluateDialog;
import com.qiyukf.unicorn.util.ToastHelper;
import com.qiyukf.unicorn.widget.dialog.DialogCallbacks;

public class EvaluationViewHolder extends NotificationMessageViewHolder {

    public LinearLayout evaluationLayout;
    public Button evaluateButton;
    /**
     * True from the moment a submission starts until it succeeds, the dialog is closed, or the
     * option list turns out to be null. A failed request leaves it true, and it decides whether a
     * failure toast is shown.
     */
    public boolean submitting = false;

    @Override
    public final int getContentLayoutId() {
        return R.layout.ysf_message_item_evaluation;
    }

    @Override
    public final void inflateContentView() {
        notificationTextView = (TextView) rootView.findViewById(R.id.message_item_notification_label);
        evaluationLayout = (LinearLayout) rootView.findViewById(R.id.message_item_evaluation);
        evaluateButton = (Button) rootView.findViewById(R.id.ysf_btn_message_item_evaluation);

        // The tips size is applied only when it is positive, and the colour only when it is
        // non-zero; otherwise the layout's own values stay.
        UICustomization customization = UnicornCore.getOptions().uiCustomization;
        if (customization != null) {
            if (customization.tipsTextSize > 0f) {
                notificationTextView.setTextSize(customization.tipsTextSize);
            }
            if (customization.tipsTextColor != 0) {
                notificationTextView.setTextColor(customization.tipsTextColor);
            }
        }
    }

    @Override
    public final void bindContentView() {
        EvaluationAttachment attachment = (EvaluationAttachment) imMessage.getAttachment();
        boolean evaluated = attachment.isEvaluated();
        // Exactly one of the two views is visible: the result text when evaluated, the button
        // layout when not.
        notificationTextView.setVisibility(evaluated ? View.VISIBLE : View.GONE);
        evaluationLayout.setVisibility(evaluated ? View.GONE : View.VISIBLE);

        if (evaluated) {
            notificationTextView.setText(attachment.getResultText(context));
            // The movement method is needed for links inside the result text to respond to taps.
            notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            evaluateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EvaluationViewHolder.showEvaluateDialog(EvaluationViewHolder.this);
                }
            });
        }
    }

    /**
     * Static and driven by the holder passed in, because the dialog's callbacks read and update
     * that holder's message and submitting flag.
     */
    public static void showEvaluateDialog(final EvaluationViewHolder holder) {
        final EvaluateDialog dialog = new EvaluateDialog(holder.context,
                (EvaluationAttachment) holder.imMessage.getAttachment());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setEvaluateListener(new EvaluateDialog.EvaluateListener() {
            @Override
            public void onSubmit(int option, String message) {
                // The submit button is disabled and progress is shown while the request is in
                // flight, so a second submit cannot start.
                dialog.setSubmitEnabled(false);
                dialog.setProgressVisible(true);
                holder.submitting = true;
                EvaluationAttachment attachment = (EvaluationAttachment) holder.imMessage.getAttachment();
                RichTextAttachment.Options options = attachment.getEvaluationOptions();
                // Without an option list there is no value to send, so the dialog is restored to
                // its normal state and nothing is submitted.
                if (options.getOptionList() == null) {
                    dialog.setSubmitEnabled(true);
                    dialog.setProgressVisible(false);
                    holder.submitting = false;
                    return;
                }
                // The dialog reports a position, which is translated to the option's own value. If
                // option is 1, the value of the second entry in the list is sent.
                int value = ((RichTextAttachment.Options.Option) options.getOptionList().get(option)).getValue();
                UnicornCore.getSessionManager().getEvaluationManager().submitEvaluation(holder.imMessage, value, message, new RequestCallbackWrapper() {
                    @Override
                    public void onResult(int code, Object result, Throwable exception) {
                        // A code of 200 counts as success: the flag is cleared, and the dialog is
                        // reset and cancelled. Any other code re-enables submit so the user can
                        // retry.
                        if (code == 200) {
                            holder.submitting = false;
                            dialog.reset();
                            dialog.cancel();
                        } else {
                            dialog.setSubmitEnabled(true);
                            dialog.setProgressVisible(false);
                            // If the user closed the dialog while the request was pending, onClose
                            // has already cleared the flag, and the late failure stays silent.
                            if (holder.submitting) {
                                ToastHelper.show(holder.context.getString(R.string.ysf_evaluation_submit_net_error_text));
                            }
                        }
                    }
                });
            }

            @Override
            public void onClose(boolean cancel) {
                // A close with cancel set asks for confirmation first. The first button (which ==
                // 0) abandons the dialog and resets it; the other button shows the dialog again.
                if (cancel) {
                    DialogCallbacks.showConfirmDialog(holder.context, holder.context.getString(R.string.ysf_evaluation_dialog_message),
                            "是", "否", false, new DialogCallbacks.OnDialogButtonListener() {
                                @Override
                                public void onClick(int which) {
                                    if (which == 0) {
                                        dialog.reset();
                                        holder.submitting = false;
                                    } else {
                                        dialog.show();
                                    }
                                }
                            });
                } else {
                    // A close without cancel is taken as final, with no confirmation asked.
                    holder.submitting = false;
                    dialog.reset();
                }
            }
        });
        dialog.show();
    }
}
