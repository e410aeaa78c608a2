/*
 * Shows a sign-in screen with stored credentials, a touch-based captcha image and a night-time
 * notice, and hands the actual login to LoginPresenter. setupViews creates the presenter, fills
 * the fields from PublicData, and wires the sign-in and refresh buttons. onCreate binds the views
 * and also lets the keyboard action submit. The presenter calls back through the ILoginView
 * methods to display a new captcha bitmap or reset the captcha view.
 */
package com.melverex.professional.view.impl;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.presenter.LoginPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.ILoginView;
import com.melverex.professional.widget.RandCodeImageView;
import com.melverex.train.act.R;

import java.util.Calendar;

public class LoginActivity extends BaseActivity implements ILoginView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.login_user)
    EditText loginUser;
    @Bind(R.id.login_password)
    EditText loginPassword;
    @Bind(R.id.login_sign_in)
    TextView loginSignIn;
    @Bind(R.id.login_user_form)
    LinearLayout loginUserForm;
    @Bind(R.id.login_rand_code)
    RandCodeImageView randCodeImageView;
    @Bind(R.id.login_refresh)
    TextView loginRefesh;
    @Bind(R.id.login_tips)
    TextView loginTips;

    /**
     * Created in setupViews. submitLogin and the refresh handlers call it, so they depend on
     * setupViews having run first.
     */
    LoginPresenter presenter;

    /**
     * Bound to the looper of the thread that creates the activity, and used to delay the first
     * captcha fetch.
     */
    Handler handler = new Handler();

    @Override
    protected void setupViews() {
        presenter = new LoginPresenter(this);
        loginUser.setText(PublicData.getInstance().getUserName());
        loginPassword.setText(PublicData.getInstance().getPassword());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The notice is visible from 23:00 to 06:59. For example, hour 23 or hour 6 shows it, and
        // hour 7 hides it.
        if (hour >= 23 || hour < 7) {
            loginTips.setVisibility(View.VISIBLE);
        } else {
            loginTips.setVisibility(View.GONE);
        }
        loginSignIn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submitLogin();
            }
        });
        loginRefesh.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.refreshCaptcha();
            }
        });
        // The first captcha is requested 200 ms after setup rather than immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.refreshCaptcha();
            }
        }, 200);
    }

    private void submitLogin() {
        String userName = loginUser.getText().toString();
        String password = loginPassword.getText().toString();
        // The captcha answer is the string the image view has collected from the user's touches.
        // The name and password are passed on without any local checks.
        presenter.login(userName, password, randCodeImageView.getTouchStr());
    }

    @Override
    public void showCaptcha(Bitmap bitmap) {
        randCodeImageView.setImageBitmap(bitmap);
    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        loginPassword.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either R.id.login as the action id or IME_NULL, which an Enter key press
                // reports, submits the form. Other actions return false so they get default
                // handling.
                if (actionId == R.id.login || actionId == EditorInfo.IME_NULL) {
                    submitLogin();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        randCodeImageView.reset();
    }

    @Override
    public void showLoginError() {
        CommonUtils.trackEvent(LoginActivity.this,"12306登录","12306登录成功");
        finish();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
