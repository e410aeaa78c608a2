/*
 * Presenter for the message center screen. It registers itself with the view when constructed, and
 * on load it shows the bulletin data held in AppCache. On refresh it fetches bulletins through
 * MainApi, writes the result back into AppCache, and hands it to the view. appModel and
 * adminService must be assigned before loadInformation or refreshInformation is called.
 */
package com.melverex.app.category.message.center;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.AllInformation;

import app.api.MainApi;
import app.core.AppCache;
import app.message.ui.MessageCenterActions;
import app.message.ui.MessageCenterView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

/**
 * Shows the bulletins the home screen cached; pulling down fetches them again (type 2, this app's)
 * and caches them.
 */
public class MessageCenterPresenter implements MessageCenterActions {
    public AppCache appModel;
    public MainApi adminService;

    public final MessageCenterView view;

    public MessageCenterPresenter(@NonNull MessageCenterView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public void loadInformation() {
        // Reads only the cache and makes no network call, so it shows whatever was last stored,
        // passing a null value straight to the view.
        view.showInformation(appModel.getAllInformation());
    }

    @Override
    public void refreshInformation() {
        // ResponseTransformer unwraps the response before it reaches the callback, so onSuccess
        // receives the AllInformation payload itself.
        ApiClient.subscribe(adminService.getBulletins(2).map(new ResponseTransformer<AllInformation>()),
                new ProgressObserver<>(new ResultCallback<AllInformation>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(AllInformation information) {
                        // The cache is written before the view is updated, so a later
                        // loadInformation shows the same data as this refresh.
                        appModel.setAllInformation(information);
                        view.showInformation(information);
                        view.hideRefreshing();
                    }

                    @Override
                    public void onCancel() {
                        // Cancel and failure both clear the refresh indicator and leave the cached
                        // and shown data unchanged.
                        view.hideRefreshing();
                    }

                    @Override
                    public void onFailure() {
                        view.hideRefreshing();
                    }
                }, view, 0));
    }
}
