package app.core;

import android.app.Activity;
import android.content.Context;

import app.net.result.ProgressObserver;

/**
 * Screen contract for presenters. T is the data type handed to showData.
 */
public interface BaseView<T> {
    /**
     * Gets the current view context
     *
     * @return context
     */
    Context getContext();

    /**
     * Affiche le chargement
     */
    void showProgress();



    void showToast(String message);

    /**
     * Cache le chargement
     */
    void hideProgress();

    /**
     * Present a dynamic error
     *
     * @param message
     */
    void handleError(Throwable message);

    /**
     * BaseFragment cancels observers added here when its view is destroyed.
     */
    void addSubscription(ProgressObserver subscription);
    void navigate(String path);

    void removeSubscription(ProgressObserver subscription);

    void init();

    void showContent();

    void setPresenter(T presenter);

    void finishActivity();
    void launchActivity(Class<?> clz);

    void runOnUi(Runnable runnable);

    Activity getActivity();
}
