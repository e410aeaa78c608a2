/*
 * Shows the app version and a row that starts a phone call to a fixed support number after a
 * confirmation dialog. onCreate inflates the layout, binds the views and installs the toolbar as
 * the action bar. setupViews fills in the version and attaches the click listener, so it needs the
 * views bound first. The home button finishes the activity.
 */
package com.melverex.professional.view.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.about_version)
    TextView aboutVersion;
    @Bind(R.id.about_tel)
    LinearLayout aboutTel;

    @Override
    protected void setupViews() {
        aboutVersion.setText(CommonUtils.getVersionName(this));
        // Clicks arrive through onSafeClick of NoDoubleClickListener rather than through onClick.
        aboutTel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onSafeClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AboutActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确定拨打客服热线寻求帮助吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the call is attempted, so it closes even
                        // if starting the call fails.
                        dialog.dismiss();
                        // ACTION_CALL places the call directly rather than opening the dialer, and
                        // it needs the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "012-34567890"));
                        // startActivity can throw, for example when the permission is missing. The
                        // error is logged and the user is told that the call could not be started.
                        try {
                            startActivity(intent);
                            // The event is tracked only when starting the call succeeded.
                            CommonUtils.trackEvent(AboutActivity.this, "拨打客服电话", "拨打客服电话");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(AboutActivity.this, "无法拨打电话，请检查拨打电话权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // A new dialog is built on each click; the cancel button only dismisses it.
                builder.create().show();
            }
        });
    }

    /**
     * Left empty, since all content on this screen comes from setupViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come before the next line, which needs toolbar to be non-null.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the home item, which is handled here by finishing; any other item
        // returns the superclass result.
        boolean flag = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }
}
