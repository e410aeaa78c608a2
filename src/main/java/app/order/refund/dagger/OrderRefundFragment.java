/*
 * Fragment that shows an order's refund form. onCreateView binds the layout. setPresenter must
 * supply the presenter before onActivityCreated, which hands the presenter to the binding and
 * starts it. init then lists the passengers who can be refunded, as checkable rows, and adapts the
 * layout to the order's service type. Row clicks toggle a checkbox and report the choice back to
 * the presenter. The presenter later pushes the refund reason and the flight refund rule in
 * through showContent and showRefundRule.
 */
package app.order.refund.dagger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.OrderExtensionFlight;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.OrderRefundFragBinding;
import app.click.DebouncedClickListener;
import app.util.JsonUtil;

import java.io.IOException;
import java.util.List;

/**
 * 订单退款页面
 */

public class OrderRefundFragment extends BaseFragment implements PlaneRuleView {

    public OrderRefundView presenter;
    public OrderRefundFragBinding binding;

    public OrderRefundFragment() {
        // Requires empty public constructor
    }

    /**
     * The given extras become the fragment's arguments.
     */
    public static OrderRefundFragment newInstance(Bundle extras) {
        OrderRefundFragment fragment = new OrderRefundFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards every resume to the presenter, including returns from other screens.
        presenter.resume();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on binding from onCreateView and on setPresenter having been called, or this
        // throws.
        binding.setModel(presenter);
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.order_refund_frag, container, false);

        binding = OrderRefundFragBinding.bind(root);

        setHasOptionsMenu(true);

        // Retain this fragment across configuration changes
        setRetainInstance(true);

        return root;
    }

    @Override
    public void setPresenter(OrderRefundView presenter) {
        this.presenter = presenter;
    }

    /**
     * Exits early, leaving the layout untouched, when the presenter has no order. Otherwise it
     * clears and rebuilds the passenger rows, so calling it again does not duplicate them.
     */
    @Override
    public void init() {
        LyOrder order = presenter.getOrder();
        if (order == null) {
            return;
        }
        ServiceTypeEnum serviceType = presenter.getServiceType();
        // 显示乘客信息
        List<LyOrderChildInfo> orderChildInfoList = order.getOrderChildInfo();
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.leftLayout.setVisibility(View.GONE);
        binding.bottomLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passengers with no flag or a refund value of 0 get no row. Example: three passengers
        // where only the second and third are refundable; at i=1 the container is empty, so no
        // separator; at i=2 it holds one row, so a dotted line comes first, giving row, line, row.
        for (int i = 0; i < orderChildInfoList.size(); i++) {
            LyOrderChildInfo orderChildInfo = orderChildInfoList.get(i);
            if (orderChildInfo.getFlag() == null || orderChildInfo.getFlag().getRefund() == 0) {
                continue;
            }
            // The container is passed only for layout parameters; attachToRoot is false, so the
            // row is added later by addView.
            View itemView = inflater.inflate(R.layout.order_refund_passenger_item, binding.bottomLayout, false);
            // A separator goes before a shown row whenever an earlier row has already been shown.
            if (i > 0 && binding.bottomLayout.getChildCount() > 0) {
                View dottedLine = inflater.inflate(R.layout.dotted_line, null);
                binding.bottomLayout.addView(dottedLine);
            }
            TextView realNameText = (TextView) itemView.findViewById(R.id.order_refund_passenger_item_real_name);
            TextView idCardText = (TextView) itemView.findViewById(R.id.order_refund_passenger_item_id_card);
            realNameText.setText(orderChildInfo.getPassenger());
            idCardText.setText(orderChildInfo.getCertificatesNumber());
            // The whole row is clickable, not only the checkbox, and the listener keeps the
            // passenger so the presenter knows which one changed.
            itemView.setOnClickListener(new PassengerCheckListener(orderChildInfo,
                    (CheckBox) itemView.findViewById(R.id.order_refund_passenger_item_selecter)));
            binding.bottomLayout.addView(itemView);
        }
        // Default heading for the reason section; only the hotel branch replaces it.
        String title = "退票原因";
        if (serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
        } else if (serviceType == ServiceTypeEnum.FLIGHT) {
            // 显示退票详情
            String orderExtension = order.getOrderExtension();
            ObjectMapper mapper = JsonUtil.getInstance().getMapper();
            OrderExtensionFlight extension = null;
            // A parse failure is printed and leaves extension null, so the presenter simply gets
            // no flight extension.
            try {
                extension = mapper.readValue(orderExtension, OrderExtensionFlight.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (extension != null) {
                presenter.showFlightExtension(extension);
            }
            // The left section is shown even if parsing failed; its title stays blank until
            // showRefundRule supplies the rule text.
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText("");
        } else if (serviceType == ServiceTypeEnum.HOTEL) {
            // Hotel orders hide the right section that was made visible above.
            binding.rightLayout.setVisibility(View.GONE);
            title = "退房原因";
        }
        binding.amountText.setText(title);
    }

    @Override
    public void showContent() {
        binding.hintText.setText(presenter.getRefundReason());
    }

    @Override
    public void showRefundRule(PlaneRule planeRule) {
        // A null rule is ignored, leaving the section as init set it.
        if (planeRule == null) {
            return;
        }
        binding.leftLayout.setVisibility(View.VISIBLE);
        binding.titleText.setText(planeRule.getRefundStipulate());
    }

    /**
     * 乘客是否选中监听回调
     */
    public class PassengerCheckListener extends DebouncedClickListener {
        public LyOrderChildInfo passenger;
        public CheckBox checkBox;

        public PassengerCheckListener(LyOrderChildInfo passenger, CheckBox checkBox) {
            this.passenger = passenger;
            this.checkBox = checkBox;
        }

        @Override
        public void onDebouncedClick(View v) {
            // Flips the box by hand and then tells the presenter, so the presenter's selection
            // follows what the user sees.
            boolean checked = !checkBox.isChecked();
            checkBox.setChecked(checked);
            presenter.setPassengerChecked(passenger, checked);
        }
    }
}
