/*
 * Presenter contract for the refund screen. The fragment reads the order, its service type and the
 * refund reason from it, and sends back passenger choices and parsed flight details.
 */
package app.order.refund.dagger;

import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.OrderExtensionFlight;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.core.Presenter;

public interface OrderRefundView extends Presenter {

    void submitRefund();

    void pickRefundReason();

    /**
     * 乘客单选框是否选中时回调
     */
    void setPassengerChecked(LyOrderChildInfo orderChildInfo, boolean checked);

    /**
     * 显示附加信息
     */
    void showFlightExtension(OrderExtensionFlight extension);

    /**
     * The fragment compares this to TRAIN_LEYOU, FLIGHT and HOTEL to choose the layout; other
     * values keep the defaults.
     */
    ServiceTypeEnum getServiceType();

    /**
     * 获取订单详情
     */
    LyOrder getOrder();

    /**
     * 获取退款原因
     */
    String getRefundReason();

    /**
     * Called from the fragment's onResume, separately from start, which runs once in
     * onActivityCreated.
     */
    void resume();
}
