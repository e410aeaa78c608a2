/*
 * Shows the pay-success message, chosen by the presenter's service type and followed by the app's
 * service phone. The presenter must be set through setPresenter before onActivityCreated, which
 * binds it as the layout's view model and starts it. onCreateView creates the binding that init
 * writes to.
 */
package app.order.paysuccess;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.OrderPaySuccessFragBinding;

public class OrderPaySuccessFragment extends BaseFragment implements OrderPaySuccessPresenterHost {

  public OrderPaySuccessView presenter;

  public OrderPaySuccessFragBinding binding;

  @Override
  public void init() {
    // Only HOTEL selects the hotel text; any other type, including null, gets the train text,
    // because == on enum values compares references.
    String message = getString(presenter.getServiceType() == ServiceTypeEnum.HOTEL ? R.string
            .order_pay_success_hotel : R.string.order_pay_success_train);
    // String concatenation appends the text "null" if the cache returns no phone.
    message += getAppComponent().getAppCache().getServicePhone();
    binding.mMessageText.setText(message);
  }

  @Override
  public void showContent() {

  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setViewModel(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.order_pay_success_frag, container, false);
    binding = OrderPaySuccessFragBinding.bind(root);
    setHasOptionsMenu(true);
    // The fragment object survives configuration changes, but the binding is replaced each time
    // this method runs.
    setRetainInstance(true);  // 保留实例
    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }



  public static OrderPaySuccessFragment newInstance(Bundle bundle) {
    OrderPaySuccessFragment orderPaySuccessFragment = new OrderPaySuccessFragment();
    orderPaySuccessFragment.setArguments(bundle);
    return orderPaySuccessFragment;
  }

  @Override
  public void setPresenter(OrderPaySuccessView presenter) {
    this.presenter = presenter;
  }

}
