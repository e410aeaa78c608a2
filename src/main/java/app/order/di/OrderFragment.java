/*
 * Shows the user's train orders in a pull-to-refresh list and leaves loading and navigation to an
 * OrderListModel presenter. setPresenter must run before onActivityCreated, which binds the
 * presenter into the layout and calls start. Each resume reselects the stored tab. That marks
 * train as the order type and, when a user is signed in, shows the spinner and reloads.
 * showContent then switches between the sign-in text, the empty-list title and the list.
 */
package app.order.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.enumeration.OrderTypeEnum;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.core.BaseFragment;
import app.databinding.MainOrderFragBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.List;

public class OrderFragment extends BaseFragment implements OrderListView {

    public OrderListModel presenter;
    public MainOrderFragBinding binding;
    public OrderAdapter adapter;

    /**
     * Static, so the selected tab outlives this fragment and is shared by all instances; init
     * resets it to 0.
     */
    public static int currentTab;

    public static OrderFragment newInstance() {
        Bundle args = new Bundle();

        args.putString("test", "test");

        OrderFragment frag = new OrderFragment();
        frag.setArguments(args);

        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_order_frag, container, false);
        binding = MainOrderFragBinding.bind(view);

        setHasOptionsMenu(true);
        // Keeps this fragment object, and with it the presenter and adapter, across configuration
        // changes of the host activity.
        setRetainInstance(true);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // presenter must already be set here; it is bound into the layout before start is called.
        binding.setPresenter(presenter);

        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the host to be MainActivity. When its approval tab is current, the
        // presenter is stopped before the tab is reselected.
        if (((MainActivity) getActivity()).isCurrentTab(R.id.main_bottom_navigation_approval)) {
            presenter.stop();
        }

        selectTab(currentTab);
    }

    /**
     * Every position loads train orders. position is only stored in currentTab, which showContent
     * compares with 0.
     */
    public final void selectTab(int position) {
        currentTab = position;
        OrderTypeEnum type = OrderTypeEnum.TRAIN;

        presenter.selectOrderType(type);
        // With no signed-in user nothing is loaded, but showContent still runs and shows the
        // sign-in text.
        if (null != presenter.getUser()) {
            showRefreshing(type, true);
            presenter.loadOrders(type, true);
        }

        showContent();
    }

    @Override
    public void showContent() {
        // The list starts hidden and is made visible again only for tab 0 with a user signed in.
        binding.recyclerView.setVisibility(View.GONE);
        if (null == presenter.getUser()) {
            /**
             * 没有登录
             */
            binding.loginText.setVisibility(View.VISIBLE);
        } else {
            binding.loginText.setVisibility(View.GONE);

            List<LyOrder> orders = presenter.getOrders(OrderTypeEnum.TRAIN);

            switch (currentTab) {
                case 0:
                    if (null == orders || orders.size() == 0) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setVisibility(View.GONE);
                    }

                    binding.recyclerView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            // adapter is used here, so setupRecyclerView (called from init) must have run before
            // showContent.
            adapter.setOrders(orders);
        }
    }

    @Override
    public void init() {
        currentTab = 0;

        presenter.selectOrderType(OrderTypeEnum.TRAIN);

        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        binding.recyclerView.setLinearLayout();

        DividerItemDecoration2 decoration = new DividerItemDecoration2(1, DensityUtil.dpToPx(getContext(), 8.0F), 7);
        binding.recyclerView.addItemDecoration(decoration);

        adapter = new OrderAdapter(ServiceTypeEnum.TRAIN_LEYOU);
        adapter.setOnItemClickListener(new OrderAdapter.OnOrderItemClickListener() {
            @Override
            public void onItemClick(View view, int position, LyOrder order) {
                // Every row opens its detail as TRAIN_LEYOU, matching the adapter's service type.
                presenter.showOrderDetail(order, ServiceTypeEnum.TRAIN_LEYOU);
            }
        });

        binding.recyclerView.setAdapter(adapter);

        // Pull-down refresh calls loadOrders with refresh true; onLoadMore calls it with refresh
        // false.
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                OrderTypeEnum type = OrderTypeEnum.TRAIN;

                presenter.loadOrders(type, true);
            }

            @Override
            public void onLoadMore() {
                OrderTypeEnum type = OrderTypeEnum.TRAIN;

                presenter.loadOrders(type, false);
            }
        });

        binding.recyclerView.setPushRefreshEnable(true);
        binding.recyclerView.setPullRefreshEnable(true);
    }

    @Override
    public void showRefreshing(OrderTypeEnum type, boolean refreshing) {
        // Only train orders have a list in this layout, so flight and hotel types change nothing.
        if (type == OrderTypeEnum.TRAIN) {
            binding.recyclerView.setRefreshing(refreshing);
        } else if (type == OrderTypeEnum.FLIGHT) {
        } else if (type == OrderTypeEnum.HOTEL) {

        }
    }

    @Override
    public void finishLoadMore(OrderTypeEnum type) {
        if (type == OrderTypeEnum.TRAIN) {
            binding.recyclerView.setPullLoadMoreCompleted();
        } else if (type == OrderTypeEnum.FLIGHT) {
        } else if (type == OrderTypeEnum.HOTEL) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Runs when the fragment becomes visible again after being hidden; the presenter is
        // stopped at that point.
        if (hidden == false) {
            presenter.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setPresenter(OrderListModel presenter) {
        this.presenter = presenter;
    }
}
