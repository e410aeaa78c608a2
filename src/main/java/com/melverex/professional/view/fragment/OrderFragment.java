/*
 * Hosts the train, flight and hotel order lists as child fragments in one container, switched by a
 * TabLayout with three tabs. showFragment hides every existing child in a single transaction, then
 * shows the chosen one or creates and adds it under a fixed tag, and records the choice in the
 * static selectedTab. initView recovers children that the FragmentManager already holds under
 * those tags, so restored instances are reused instead of duplicated. refreshView reapplies
 * selectedTab whenever this fragment is unhidden.
 */
package com.melverex.professional.view.fragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseFragment;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.train.act.R;

public class OrderFragment extends BaseFragment {
    /**
     * Because it is static, the last chosen index is shared by every OrderFragment instance and
     * outlives any single one within the process. In showFragment, 0 means train, 1 flight and 2
     * hotel.
     */
    public static int selectedTab = 0;
    @Bind(R.id.order_tab_layout)
    TabLayout orderTabLayout;
    private FragmentManager fragmentManager;
    private TabLayout.Tab trainTab, flightTab, hotelTab;
    private TrainOrderCenterFragment trainFragment;
    private FlightOrderCenterFragment flightFragment;
    private HotelOrderCenterFragment hotelFragment;

    /**
     * Children not yet created are null and are skipped. The caller commits the transaction.
     */
    private void hideAllFragments(FragmentTransaction transaction) {
        if (trainFragment != null) {
            transaction.hide(trainFragment);
        }
        if (flightFragment != null) {
            transaction.hide(flightFragment);
        }
        if (hotelFragment != null) {
            transaction.hide(hotelFragment);
        }
    }

    @Override
    protected void initView() {
        fragmentManager = getFragmentManager();
        // These tags match the ones used by showFragment's add calls, and a child that was never
        // added comes back null and is created on first use.
        trainFragment = (TrainOrderCenterFragment) fragmentManager.findFragmentByTag("train_order");
        flightFragment = (FlightOrderCenterFragment) fragmentManager.findFragmentByTag("flight_order");
        hotelFragment = (HotelOrderCenterFragment) fragmentManager.findFragmentByTag("hotel_order");
        trainTab = orderTabLayout.a().a("火车票");
        flightTab = orderTabLayout.a().a("机票");
        hotelTab = orderTabLayout.a().a("酒店");

        orderTabLayout.a(trainTab);
        orderTabLayout.a(flightTab);
        orderTabLayout.a(hotelTab);
        orderTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void a(TabLayout.Tab tab) {
                showFragment(tab.c());
            }

            @Override
            public void b(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Positions other than 0, 1 and 2 match no case and change nothing.
     */
    public void selectTab(int position) {
        switch (position) {
            case 0:
                trainTab.e();
                break;
            case 1:
                flightTab.e();
                break;
            case 2:
                hotelTab.e();
                break;
        }
    }
    @Override
    protected void refreshView() {
        // When the tab bar's selected position already equals selectedTab, showFragment runs
        // directly. Otherwise this branch only calls selectTab and makes no transaction itself.
        if (orderTabLayout.getSelectedTabPosition() == selectedTab) {
            showFragment(selectedTab);
        }else {
            selectTab(selectedTab);
        }
    }

    public void showFragment(int position) {
        // Recorded before the transaction so that refreshView can later reapply this choice.
        selectedTab = position;
        selectTab(position);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        // A position outside 0 to 2 matches no case, so the committed transaction only hides every
        // child.
        switch (position) {
            case 0:
                // The event is tracked only when PublicData holds a user, and the switch happens
                // either way.
                if (PublicData.getInstance().getUser() != null) {
                    CommonUtils.trackEvent(getActivity(), "进入乐游订单", "乐游火车票订单页面");
                }
                // On the first visit the child is created and added under its tag. Later visits
                // show the existing instance, which was hidden just above.
                if (trainFragment == null) {
                    trainFragment = new TrainOrderCenterFragment();
                    transaction.add(R.id.order_fragment_container, trainFragment, "train_order");
                } else {
                    transaction.show(trainFragment);
                }
                break;
            case 1:
                if (PublicData.getInstance().getUser() != null) {
                    CommonUtils.trackEvent(getActivity(), "机票-进入乐游订单", "乐游机票订单页面");
                }
                if (flightFragment == null) {
                    flightFragment = new FlightOrderCenterFragment();
                    transaction.add(R.id.order_fragment_container, flightFragment, "flight_order");
                } else {
                    transaction.show(flightFragment);
                }
                break;
            case 2:
                if (PublicData.getInstance().getUser() != null) {
                    CommonUtils.trackEvent(getActivity(), "酒店-进入订单", "酒店订单界面");
                }
                if (hotelFragment == null) {
                    hotelFragment = new HotelOrderCenterFragment();
                    transaction.add(R.id.order_fragment_container, hotelFragment, "hotel_order");
                } else {
                    // Showing the existing hotel child delivers onHiddenChanged(false) to it,
                    // which reruns its refreshView.
                    transaction.show(hotelFragment);
                }
                break;
        }
        // commitAllowingStateLoss does not throw after the host state has been saved, but this
        // switch can then be lost when that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshView();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
