/*
 * Presenter for the about screen. Its constructor calls setPresenter, so the host can call back
 * into it. start and stop forward to the host's init and showContent, and two methods hand
 * agreement route paths to the host's navigate. The hotline flow keeps the number from dialPhone
 * in servicePhone. onCallPhonePermitted reads it and asks for confirmation before starting an
 * ACTION_CALL intent.
 */
package com.melverex.app.category.other.about;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import app.core.AppCache;
import app.about.AboutPresenterHost;
import app.about.AboutView;

public class AboutPresenter implements AboutView {
    public final AboutPresenterHost view;
    /**
     * Written only by dialPhone and read by onCallPhonePermitted, where a null or empty value is
     * replaced before use.
     */
    public String servicePhone;

    /**
     * Not set by the constructor, so it must be assigned before getServicePhones runs.
     */
    public AppCache appModel;

    public AboutPresenter(@NonNull AboutPresenterHost view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public String getServicePhones() {
        return appModel.getServicePhone();
    }

    @Override
    public void dialPhone(String servicePhone) {
        // Only records the number; no call is started here.
        this.servicePhone = servicePhone;
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void showProgress() {
        // The path matches the @Route of AgreementPrivacyActivity.
        view.navigate("/other/agreement/privacy");
    }

    @Override
    public void showInfo() {
        // The path matches the @Route of AgreementServiceActivity.
        view.navigate("/other/agreement/service");
    }

    @Override
    public void onCallPhonePermitted() {
        // Fall back to the default hotline when none was set
        if (TextUtils.isEmpty(servicePhone)) {
            servicePhone = "000-12345678";
        }
        // Nothing is dialled unless the user picks the positive button; the negative one only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle("提示");
        builder.setMessage("确定拨打客服热线寻求帮助吗？");
        DialogInterface.OnClickListener okDialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent myIntentDial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                        + servicePhone));
                try {
                    // If the call cannot start, for example because no activity handles it or
                    // permission is missing, the exception is printed and the user is told.
                    view.getActivity().startActivity(myIntentDial);
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showToast("拨打客服热线失败");
                }
            }
        };

        DialogInterface.OnClickListener returnDialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        builder.setPositiveButton("确定", okDialogClickListener);
        builder.setNegativeButton("取消", returnDialogClickListener);
        builder.create().show();
    }

    @Override
    public void stop() {
        view.showContent();
    }
}
