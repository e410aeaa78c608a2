/*
 * Hosts the WelviLor form and forwards lifecycle events to its WelviLorView presenter.
 * onCreateView binds the layout, onActivityCreated gives the presenter to the binding and starts
 * it, onResume asks it to refresh, and onPause stops any running countdown. startCountdown drives
 * the send-code label from a Timer whose ticks go through runOnUi before touching views.
 */
package app.welvilor.di;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.category.weex.WeexActivity;
import com.melverex.app.pojo.enumeration.CodeEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.WelviLorFragBinding;

import java.util.Timer;
import java.util.TimerTask;

public class WelviLorFragment extends BaseFragment implements WelviLorFragmentView {
  private WelviLorView presenter;
  private WelviLorFragBinding binding;
  private Timer timer;
  private int countdown;
  //标志当前的登录界面是从哪跳转过来的
  private boolean fromWeex;

  @Override
  public void init() {
    if (getArguments() != null) {
      final String flag = getArguments().getString("intent_from_tag", null);
      if (!TextUtils.isEmpty(flag)) {
        fromWeex = flag.equals(WeexActivity.class.getSimpleName());
      }
    }
    if (fromWeex) {
      // Sets the activity result early, so the caller receives the ordinal of CodeEnum.RESULT_CODE
      // whenever this activity finishes without setting another result.
      getActivity().setResult(CodeEnum.RESULT_CODE.ordinal());
    }
    binding.mPasswordInput.setText(presenter.getSavedPhone());
  }

  @Override
  public void showContent() {
  }

  @Override
  public String getPhone() {
    return binding.mPasswordInput.getText().toString();
  }

  @SuppressWarnings("ConstantConditions")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.ly_login_frag, container, false);
    binding = WelviLorFragBinding.bind(view);
    setHasOptionsMenu(true);
    setRetainInstance(true);//config changed 仍然保留实例
    return view;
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

  public static WelviLorFragment newInstance(Bundle args) {
    final WelviLorFragment fragment = new WelviLorFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.refresh();
  }

  @Override
  public void setPresenter(WelviLorView presenter) {
    this.presenter = presenter;
  }

  @Override
  public String getSmsCode() {
    return binding.mUserName.getText().toString();
  }

  @Override
  public void startCountdown(long time) {
    // time is a past timestamp in milliseconds, and the elapsed seconds are truncated. Example:
    // 15,400 ms ago gives a = 15, countdown = 45 and the label "(45s)". At 60,000 ms or more, the
    // label is re-enabled at once.
    int a = (int) ((System.currentTimeMillis() - time) / 1000);
    if (a >= 60) {

      binding.mPasswordLabel.setEnabled(true);
      binding.mPasswordLabel.setText("获取验证码");
      return;
    }
    countdown = 60 - a;
    binding.mPasswordLabel.setEnabled(false);
    binding.mPasswordLabel.setText("(" + countdown + "s)");
    // A new Timer is created on each call, because a cancelled Timer cannot schedule more tasks.
    // The first tick comes one second after scheduling. Each tick decrements countdown; at zero
    // the label is restored and re-enabled and the timer is cancelled.
    timer = new Timer();
    final TimerTask timerTask = new TimerTask() {

      @Override
      public void run() {
        runOnUi(new Runnable() {
          @Override
          public void run() {
            countdown--;
            if (countdown <= 0) {
              binding.mPasswordLabel.setText("获取验证码");
              binding.mPasswordLabel.setEnabled(true);
              timer.cancel();
            } else {
              binding.mPasswordLabel.setText("(" + countdown + "s)");
            }
          }
        });
      }
    };
    timer.schedule(timerTask, 1000, 1000);//每1000ms调用一次
  }

  @Override
  public void onPause() {
    super.onPause();
    // timer stays null until the first countdown starts, so this check lets the fragment pause
    // before that without a NullPointerException.
    if (timer != null) {
      timer.cancel();
    }
  }
}
