/*
 * Shows an order's cost breakdown as rows added to binding.layout, plus the order total. The
 * presenter must be set through setPresenter first. onCreateView keeps the binding,
 * onActivityCreated passes the presenter to the binding and starts it, and init reads the order
 * and its service type. Hotel orders get hotel-layout rows, with the room fee expanded to one row
 * per night. Every other service type gets train-layout rows after a reorder.
 */
package app.category.order.costs.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.BaseFragment;
import app.databinding.CostsDetailFragBinding;
import app.util.AppUtil;
import app.util.JsonUtil;
import com.fasterxml.jackson.databind.JsonNode;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.OrderPriceDetailItem;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class CostsDetailFragment extends BaseFragment implements CostsDetailContractView {

  /**
   * Set in onCreateView; init and onActivityCreated read it, so they must run after the view
   * exists.
   */
  public CostsDetailFragBinding binding;
  public CostsDetailContractPresenter presenter;
  /**
   * Copied from the order in init; a total of exactly 0 leaves the total field blank.
   */
  public float orderTotalAmount = 0.0f;

  public static CostsDetailFragment newInstance(Bundle bundle) {
    CostsDetailFragment fragment = new CostsDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void init() {
    LyOrder order = presenter.getOrder();

    LayoutInflater inflater = getActivity().getLayoutInflater();
    JsonUtil.getInstance().getMapper();
    // With no order, init returns before touching the total field or adding any rows.
    if (order == null) {
      return;
    }
    orderTotalAmount = order.getOrderTotalAmount();

    ServiceTypeEnum ste = presenter.getServiceType();

    // Parallel lists that only the non-hotel branch fills; index i of each list describes the same
    // row.
    List<String> names = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    List<String> contents = new ArrayList<>();
    List<OrderPriceDetailItem> items = order.getNewOrderPriceDetail();
    // A null service type is not HOTEL, so it falls through to the non-hotel branch.
    if (ste == ServiceTypeEnum.HOTEL && items != null) {
      for (OrderPriceDetailItem item : items) {
        int hotelCount = item.getHotelCount();
        // Room fee with per-night prices: one row per night
        if (item.getTitle().equals("房费") && item.getHotelCount() != 0
            && item.getContent() != null) {
          JsonNode content = item.getContent();
          if (content == null) {
            return;
          }
          // Each array element is one night. With hotelCount 2 and sale_price 300, the price reads
          // ¥300*2 and the count label shows 2. Non-array content adds no row for this item.
          if (content.isArray()) {
            for (JsonNode node : content) {
              String date = node.get("sale_date").asText();
              String price = node.get("sale_price").asText();

              View view = inflater.inflate(R.layout.item_hotel_price_detail, null);
              TextView tvDate = (TextView) view.findViewById(R.id.item_hotel_price_detail_date);
              TextView tvNum = (TextView) view.findViewById(R.id.item_hotel_price_detail_room_num);
              TextView tvPrice = (TextView) view.findViewById(R.id.item_hotel_price_detail_price);
              tvDate.setText(date);
              tvNum.setText("（" + hotelCount + "间）");
              tvPrice.setText("¥" + price + "*" + hotelCount);
              binding.layout.addView(view);
            }
          }
        } else {
          // Any other item, or a room fee with a zero count, becomes one row: the title goes in
          // the date column, the count column is blank, and the content text goes in the price
          // column.
          View view = inflater.inflate(R.layout.item_hotel_price_detail, null);
          TextView tvDate = (TextView) view.findViewById(R.id.item_hotel_price_detail_date);
          TextView tvNum = (TextView) view.findViewById(R.id.item_hotel_price_detail_room_num);
          TextView tvPrice = (TextView) view.findViewById(R.id.item_hotel_price_detail_price);
          tvDate.setText(item.getTitle());
          tvNum.setText("");
          tvPrice.setText(item.getContent() != null ? item.getContent().asText() : "");
          binding.layout.addView(view);
        }
      }
    } else {
      // A null or empty list leaves the parallel lists empty, so only the total is shown.
      if (items != null && items.size() != 0) {
        // Other items go first in reverse order, service items go last
        List<OrderPriceDetailItem> t = new ArrayList<>();
        for (OrderPriceDetailItem item : items) {
          if (!item.getName().equals("服务")) {
            // Inserting at index 0 reverses the non-service items, while service items keep their
            // order: [A, S1, B, S2] becomes [B, A, S1, S2].
            t.add(0, item);
          } else {
            t.add(item);
          }
        }
        items = t;
        for (OrderPriceDetailItem item : items) {
          String name = item.getName();
          String title = item.getTitle();
          names.add(name);
          titles.add(title);
          contents.add(item.getContent() != null ? item.getContent().asText() : "");
        }
      }
    }

    // Exact float comparison: only exactly 0 blanks the field; any other value is formatted by
    // AppUtil after a ¥ sign.
    if (orderTotalAmount != 0.0f)
      binding.orderTotal.setText("¥" + AppUtil.floatToString(orderTotalAmount));
    else {
      binding.orderTotal.setText("");
    }
    // Hotel rows were already added in the loop above, and the parallel lists stay empty for
    // hotels.
    if (ste == ServiceTypeEnum.HOTEL) {
      return;
    }
    // Each call appends rows; nothing clears binding.layout first, so running init again
    // duplicates them.
    for (int i = 0; i < names.size(); i++) {
      View view = inflater.inflate(R.layout.item_train_price_detail, null);
      TextView tvName = (TextView) view.findViewById(R.id.item_price_detail_title);
      TextView tvTitle = (TextView) view.findViewById(R.id.item_price_detail_name);
      TextView tvContent = (TextView) view.findViewById(R.id.item_price_detail_content);
      tvName.setText(names.get(i));
      tvTitle.setText(titles.get(i));
      tvContent.setText(contents.get(i));

      binding.layout.addView(view);
    }
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // presenter must already be set through setPresenter by now, because start() is called on it
    // directly.
    binding.setCosts(presenter);

    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View rootView = inflater.inflate(R.layout.costs_detail_frag, container, false);
    binding = CostsDetailFragBinding.bind(rootView);

    setHasOptionsMenu(true);
    // Retaining the instance keeps fields such as presenter and orderTotalAmount across
    // configuration changes.
    setRetainInstance(true);
    return rootView;
  }

  @Override public void onResume() {
    super.onResume();
    presenter.stop();
  }

  @Override public void showContent() {

  }

  @Override public void setPresenter(CostsDetailContractPresenter data) {
    presenter = data;
  }
}
