/*
 * Presenter for the costs detail screen that only reads shared state. getOrder and getServiceType
 * return whatever the order detail screen last put into AppCache, so a null order or type reaches
 * the view if nothing was stored.
 */
package com.melverex.app.category.order.costs;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.category.order.costs.di.CostsDetailContractPresenter;
import app.category.order.costs.di.CostsDetailContractView;
import app.core.AppCache;

/**
 * Costs detail: the price breakdown of the order in AppCache.
 */
public class CostsDetailPresenter implements CostsDetailContractPresenter {
    public AppCache appModel;

    public final CostsDetailContractView view;

    /**
     * Registering with the view here means the view already holds this presenter when start is
     * called.
     */
    public CostsDetailPresenter(@NonNull CostsDetailContractView view) {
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
    public LyOrder getOrder() {
        return appModel.getOrder();
    }

    @Override
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }
}
