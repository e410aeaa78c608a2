/*
 * Base class for support fragments. It tracks running ProgressObserver requests, shows a blocking
 * LoadingDialog and maps network and JSON errors to toasts. The dialog is built in
 * onActivityCreated and dismissed in onDestroyView, which also cancels the tracked observers so
 * requests don't outlive the view. Page start and end events go to TCAgent under the subclass's
 * simple name from the resume, pause and hidden-state callbacks.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.inputmethod.InputMethodManager;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.orhanobut.logger.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.base.AppApplication;
import com.tendcloud.tenddata.TCAgent;

import app.net.result.ProgressObserver;
import app.net.result.RailwayException;
import app.util.AppUtil;
import app.widget.LoadingDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class BaseFragment extends Fragment {
    public LoadingDialog progressDialog;

    /**
     * Only valid after onActivityCreated has created progressDialog.
     */
    public void showProgress() {
        progressDialog.show();
    }

    public void hideProgress() {
        progressDialog.hide();
    }

    /**
     * Holds observers registered through addSubscription, which onDestroyView cancels together.
     * Because it is a HashSet, adding the same observer twice keeps one entry.
     */
    public Set<ProgressObserver> subscriptions;

    public void addSubscription(ProgressObserver subscription) {
        subscriptions.add(subscription);
    }

    public void removeSubscription(ProgressObserver subscription) {
        subscriptions.remove(subscription);
    }

    public BaseFragment() {
        subscriptions = new HashSet<>();
    }

    /**
     * The toast helpers return silently when the fragment has no Context, so callbacks that arrive
     * after detach do nothing.
     */
    public void showToastResource(int resId) {
        Context context = getContext();
        if (context == null) return;
        AppUtil.showShortToastRes(context, resId);
    }

    public void showToast(String msg) {
        Context context = getContext();
        if (context == null) return;
        AppUtil.showShortToast(context, msg);
    }

    public void navigate(String path) {
        ARouter.getInstance().build(path).navigation();

    }

    public void showMessage(String msg) {
        Context context = getContext();
        if (context == null) return;
        AppUtil.showLongToast(context, msg);
    }

    /**
     * Chooses the toast text by exception type. Socket timeout, unknown host, JSON parse and JSON
     * mapping errors get fixed Chinese messages, RailwayException shows its own message, and
     * anything else gets a generic connection-failure text. The log line joins the simple class
     * name and the message, for example SocketTimeoutException:timeout.
     */
    public void handleError(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            showToast("网络连接超时");
        } else if (throwable instanceof UnknownHostException) {
            showToast("域名解析失败");
        } else if (throwable instanceof JsonParseException) {
            showToast("数据解析错误");
        } else if (throwable instanceof JsonMappingException) {
            showToast("数据格式错误");
        } else if (throwable instanceof RailwayException) {
            showToast(throwable.getMessage());
        } else {
            showToast("网络连接失败");
        }
        Logger.d(throwable.getClass().getSimpleName() + ":" + throwable.getMessage());
    }

    /**
     * Does nothing when the fragment is detached, since there is no activity to post to.
     */
    public void runOnUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Requires the fragment to be attached and its application to be an AppApplication.
     */
    public AppComponent getAppComponent() {
        return ((AppApplication) getActivity().getApplication()).getAppComponent();
    }

    public void launchActivity(Class<?> clz) {
        launchActivity(clz, null);
    }

    /**
     * A non-null bundle is copied into the intent's extras; without a Context nothing is started.
     */
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Context context = getContext();
        if (context == null) return;
        Intent intent = new Intent(context, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        progressDialog = new LoadingDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
        // Cancels the tracked observers and then clears the set, so a recreated view starts with
        // no subscriptions.
        if (subscriptions.size() > 0) {
            Iterator<ProgressObserver> iterator = subscriptions.iterator();
            while (iterator.hasNext()) {
                try {
                    iterator.next().cancel();
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
            }
            subscriptions.clear();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            TCAgent.onPageEnd(getContext(), getClass().getSimpleName());
        } else {
            TCAgent.onPageStart(getContext(), getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment already reported its page end in onHiddenChanged, so pause and resume
        // skip it to keep start and end events paired.
        if (!isHidden()) {
            TCAgent.onPageEnd(getContext(), getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            TCAgent.onPageStart(getContext(), getClass().getSimpleName());
        }
    }

}
