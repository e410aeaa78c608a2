/*
 * Shows the outcome after paying for or cancelling an order, then routes the user onward. The
 * distinguish_code extra picks the content: 1 keeps the layout's result and sets a success tip
 * chosen by the shared order type, -1 switches to a cancelled look, and any other value closes the
 * screen. One button returns to the main screen's first tab. The other button, and the toolbar
 * home button, go to the order tab that matches the order type by setting static tab fields before
 * leaving.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.fragment.OrderFragment;
import com.melverex.train.act.R;

/**
 * 支付结果Activity
 */
public class PayResultActivity extends BaseActivity{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.pay_result_image)
    ImageView payResultImage;
    @Bind(R.id.pay_result_text)
    TextView payResultText;
    @Bind(R.id.pay_result_tips)
    TextView payResultTips;
    @Bind(R.id.pay_result_look_order_layout)
    LinearLayout payResultLookOrderLayout;
    @Bind(R.id.pay_result_back_main_layout)
    LinearLayout payResultBackMainLayout;
    @Bind(R.id.pay_result_bottom_layout)
    LinearLayout payResultBottomLayout;
    private int distinguishCode = 0;//1为交易状态改变，-1取消订单

    /**
     * 返回到对应的Order选项
     */
    private void returnToOrders() {
        // Order type 1 opens the order center at its first tab. Every other type only sets
        // MainActivity's tab to 1 and maps the order fragment's tab (type 0 to 0, 2 to 1, 3 to 2),
        // then finishes without starting an activity. Any other type leaves
        // OrderFragment.selectedTab unchanged.
        if (PublicData.getInstance().getOrderType() == 1) {
            OrderCenterActivity.selectedTab = 0;
            openActivity(OrderCenterActivity.class);
            finish();
        } else {
            MainActivity.currentTab = 1;
            int type = PublicData.getInstance().getOrderType();
            if (type == 0) {
                OrderFragment.selectedTab = 0;
            } else if (type == 2) {
                OrderFragment.selectedTab = 1;
            } else if (type == 3) {
                OrderFragment.selectedTab = 2;
            }
            finish();
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        if (getIntent() == null) {
            finish();
        } else {
            // A missing distinguish_code reads as 0, which ends in finish below.
            distinguishCode = getIntent().getExtras().getInt("distinguish_code", 0);
            if (1 == distinguishCode) {
                //交易状态改变
                int type = PublicData.getInstance().getOrderType();
                // Types 0 and 1 share the train tip; a type outside 0 to 3 keeps the layout's
                // default tip.
                if (1 == type || 0 == type) {
                    payResultTips.setText(getResources().getString(R.string.tips_for_pay_train_success));
                } else if (2 == type) {
                    payResultTips.setText(getResources().getString(R.string.tips_for_pay_flight_success));
                } else if (3 == type) {
                    payResultTips.setText(getResources().getString(R.string.tips_for_pay_hotel_success));
                }
            } else if (-1 == distinguishCode) {
                // INVISIBLE hides the bottom layout but keeps its space in the layout.
                payResultBottomLayout.setVisibility(View.INVISIBLE);
                payResultImage.setImageResource(R.mipmap.icon_cancel_order);
                payResultText.setText("订单取消成功");
                payResultText.setTextColor(getResources().getColor(R.color.text_color_orange));
                payResultTips.setText(getResources().getString(R.string.tips_for_cancel_order));
            } else {
                finish();
            }
            payResultBackMainLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Sets the main screen to its first tab before opening it, whereas the order
                    // route uses tab 1.
                    MainActivity.currentTab = 0;
                    openActivity(MainActivity.class);
                    finish();
                }
            });
            payResultLookOrderLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    returnToOrders();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();
        if (android.R.id.home == id) {
            // The home button follows the same route as the look-order button rather than plain
            // back navigation.
            returnToOrders();
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
