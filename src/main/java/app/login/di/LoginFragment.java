/*
 * Shows the login form and captcha image, and forwards lifecycle events to its LoginView
 * presenter, which it receives through setPresenter. onCreateView creates the data binding,
 * onActivityCreated hands the presenter to the layout and starts it, and onResume resumes it. The
 * LoginFragmentView methods read and fill the account, password and captcha widgets through that
 * binding. setPresenter must run before onActivityCreated, or presenter.start() throws
 * NullPointerException.
 */
package app.login.di;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.LoginFragBinding;

public class LoginFragment extends BaseFragment implements LoginFragmentView {
  private LoginView presenter;
  private LoginFragBinding binding;

  @SuppressWarnings("ConstantConditions")
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    final View view = inflater.inflate(R.layout.login_frag, container, false);
    binding = LoginFragBinding.bind(view);
    setHasOptionsMenu(true);
    setRetainInstance(true);//config changed 仍然保留实例
    return view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    binding.setPresenter(presenter);
    presenter.start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void showContent() {
    // Showing the content triggers a login attempt through the presenter; no widget is changed
    // here.
    presenter.login();
  }

  @Override
  public void init() {
    final String userName = presenter.getAccount();
    // TextUtils.isEmpty treats both null and "" as empty, so an absent saved value leaves the
    // field's current text in place.
    if (!TextUtils.isEmpty(userName)) {
      binding.accountEdit.setText(userName);
    }
    final String password = presenter.getPassword();
    if (!TextUtils.isEmpty(password)) {
      binding.passwordEdit.setText(password);
    }
  }

  public static LoginFragment newInstance(Bundle args) {
    final LoginFragment fragment = new LoginFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void setPresenter(LoginView presenter) {
    this.presenter = presenter;
  }

  @Override
  public String getAccountText() {
    return binding.accountEdit.getText().toString();
  }

  @Override
  public String getPasswordText() {
    return binding.passwordEdit.getText().toString();
  }

  @Override
  public void setCaptchaImage(Bitmap bitmap) {
    // A null bitmap is replaced by the rand_code_failed drawable. If the fragment is detached,
    // getActivity() is null; the NullPointerException is caught and the image is cleared with a
    // null bitmap.
    if (bitmap == null) {
      Bitmap bitmap1 = null;
      try {
        bitmap1 = BitmapFactory.decodeResource(getActivity().getResources(),
            R.drawable.rand_code_failed);
      } catch (NullPointerException e) {
        e.printStackTrace();
      }
      binding.randCodeImage.setImageBitmap(bitmap1);
    } else {
      binding.randCodeImage.setImageBitmap(bitmap);
    }
  }

  @Override
  public void clickCaptcha() {
    binding.randCodeImage.reset();
  }

  @Override
  public String getTouchValue() {
    return binding.randCodeImage.getTouchStr();
  }
}
