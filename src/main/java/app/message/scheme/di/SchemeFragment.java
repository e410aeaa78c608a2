/*
 * Routes an incoming deep link, read from the activity's intent, to the right screen. showContent
 * accepts only host ticketapp.example with path /push and reads a numeric type query parameter.
 * For type 1 it parses the presenter's message JSON and opens the /message/detail route with the
 * message's title and URL. For type 2 it parses an order message and lets the presenter open the
 * order when it belongs to the current user. Any other outcome launches SplashActivity.
 */
package app.message.scheme.di;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.category.other.splash.SplashActivity;
import com.melverex.app.pojo.OrderMessage;
import com.melverex.app.pojo.OrderMessageContent;
import com.melverex.app.pojo.SchemeMessage;
import com.melverex.app.pojo.SchemeMessageContent;
import com.melverex.app.pojo.enumeration.IntentTypeEnum;
import com.melverex.train.act.R;
import app.core.BaseFragment;
import app.databinding.SchemeBinding;
import app.util.JsonUtil;

import java.io.IOException;

public class SchemeFragment extends BaseFragment implements SchemeView {

  public SchemePresenterApi presenter;
  public SchemeBinding binding;

  @Override
  public void showContent() {
    Intent intent = getActivity().getIntent();
    if (null == intent) {
      navigateToSplash();
      return;
    }
    Uri uri = intent.getData();
    System.currentTimeMillis();
    if (null != uri) {
      String q = uri.getQueryParameter("type");
      // A missing or empty type counts as 0, which matches neither branch. A non-numeric value
      // makes Integer.valueOf throw NumberFormatException, and nothing here catches it.
      int type = TextUtils.isEmpty(q) ? 0 : Integer.valueOf(q).intValue();
      String host = uri.getHost();
      String path = uri.getPath();
      // Host and path must both match exactly, so a URI with path /push/ or with another host goes
      // to the splash screen.
      if (!"ticketapp.example".equals(host) || !"/push".equals(path)) {
        navigateToSplash();
        return;
      }
      // 类型1：推送的网页消息，打开消息详情
      if (1 == type) {
        if (intent.getExtras() != null) {
          String json =presenter.getMessageJson();
          JsonUtil util = JsonUtil.getInstance();
          ObjectMapper mapper = util.getMapper();
          try {
            SchemeMessage message = mapper.readValue(json, SchemeMessage.class);
            if (message != null && message.getData() != null) {
              SchemeMessageContent content = message.getData();
              String title = content.getTitle();
              String url = content.getUrl();

              // Without a URL there is nothing to open, so the user goes to the splash screen.
              if (TextUtils.isEmpty(url)) {
                navigateToSplash();
                return;
              }
              Postcard request = ARouter.getInstance().build("/message/detail");
              request.withString("title", title);
              request.withString("jump_url", url);
              // Uses the same jump_url and intent_type keys that MessageDetailFragment reads from
              // its arguments.
              request.withInt(
                  "intent_type", IntentTypeEnum.PUSH_INTENT_TYPE.ordinal());
              request.navigation();
              // Returning here is the only path in type 1 that skips the splash launch at the end
              // of the method.
              finishActivity();
              return;
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
          // A parse failure, a null message or null data all end here.
          navigateToSplash();
          return;
        }
      // 类型2：推送的订单消息，属于当前用户时打开订单
      } else if (2 == type) {
        if (intent.getExtras() != null) {
          String json = presenter.getMessageJson();
          JsonUtil util = JsonUtil.getInstance();
          ObjectMapper mapper = util.getMapper();
          try {
            OrderMessage message = mapper.readValue(json, OrderMessage.class);
            if (message != null && message.getData() != null) {
              OrderMessageContent content = message.getData();
              String orderNo = content.getOrderId();
              int orderType = content.getOrderType();
              String userId = content.getUserId();
              // openOrder runs only when isCurrentUser accepts the userId, and either way control
              // continues to the splash launch below.
              if (presenter.isCurrentUser(userId)) {
                presenter.openOrder(orderType, orderNo);
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
    // Reached by every path that didn't return earlier: a null URI, type 2, type 1 without extras,
    // and any type other than 1 or 2.
    navigateToSplash();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Binding is already set by onCreateView, but presenter must have been set through
    // setPresenter before this point.
    binding.setScheme(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.scheme_frag, container, false);
    binding = SchemeBinding.bind(view);
    setHasOptionsMenu(true);
    setRetainInstance(true);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  public void navigateToSplash() {
    launchActivity(SplashActivity.class);
  }

  public static SchemeFragment newInstance(Bundle bundle) {
    SchemeFragment fragment = new SchemeFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 绑定MVP的phenter
   *
   * @param presenter p
   */
  @Override
  public void setPresenter(SchemePresenterApi presenter) {
    this.presenter = presenter;
  }

  @Override
  public void init() {}
}
