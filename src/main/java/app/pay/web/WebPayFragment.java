/*
 * Shows a payment page in a Tencent WebView for the PayDetail the presenter supplies, and closes
 * the activity when there is no pay info. setPresenter must run before onActivityCreated, which
 * binds the presenter to the layout and starts it. init reads the pay detail and calls loadPayUrl.
 * loadPayUrl sets up the WebView with a client that keeps web navigation inside the view, hands
 * other schemes to external apps, and presses back on the second visit to a fixed page.
 */
package app.pay.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.melverex.app.pojo.PayDetail;
import com.melverex.train.act.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.core.BaseFragment;
import app.databinding.WebPayBinding;

import java.util.ArrayList;
import java.util.List;

public class WebPayFragment extends BaseFragment implements WebPayHost {
    public WebPayView presenter;
    public WebPayBinding binding;
    /**
     * Every URL loaded or navigated to, in order. It is only appended to and logged with its size.
     */
    public List<String> urls;

    public PayDetail payDetail;
    /**
     * Set on the first start of the fixed page; once set, every later start of that page triggers
     * back navigation.
     */
    public boolean returnPending;

    @Override
    public void init() {
        payDetail = presenter.getPayDetail();
        if (payDetail == null) {
            finishActivity();
            return;
        }
        if (TextUtils.isEmpty(payDetail.getPayInfo())) {
            //没有取得支付信息
            finishActivity();
            return;
        }
        urls = new ArrayList<>();
        loadPayUrl(payDetail.getPayInfo());
    }

    @Override
    public void showContent() {

    }

    public static WebPayFragment newInstance(Bundle args) {
        WebPayFragment fragment = new WebPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void loadPayUrl(String payUrl) {
        String url = payUrl.replace(" ", "");
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        WebSettings settings = binding.webView.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage 功能
        settings.setJavaScriptEnabled(true);

        settings.setGeolocationEnabled(true);
        if (!TextUtils.isEmpty(url)) {
            urls.add(url);
            Logger.e(payUrl + "-------" + urls.size());
            binding.webView.loadUrl(url);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                urls.add(s);
                Logger.e(s + "-------" + urls.size());
                // http and https targets stay in this WebView. Any other scheme is handed to the
                // system as an ACTION_VIEW intent, and a missing handler is only logged.
                if (s.startsWith("http:") || s.startsWith("https:")) {
                    webView.loadUrl(s);
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(s + "-------" + e.getMessage());
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The first start only sets returnPending. The second and every later start call
                // onBackPressed on the host activity.
                if (url.startsWith("http://www.swiftpass.cn/")) {
                    // 第二次进入该页面时返回
                    if (returnPending) {
                        getActivity().onBackPressed();
                    }
                    returnPending = true;
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_pay_frag, container, false);
        binding = WebPayBinding.bind(view);
        setHasOptionsMenu(true);
        // The fragment instance, with its presenter and urls, survives activity recreation, while
        // onCreateView rebinds the layout each time.
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void setPresenter(WebPayView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
    }
}
