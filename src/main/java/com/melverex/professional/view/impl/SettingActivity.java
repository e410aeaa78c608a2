/*
 * A settings screen with two actions, checking for an app update and clearing saved query history,
 * each guarded against repeated taps. The update check goes through SettingPresenter, which
 * reports back through showAppInfo; that method may show an update dialog that opens the download
 * URL or, if the update is forced, closes the screen. Clearing history first asks for
 * confirmation. It then wipes the stored train and flight query records and deletes the history
 * rows from the local station table, all on the click thread.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.TrainStationDao;
import com.melverex.professional.model.entities.AppInfo;
import com.melverex.professional.presenter.SettingPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.LRULinkedHashMap;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.ISettingView;
import com.melverex.train.act.R;

public class SettingActivity extends BaseActivity implements ISettingView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.setting_clear_query)
    LinearLayout settingClearQuery;
    @Bind(R.id.setting_check_update)
    FrameLayout  settingCheckUpdate;

    /**
     * Created in setupViews, so the click handlers rely on that having run before any tap.
     */
    private SettingPresenter presenter;

    @Override
    protected void setupViews() {
        // The activity passes itself as the view, so the presenter's results arrive back through
        // showAppInfo.
        presenter = new SettingPresenter(this);

        settingCheckUpdate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //检查更新
                CommonUtils.onEvent(SettingActivity.this, "检查更新", "点击检查更新");
                // Results are not read here; they come back through the ISettingView callback.
                presenter.checkUpdate();
            }
        });

        settingClearQuery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //清空查询记录
                CommonUtils.onEvent(SettingActivity.this, "清除历史", "点击清除历史记录");
                // Nothing is cleared unless the user confirms; cancelling only dismisses the
                // dialog.
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("提示")
                        .setMessage("确定清除查询历史吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showLoading();
                                // Casting null to LRULinkedHashMap picks the overload that takes
                                // that type, so null is passed as the stored record map.
                                PublicData.getInstance().saveTrainQueryRecord((LRULinkedHashMap) null);
                                PublicData.getInstance().saveFlightQueryRecord((LRULinkedHashMap) null);
                                // A single delete statement removes every TrainStation row whose
                                // Type equals 1. Rows of other types stay. Entities already loaded
                                // into the session are not detached.
                                DatabaseManager.getInstance()
                                        .getDaoSession()
                                        .getTrainStationDao()
                                        .queryBuilder()
                                        .where(TrainStationDao.Properties.Type.eq(1))
                                        .buildDelete()
                                        .executeDeleteWithoutDetachingEntities();
                                // The loading indicator is hidden again only after the delete call
                                // returns, so it brackets the whole clearing step.
                                hideLoading();
                                CommonUtils.showToast("清除历史记录完成！");
                            }
                        })
                        .create()
                        .show();
            }
        });
    }

    /**
     * Nothing is loaded up front; update data is fetched only when the user taps the update row.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the required views cannot be found.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        // This depends on the toolbar field that ButterKnife.bind has just filled.
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes this screen instead of being passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showAppInfo(final AppInfo appInfo) {
        // A null appInfo or a popupUpdate other than 1 shows nothing at all.
        if (appInfo != null) {
            if (1 == appInfo.getPopupUpdate()) {
                new AlertDialog.Builder(this)
                        .setTitle("更新提示")
                        .setMessage(appInfo.getUpdateText())
                        .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // A VIEW intent with the update URL as its data hands the link to
                                // whatever app handles that URI.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(appInfo.getUpdateUrl());
                                intent.setData(content_url);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("不更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only a forceUpdate of 1 makes declining the update close this
                                // screen; any other value just dismisses the dialog.
                                if (1 == appInfo.getForceUpdate()) {
                                    SettingActivity.this.finish();
                                }
                            }
                        })
                        .create()
                        .show();
            }
        }
    }
}
