/*
 * Shows a message detail screen in a WebView, choosing between inline HTML and a remote page from
 * the fragment arguments. init reads intent_type, jump_url and message_content, then either loads
 * the HTML or hands the URL to loadJumpUrl. loadJumpUrl normalizes the URL, configures the WebView
 * and installs clients that route apk links and payment schemes to other apps. The binding is
 * created in onCreateView, and the presenter is bound and started in onActivityCreated. Missing or
 * invalid input closes the activity.
 */
package app.message.detail.di;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.enumeration.IntentTypeEnum;
import com.melverex.train.act.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import app.core.BaseFragment;
import app.databinding.MessageDetailFragBinding;

import java.net.URISyntaxException;

public class MessageDetailFragment extends BaseFragment implements MessageDetailView {

  public MessageDetailPresenterApi presenter;
  public MessageDetailFragBinding binding;

  @Override
  public void init() {

    // Without arguments there is nothing to show, so the hosting activity is closed.
    if (getArguments() == null) {
      finishActivity();
      return;
    }
    Bundle bundle = getArguments();
    // A missing key reads as 0 through the Bundle.getInt default, so only an explicitly negative
    // type reaches the check below.
    int type = bundle.getInt("intent_type");
    String url = bundle.getString("jump_url");
    if (type < 0) {
      finishActivity();
      return;
    }
    // 首页消息和消息中心直接显示 HTML 内容，其余打开跳转地址
    if (type == IntentTypeEnum.HOME_MESSAGE_INTENT_TYPE.ordinal()
        || type == IntentTypeEnum.MESSAGE_CENTER_INTENT_TYPE.ordinal()) {
      String msg = bundle.getString("message_content");
      // Empty content closes the activity rather than showing a blank page.
      if (TextUtils.isEmpty(msg)) {
        finishActivity();
        return;
      }
      binding.webView.loadData(msg, "text/html; charset=UTF-8", null);
    } else {
      loadJumpUrl(url, type);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // This runs after onCreateView, so binding is already set, but presenter must have been
    // assigned through setPresenter before this point or both calls fail.
    binding.setMessageDetail(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.message_detail_frag, container, false);
    binding = MessageDetailFragBinding.bind(view);
    setHasOptionsMenu(true);
    // Keeps this fragment instance, and with it the presenter and currentUrl, across configuration
    // changes.
    setRetainInstance(true);
    return view;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.stop();
  }

  public static MessageDetailFragment newInstance(Bundle bundle) {
    MessageDetailFragment fragment = new MessageDetailFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * 绑定MVP的phenter
   *
   * @param presenter p
   */
  @Override
  public void setPresenter(MessageDetailPresenterApi presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showContent() {}

  public String currentUrl = "";

  public final void loadJumpUrl(String url, int showType) {

    if (TextUtils.isEmpty(url)) {
      finishActivity();
      return;
    }
    // 加载网页
    currentUrl = url.replace(" ", "");
    if (!currentUrl.startsWith("http")) {
      currentUrl = "http://" + currentUrl;
    }
    WebSettings webSettings = binding.webView.getSettings();
    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSettings.setSupportZoom(true);
    webSettings.setBuiltInZoomControls(true);
    webSettings.setUseWideViewPort(true);

    webSettings.setDomStorageEnabled(true);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setGeolocationEnabled(true);
    showProgress();
    if (currentUrl.endsWith(".apk")) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      Uri content_url = Uri.parse(currentUrl);
      intent.setData(content_url);
      hideProgress();
      startActivity(intent);
      return;
    }
    if (!TextUtils.isEmpty(currentUrl)) {
      binding.webView.loadUrl(currentUrl);
    }
    binding.webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
          }

          @Override
          public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            if (url.endsWith(".apk")) {
              Uri uri = Uri.parse(url);
              Intent intent = new Intent(Intent.ACTION_VIEW, uri);
              startActivity(intent);
              return true;
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
              view.loadUrl(url);
              return false;
            } else {
              // The WebView never loads any other scheme, because this branch always returns true,
              // and the progress indicator is hidden because no page will finish loading.
              hideProgress();
              // 支付宝、微信的支付链接交给外部应用处理
              if (url.startsWith("alipay") || url.startsWith("weixin")) {
                try {
                  Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                  intent.addCategory(Intent.CATEGORY_BROWSABLE);
                  // Clearing the component leaves the target to the system, which resolves it by
                  // action, data and the browsable category rather than by a component named in
                  // the URI.
                  intent.setComponent(null);
                  startActivity(intent);
                } catch (URISyntaxException e) {
                  e.printStackTrace();
                } catch (ActivityNotFoundException e) {
                  // The toast text depends only on whether the URL contains alipay.
                  String msg =
                      url.contains("alipay")
                          ? "\u8bf7\u786e\u8ba4\u662f\u5426\u5b89\u88c5\u4e86\u652f\u4ed8\u5b9d\u6700\u65b0\u7248\u672c"
                          : "\u8bf7\u786e\u8ba4\u662f\u5426\u5b89\u88c5\u4e86\u5fae\u4fe1\u6700\u65b0\u7248\u672c";
                  showToast(msg);
                }
              }
              return true;
            }
          }
        });

    binding.webView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress reaching 100 ends the indicator shown before loading.
            if (newProgress == 100) {
              hideProgress();
            }
          }
        });
  }
}
