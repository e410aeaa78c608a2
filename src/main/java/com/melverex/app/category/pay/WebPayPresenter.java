/*
 * Presenter for the web pay screen: it registers itself with the host view when built, initialises
 * the view on start, and returns the PayDetail held in the shared AppCache.
 */
package com.melverex.app.category.pay;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.PayDetail;

import app.core.AppCache;
import app.pay.web.WebPayHost;
import app.pay.web.WebPayView;

/**
 * Web pay: the pay page of the PayDetail the pay screen stored in AppCache.
 */
public class WebPayPresenter implements WebPayView {
    public AppCache appModel;

    public final WebPayHost view;

    public WebPayPresenter(@NonNull WebPayHost view) {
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
    public PayDetail getPayDetail() {
        // appModel is a public field set from outside; if it is still null here, this call throws
        // NullPointerException.
        return appModel.getPayDetail();
    }
}
