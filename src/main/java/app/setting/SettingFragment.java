/*
 * Lifecycle order matters here. onCreateView binds the layout, and onActivityCreated gives the
 * presenter to the binding and starts it. setPresenter must therefore run before
 * onActivityCreated, or those calls meet a null presenter. The push checkbox and the cache entry
 * are kept in step by togglePushNotification. Clearing the cache only happens after the user
 * confirms.
 */
package app.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.SettingFragBinding;
import app.util.CacheUtil;

/**
 * 设置: the push switch (kept in the cache under its own key), clear cache, check update and
 * cancel account; the rows' clicks reach the presenter through the binding.
 */
public class SettingFragment extends BaseFragment implements SettingView {

    /**
     * Cache key of the push switch; the value stored under it is a Boolean.
     */
    public static final String PUSH_NOTIFICATION_KEY = "push_notification";

    /**
     * Set through setPresenter and used from onActivityCreated onward.
     */
    public SettingPresenterInterface presenter;

    public SettingFragBinding binding;

    /**
     * The bundle becomes the fragment's arguments, so it is kept when the system recreates the
     * fragment.
     */
    public static SettingFragment newInstance(Bundle bundle) {
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(SettingPresenterInterface presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.setting_frag, container, false);
        // The binding is kept so later callbacks can reach the checkbox and set the data.
        binding = SettingFragBinding.bind(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the presenter to the layout as its data, which is how the rows' clicks reach it.
        binding.setData(presenter);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void init() {
        // Push stays on until the user turns it off.
        binding.notificationCheckBox.setChecked(
                CacheUtil.getByKeyOrDefault(PUSH_NOTIFICATION_KEY, Boolean.class, true));
    }

    @Override
    public void showContent() {

    }

    @Override
    public void openUrl(String url) {
        // Leaves the URL to whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void togglePushNotification() {
        // The new state is the inverse of what is shown: a checked box becomes unchecked, and
        // false is stored.
        boolean checked = !binding.notificationCheckBox.isChecked();
        binding.notificationCheckBox.setChecked(checked);
        CacheUtil.putByKey(PUSH_NOTIFICATION_KEY, checked);
    }

    @Override
    public void showClearCacheDialog() {
        new AlertDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("确定清除缓存吗？")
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
                        // The dialog is closed before the cache is cleared; cancelling only closes
                        // it.
                        presenter.clearCache();
                    }
                })
                .create()
                .show();
    }
}
