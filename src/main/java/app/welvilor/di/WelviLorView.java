/*
 * Presenter contract for WelviLor: click handlers, refresh on resume, and the saved phone.
 */
package app.welvilor.di;

import app.core.Presenter;

public interface WelviLorView extends Presenter {
  void onLoginClick();

  void onSendCodeClick();

  void onPrivacyAgreementClick();

  void onServiceAgreementClick();

  void refresh();

  String getSavedPhone();
}
