/*
 * Hosts three tab fragments under a bottom navigation bar, plus a WebView that is configured and
 * starts loading a page as soon as the activity is created. onCreate sets up the WebView and the
 * bar's listener. initFragments then reuses any fragments found by tag or creates new ones, and
 * injects the three presenters through the Dagger component. Finally showTab displays the current
 * tab. The tags "tag_home", "tag_approval" and "tag_profile" tie the fragment manager's state to
 * the three fields. The static pendingTab lets other code request a tab that onResume later
 * switches to through selectTab.
 */
package com.melverex.app.category.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.orhanobut.logger.Logger;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.home.MainHomePresenter;
import com.melverex.app.category.main.order.MainOrderPresenter;
import com.melverex.app.category.main.profile.MainProfilePresenter;
import app.core.BaseActivity;
import app.main.component.DaggerMainComponent;
import app.home.di.HomeFragment;
import app.home.di.HomeModule;
import app.order.di.OrderFragment;
import app.order.di.OrderModule;
import app.profile.ui.ProfileFragment;
import app.profile.ui.ProfileModule;
import app.util.ActivityStack;
import com.melverex.app.widget.BottomNavigationHelper;
import com.melverex.train.act.R;

import javax.inject.Inject;

@Route(path = "/home/page")
public class MainActivity extends BaseActivity {

    /**
     * Marker value meaning that no tab switch is waiting.
     */
    public static int NO_TAB = -1;

    /**
     * Static, so it is shared by every instance and outlives this activity. onResume acts on it
     * and selectTab resets it to NO_TAB, so each request switches tabs only once.
     */
    public static int pendingTab = NO_TAB;

    /**
     * The three fragment fields are assigned in initFragments and must be non-null before showTab,
     * hideFragments or onActivityResult run.
     */
    public HomeFragment homeFragment;

    public OrderFragment approvalFragment;

    public ProfileFragment profileFragment;

    @Inject
    public MainHomePresenter homePresenter;

    @Inject
    public MainOrderPresenter orderPresenter;

    @Inject
    public MainProfilePresenter profilePresenter;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 makes
     * the first press always show the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Not restored from savedInstanceState, so every new instance starts on the home tab.
     */
    public int currentTab = R.id.main_bottom_navigation_home;

    public WebView webView;

    public boolean isCurrentTab(int menuId) {
        return currentTab == menuId;
    }

    /**
     * Hiding everything first leaves the chosen fragment as the only visible one. A fragment is
     * added on its first visit and only shown afterwards, so each instance and its state survive
     * tab switches instead of being recreated. An id that matches none of the cases still updates
     * currentTab but leaves every fragment hidden.
     */
    public void showTab(int menuId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        hideFragments(fm, ft);
        currentTab = menuId;
        switch (menuId) {
            case R.id.main_bottom_navigation_home:
                // The tag lookup tells whether the fragment is already attached, including one the
                // fragment manager restored after recreation.
                if (fm.findFragmentByTag("tag_home") == null) {
                    ft.add(R.id.container, homeFragment, "tag_home");
                } else {
                    ft.show(homeFragment);
                }
                break;
            case R.id.main_bottom_navigation_approval:
                if (fm.findFragmentByTag("tag_approval") == null) {
                    ft.add(R.id.container, approvalFragment, "tag_approval");
                } else {
                    ft.show(approvalFragment);
                }
                break;
            case R.id.main_bottom_navigation_profile:
                if (fm.findFragmentByTag("tag_profile") == null) {
                    ft.add(R.id.container, profileFragment, "tag_profile");
                } else {
                    ft.show(profileFragment);
                }
                break;
        }
        ft.commit();
    }

    /**
     * Unlike showTab, this also checks the matching bottom-navigation item so the bar agrees with
     * the visible fragment, and it clears pendingTab. The index mapping is approval to 1, profile
     * to 2 and anything else to 0, which relies on the menu listing home, approval and profile in
     * that order.
     */
    public void selectTab(int menuId) {
        pendingTab = NO_TAB;
        AppApplication.getInstance().getAppComponent().getAppCache().ignoreFlag(false);
        showTab(menuId);
        BottomNavigationView bnv = findViewById(R.id.main_bottom_navigation);
        int tabIndex = 0;
        if (menuId == R.id.main_bottom_navigation_approval) {
            tabIndex = 1;
        } else if (menuId == R.id.main_bottom_navigation_profile) {
            tabIndex = 2;
        }
        bnv.getMenu().getItem(tabIndex).setChecked(true);
    }

    /**
     * Reusing fragments by tag matters after recreation: the manager re-attaches the fragments it
     * already holds, so fresh instances would never be the ones on screen. Each module receives
     * these exact instances, which binds every injected presenter to the fragment actually
     * displayed. Injection comes last because the modules need the fragments.
     */
    public final void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        homeFragment = fm.findFragmentByTag("tag_home") != null
                ? (HomeFragment) fm.findFragmentByTag("tag_home") : HomeFragment.newInstance();
        approvalFragment = fm.findFragmentByTag("tag_approval") != null
                ? (OrderFragment) fm.findFragmentByTag("tag_approval") : OrderFragment.newInstance();
        profileFragment = fm.findFragmentByTag("tag_profile") != null
                ? (ProfileFragment) fm.findFragmentByTag("tag_profile") : ProfileFragment.newInstance();
        DaggerMainComponent.builder()
                .setAppComponent(getAppComponent())
                .setHomeModule(new HomeModule(homeFragment))
                .setOrderModule(new OrderModule(approvalFragment))
                .setProfileModule(new ProfileModule(profileFragment))
                .build()
                .injectMembers(this);
    }

    /**
     * Enables JavaScript and sets a desktop-browser user agent before loading, so the first
     * request already uses them. Clients are attached right after loadUrl, and page callbacks
     * arrive later on the main thread, so the first page's events still reach them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView(){
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/76.0.3809.100 Safari/537.36");
        // 预先加载12306首页
        webView.loadUrl("https://www.12306.cn/index/");

        webView.setWebChromeClient(new WebChromeClient());
        // The client only logs page start, finish and errors, and keeps the default handling by
        // calling super.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                Logger.d("onPageFinished:" + url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Logger.d("onPageStarted");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Logger.e(error.toString());
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the fragment of the current tab.
        Fragment current = isCurrentTab(R.id.main_bottom_navigation_approval) ? approvalFragment
                : isCurrentTab(R.id.main_bottom_navigation_profile) ? profileFragment : homeFragment;
        // Any tab id other than approval or profile resolves to the home fragment.
        current.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A second press within 2000 ms finishes the activity; otherwise a toast appears and the
     * window restarts. Example: last=0 and a press at 10000 shows the toast and sets last=10000. A
     * press at 11500 gives a difference of 1500, which is not over 2000, so the activity finishes.
     * A press at 12500 would give 2500 and show the toast again.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act);
        ActivityStack.getInstance().finishOthers(this);

        webView = findViewById(R.id.main_web);
        initWebView();

        BottomNavigationView bottomNavigationView = findViewById(R.id.main_bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        // Reselecting the current tab skips the fragment transaction. Returning
                        // true in both branches lets the bar mark the item selected.
                        if (isCurrentTab(item.getItemId())) {
                            return true;
                        } else {
                            showTab(item.getItemId());
                        }
                        return true;
                    }
                });

        BottomNavigationHelper.configure(bottomNavigationView);

        // Must run before showTab, which uses the fragment fields, and after setContentView, so
        // the container exists.
        initFragments();

        showTab(currentTab);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest intent instead of the one that started the
        // activity.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies a tab switch requested while this activity was not in the foreground.
        if (pendingTab != NO_TAB) {
            selectTab(pendingTab);
        }
    }

    /**
     * Only fragments the manager already holds under their tags are hidden, because fragments that
     * were never added have nothing to hide.
     */
    public final void hideFragments(FragmentManager fm, FragmentTransaction ft) {
        if (fm.findFragmentByTag("tag_home") != null) {
            ft.hide(homeFragment);
        }
        if (fm.findFragmentByTag("tag_approval") != null) {
            ft.hide(approvalFragment);
        }
        if (fm.findFragmentByTag("tag_profile") != null) {
            ft.hide(profileFragment);
        }
    }

}
