/*
 * Supplies the costs screen with the order to show and its service type.
 */
package app.category.order.costs.di;

import app.core.Presenter;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

public interface CostsDetailContractPresenter extends Presenter {

  ServiceTypeEnum getServiceType();

  LyOrder getOrder();
}
