/*
 * Minimal presenter for the service agreement screen. The constructor registers it with its view
 * through setPresenter, so the view can call back into it; start asks the view to init, and stop
 * asks it to showContent.
 */
package com.melverex.app.category.other.agreement;

import android.support.annotation.NonNull;

import app.core.AppCache;
import app.agreement.injection.AgreementServiceFragmentView;
import app.agreement.injection.AgreementServiceView;

public class AgreementServicePresenter implements AgreementServiceView {
    public final AgreementServiceFragmentView view;

    public AppCache appModel;

    public AgreementServicePresenter(@NonNull AgreementServiceFragmentView view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    @Override
    public void stop() {
        view.showContent();

    }

    @Override
    public void start() {
        view.init();
    }
}
