/*
 * Backs the settings screen: checks the server for a newer app version and may prompt an update,
 * runs a two-step account cancellation dialog, and clears cached order and contact details. It
 * registers itself with its view on construction and reads and writes shared state through the
 * injected cache. Dialogs are built on the view's context, so the view must still be attached when
 * these methods run.
 */
package com.melverex.app.category.other.setting;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.melverex.app.pojo.AppInfo;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.UpdateInfo;
import com.melverex.app.pojo.enumeration.UpdateTypeEnum;

import app.core.AppCache;
import app.api.MainApi;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.setting.SettingPresenterInterface;
import app.setting.SettingView;
import app.util.ApiClient;
import app.util.AppMetaUtil;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public class SettingPresenter implements SettingPresenterInterface {
  public final SettingView view;

  @Inject public AppCache appModel;
  @Inject public MainApi adminService;

  public SettingPresenter(@NonNull SettingView view) {
    this.view = view;
    this.view.setPresenter(this);
  }

  @Override
  public void checkUpdate() {

    ApiClient.subscribe(adminService.fetchUpdateInfo().map(
        new ResponseTransformer()), new ProgressObserver(new ResultCallback<UpdateInfo>() {
      @Override
      public void onStart() {}

      @Override
      public void onSuccess(UpdateInfo result) {
        // A null result, or one without app info, ends quietly with no toast.
        if (result == null || result.getAppInfo() == null) {
          return;
        }
        final AppInfo appInfo = result.getAppInfo();
        String newVersion = appInfo.getAppVersion();
        // An empty or missing version string also counts as not newer, so it leads to the
        // up-to-date toast.
        if (!checkNewerVersion(newVersion)) {
          view.showToast("当前已是最新版本");
          return;
        }
        // Only a popup-type update shows a dialog; for any other type a newer version is found but
        // nothing is shown. Declining closes the activity only when the server also marks the
        // update as forced.
        if (UpdateTypeEnum.POPUP_UPDATE.value() == appInfo.getPopupUpdate()) {
          new AlertDialog.Builder(view.getContext()).setTitle("更新提示")
              .setMessage(appInfo.getUpdateText())
              .setPositiveButton("马上更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  view.openUrl(appInfo.getUpdateUrl());
                }
              })
              .setNegativeButton("不更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  if (UpdateTypeEnum.FORCE_UPDATE.value() == appInfo.getForceUpdate()) {
                    view.finishActivity();
                  }
                }
              })
              .create()
              .show();
        }
      }

      @Override
      public void onCancel() {}
    }, view));
  }

  /**
   * Compares the server version with the installed version name part by part as major.minor.patch
   * and returns true only when the server's is strictly greater. Both must split into exactly
   * three dotted parts, otherwise the result is false. Example: installed 1.2.3-debug becomes
   * 1.2.3; server 1.3.0 has an equal major and a greater minor, so true; server 1.2.3 or 1.2 gives
   * false.
   */
  public final boolean checkNewerVersion(String version) {
    if (TextUtils.isEmpty(version)) {
      return false;
    }

    String[] serverVersions, currentVersions;
    // The -debug suffix is stripped so debug builds compare as their release version.
    currentVersions =
        AppMetaUtil.getVersionName(view.getActivity()).replace("-debug", "").split("\\.");
    serverVersions = version.split("\\.");

    if (currentVersions.length == 3 && serverVersions.length == 3) {
      if (Integer.parseInt(serverVersions[0]) > Integer.parseInt(currentVersions[0])) {
        return true;
      } else if (Integer.parseInt(serverVersions[0]) == Integer.parseInt(currentVersions[0])) {
        if (Integer.parseInt(serverVersions[1]) > Integer.parseInt(currentVersions[1])) {
          return true;
        } else if (Integer.parseInt(serverVersions[1]) == Integer.parseInt(currentVersions[1])) {
          if (Integer.parseInt(serverVersions[2]) > Integer.parseInt(currentVersions[2])) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public void cancelAccount() {
    // Account data is dropped only after the user confirms both dialogs: the second dialog's
    // button clears the stored user and closes the screen, while declining the first changes
    // nothing.
    new AlertDialog.Builder(view.getContext()).setTitle("提示")
        .setMessage("因为涉及订单部分，注销账号会在15个工作日后清空您的所有数据，确认是否注销?")
        .setPositiveButton("注销", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            new AlertDialog.Builder(view.getContext()).setTitle("提示")
                .setMessage("申请注销成功，15个工作日后清空您的所有数据")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    appModel.setLyUser(null);
                    view.finishActivity();
                  }
                })
                .create()
                .show();
          }
        })
        .setNegativeButton("不了", new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
          }
        })
        .create()
        .show();
  }

  @Override
  public void openAbout() {

    view.togglePushNotification();
  }

  @Override
  public void openFeedback() {
    view.showClearCacheDialog();
  }

  public LyUser getUser() {
    return appModel.getLyUser();
  }

  @Override
  public void clearCache() {
    // Clears saved postal, contact, passenger and splash data; the stored user is not touched
    // here.
    appModel.setPostAddress(null);
    appModel.setPostInsuranceFlag(false);
    appModel.setPostName(null);
    appModel.setPostPhone(null);
    appModel.setPostSign(null);
    appModel.setLinkName(null);
    appModel.setLinkMobile(null);
    appModel.setPassengerMap((LinkedHashMap) null);
    appModel.setSplashUrl(null);
    view.showToast("清除缓存成功");
  }

  @Override
  public void start() {
    view.init();
  }

  @Override
  public void stop() {
    view.showContent();
  }
}
