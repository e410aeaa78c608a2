/*
 * View contract: phone and SMS code input, plus the send-code countdown.
 */
package app.welvilor.di;

import app.core.BaseView;

public interface WelviLorFragmentView extends BaseView<WelviLorView> {
  String getPhone();

  String getSmsCode();

  void startCountdown(long time);
}
