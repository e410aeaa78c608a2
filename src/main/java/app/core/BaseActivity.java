/*
 * Base class for the app's AppCompat activities. onCreate registers the instance in ActivityStack,
 * injects ARouter fields and builds a non-cancelable LoadingDialog; onDestroy dismisses the dialog
 * and unregisters the instance. Subclasses get helpers for routing by path, toasts, progress,
 * hiding the keyboard and reaching the shared AppComponent.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.base.AppApplication;

import app.widget.LoadingDialog;
import app.util.ActivityStack;
import app.util.AppUtil;

public abstract class BaseActivity extends AppCompatActivity {
    public InputMethodManager inputMethodManager;
    public LoadingDialog loadingDialog;

    /**
     * Empty override that does not call super, so nothing is written into outState when the
     * activity saves its state.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void navigate(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void showToast(String text) {
        AppUtil.showShortToast(this, text);
    }

    public AppComponent getAppComponent() {
        return ((AppApplication) getApplication()).getAppComponent();
    }

    public void hideProgress() {
        loadingDialog.hide();
    }

    /**
     * softInputMode is compared as a whole value, so a mode that combines STATE_HIDDEN with an
     * adjust flag does not match and the keyboard is still dismissed. A focused view is needed to
     * supply the window token.
     */
    public void hideKeyboard() {
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showProgress() {
        loadingDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        ARouter.getInstance().inject(this);
        // A launcher MAIN intent arriving in a task that already has activities finishes this
        // duplicate copy. The early return leaves inputMethodManager and loadingDialog null, and
        // onDestroy's null check on the dialog covers that case.
        if (!isTaskRoot()) { // 判断当前Activity是否为任务栈的根
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ActivityStack.getInstance().popActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new extras instead of the
        // launch intent.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
