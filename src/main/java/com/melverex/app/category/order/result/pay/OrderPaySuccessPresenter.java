package com.melverex.app.category.order.result.pay;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

import app.core.AppCache;
import app.order.di.OrderFragment;
import app.order.paysuccess.OrderPaySuccessPresenterHost;
import app.order.paysuccess.OrderPaySuccessView;
import app.util.ActivityStack;

/**
 * Payment result: its buttons go back to the main screen, on the orders tab (the order's list) or on
 * the home tab.
 */
public class OrderPaySuccessPresenter implements OrderPaySuccessView {
    public AppCache appModel;

    public final OrderPaySuccessPresenterHost view;

    public OrderPaySuccessPresenter(@NonNull OrderPaySuccessPresenterHost view) {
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
    public ServiceTypeEnum getServiceType() {
        return appModel.getServiceType();
    }

    /**
     * See the order: the orders tab, on the list of the order's service.
     */
    @Override
    public void showError() {
        if (getServiceType() == ServiceTypeEnum.HOTEL) {
            OrderFragment.currentTab = 2;
        } else if (getServiceType() == ServiceTypeEnum.FLIGHT) {
            OrderFragment.currentTab = 1;
        } else {
            OrderFragment.currentTab = 0;
        }
        backToMain(R.id.main_bottom_navigation_approval);
    }

    /**
     * Back to the home tab.
     */
    @Override
    public void refresh() {
        backToMain(R.id.main_bottom_navigation_home);
    }

    public final void backToMain(int tab) {
        MainActivity.pendingTab = tab;
        if (!ActivityStack.getInstance().containsActivityClass(MainActivity.class)) {
            ARouter.getInstance().build("/home/page").navigation();
        } else {
            ActivityStack.getInstance().finishOthersByClass(MainActivity.class);
        }
    }
}
