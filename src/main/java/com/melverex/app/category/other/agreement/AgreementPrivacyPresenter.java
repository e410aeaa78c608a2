/*
 * Minimal presenter for the privacy agreement screen. The constructor registers it with its view
 * through setPresenter, so the view can call back into it; start asks the view to init, and stop
 * asks it to showContent.
 */
package com.melverex.app.category.other.agreement;

import android.support.annotation.NonNull;

import app.core.AppCache;
import app.agreement.injection.AgreementPrivacyFragmentView;
import app.agreement.injection.AgreementPrivacyView;

public class AgreementPrivacyPresenter implements AgreementPrivacyView {
    public final AgreementPrivacyFragmentView view;

    public AppCache appModel;

    public AgreementPrivacyPresenter(@NonNull AgreementPrivacyFragmentView view) {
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
