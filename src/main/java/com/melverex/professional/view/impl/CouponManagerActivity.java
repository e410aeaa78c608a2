/*
 * Lists the user's coupons in a paged PullLoadMoreRecyclerView and, when opened for an order, lets
 * the user pick one. setupViews reads the order_type and order_total_amount extras and configures
 * CouponAdapter and the paging listener. afterSetup starts the first load through
 * CouponManagerPresenter or reuses coupons cached in PublicData. The presenter replies through
 * showCoupons and finishLoading, and the page and total fields are shared between those replies
 * and the paging listener. Tapping a coupon stores it as the selected coupon in PublicData and
 * closes the screen.
 */
package com.melverex.professional.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.model.entities.Coupons;
import com.melverex.professional.presenter.CouponManagerPresenter;
import com.melverex.professional.presenter.adapter.CouponAdapter;
import com.melverex.professional.view.ICouponManagerView;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerActivity extends BaseActivity implements ICouponManagerView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.coupon_manager_list)
    PullLoadMoreRecyclerView couponManagerList;
    @Bind(R.id.coupon_manager_no_layout)
    LinearLayout couponManagerNoLayout;
    @Bind(R.id.coupon_manager_signout)
    TextView couponManagerSignout;


    private CouponAdapter adapter;


    private CouponManagerPresenter presenter2;
    private Handler handler;

    /**
     * Next page to request; a() resets it to 1 and b() increments it before each further request.
     */
    private int page = 1;
    private float orderAmount = 0.0f;
    /**
     * Total from the last showCoupons; b() compares it with 20, so the starting -1 means no
     * further page is requested before the first response.
     */
    private int total = -1;

    /**
     * -1 means no order type was passed; any other value turns on preselection, filtering, caching
     * and a disabled pull refresh at start.
     */
    private int orderType = -1;

    @Override
    protected void setupViews() {
        presenter2 = new CouponManagerPresenter(this);
        Intent intent = getIntent();
        Coupon selectedCoupon = null;
        if (intent != null && intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            orderType = b.getInt("order_type", -1);
            orderAmount = b.getFloat("order_total_amount", 0.0f);
        }

        // Only when an order type is present is the current selection read back, so the adapter
        // can mark it.
        if (orderType != -1) {
            selectedCoupon = PublicData.getInstance().getSelectedCoupon();
        }

        handler = new Handler();
        adapter = new CouponAdapter(this);
        adapter.setSelectedCoupon(selectedCoupon);
        adapter.setSelectedPosition(orderType);
        adapter.setTotalMoney(orderAmount);
        couponManagerList.a();
        couponManagerList.setFooterViewText("加载更多...");
        if (orderType != -1) {
            couponManagerList.setPullRefreshEnable(false);
        }
        couponManagerList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            // Starts over at page 1 and turns pull refresh back on, because setupViews turns it
            // off when an order type is present.
            @Override
            public void a() {
                page = 1;
                couponManagerList.setPullRefreshEnable(true);
                presenter2.loadCouponPage(page, orderType);
            }

            @Override
            public void b() {
                if (total < 20) {
                    couponManagerList.d();
                } else {
                    page++;
                    presenter2.loadCouponPage(page, orderType);
                }
            }
        });
        couponManagerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Coupon coupon) {
                // A null coupon is ignored and leaves the screen open.
                if (coupon == null) {
                    return;
                }
                PublicData.getInstance().setSelectedCoupon(coupon);
                finish();
            }
        });
    }

    @Override
    public void showCoupons(Coupons coupons) {
        // An empty or null list on page 1 shows the empty layout and returns before total or the
        // adapter changes. On a later page it falls through and appends nothing. The page check
        // uses the activity's field, while the replace-or-append choice below uses
        // coupons.getPage().
        if (coupons.getCouponList() == null || coupons.getCouponList().size() == 0) {
            if (page == 1) {
                couponManagerNoLayout.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            couponManagerNoLayout.setVisibility(View.GONE);
        }
        total = coupons.getTotal();
        List<Coupon> couponList = coupons.getCouponList();
        if (couponList == null) {
            couponList = new ArrayList<Coupon>();
        }
        // With an order type, coupons whose isUsefulTimeFlag is false are dropped and the rest are
        // cached. Page 1, or an absent cache, replaces the cache with a copy; later pages append
        // to a copy of the existing cache.
        if (orderType != -1) {
            int size = couponList.size();
            // walk backwards so removals do not shift the entries still to be checked
            for (int i = size - 1; i >= 0; i--) {
                Coupon coupon = couponList.get(i);
                if (!coupon.isUsefulTimeFlag()) {
                    couponList.remove(i);
                }
            }
            List<Coupon> cached = PublicData.getInstance().getCoupons();
            if (coupons.getPage() == 1 || cached == null) {
                PublicData.getInstance().setCoupons(new ArrayList<Coupon>(couponList));
            } else {
                List<Coupon> merged = new ArrayList<Coupon>(cached);
                merged.addAll(couponList);
                PublicData.getInstance().setCoupons(merged);
            }
        }

        couponManagerList.setVisibility(View.VISIBLE);
        // Page 1 replaces the adapter's coupons and later pages append to them, followed by a
        // single notifyDataSetChanged.
        if (coupons.getPage() == 1) {
            adapter.setCoupons(couponList);
        } else {
            adapter.addCoupons(couponList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void afterSetup() {
        // Without a logged-in user a toast appears, the sign-out text is shown and nothing is
        // loaded.
        if (PublicData.getInstance().getUser() == null) {
            showToast("您还没有登录");
            couponManagerSignout.setVisibility(View.VISIBLE);
        } else {
            couponManagerSignout.setVisibility(View.GONE);
            List<Coupon> couponList = PublicData.getInstance().getCoupons();
            // With an order type and a cached list, the cache is shown directly and no request is
            // made.
            if (couponList != null && orderType != -1) {
                adapter.setCoupons(couponList);
            } else {
                // The first load runs 100 ms later through the handler and turns the refresh
                // indicator on first. With an order type it asks for coupons for that type;
                // otherwise it asks for all coupons.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        couponManagerList.setRefreshing(true);
                        if (orderType != -1) {
                            presenter2.loadOrderCoupons(orderType);
                        } else {
                            presenter2.loadCoupons();
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * Called when a request ends; calls d() and turns the refresh indicator off.
     */
    @Override
    public void finishLoading() {
        couponManagerList.d();
        couponManagerList.setRefreshing(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_manager);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean returnValue = true;
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }
}
