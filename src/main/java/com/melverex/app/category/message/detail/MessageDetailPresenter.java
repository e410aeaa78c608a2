/*
 * Presenter for the message detail screen. It binds itself to the view on construction, asks the
 * view to initialize on start and to show its content on stop, and does nothing else.
 */
package com.melverex.app.category.message.detail;

import android.support.annotation.NonNull;

import app.core.AppCache;
import app.message.detail.di.MessageDetailPresenterApi;
import app.message.detail.di.MessageDetailView;

public class MessageDetailPresenter implements MessageDetailPresenterApi {
    public AppCache appModel;

    public final MessageDetailView view;

    public MessageDetailPresenter(@NonNull MessageDetailView view) {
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
}
