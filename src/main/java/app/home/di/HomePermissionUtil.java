/*
 * Runs the runtime request for fine location on behalf of a HomeFragment and reports the outcome
 * through the fragment's callbacks. checkAndRequestLocation either reports a grant at once, has
 * the fragment show a rationale, or asks the system directly. The system's answer must then be
 * passed to onRequestPermissionsResult, which picks granted, denied or never-ask-again.
 * WeakPermissionRequest lets the rationale UI continue or cancel later without holding the
 * fragment alive.
 */
package app.home.di;

import android.os.Build;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class HomePermissionUtil {
  public static final String[] LOCATION_PERMISSION =
      new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  /**
   * Both request paths use this code, so onRequestPermissionsResult acts only on results carrying
   * 0. Any other code reaches the default branch and is ignored.
   */
  private static final int LOCATION_PERMISSION_REQUEST_CODE = 0;

  public static String[] getLocationPermissions() {
    return LOCATION_PERMISSION;
  }

  public static void checkAndRequestLocation(HomeFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSION)) {
      target.onLocationGranted();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), LOCATION_PERMISSION)) {
      target.showLocationRationale(new WeakPermissionRequest(target));
    } else {
      target.requestPermissions(LOCATION_PERMISSION, LOCATION_PERMISSION_REQUEST_CODE);
    }
  }

  public static void onRequestPermissionsResult(HomeFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case LOCATION_PERMISSION_REQUEST_CODE:
        // When the app targets an SDK below M, the grant array is not consulted. The current
        // permission state decides, and a missing permission is reported as denied.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < Build.VERSION_CODES.M
            && !PermissionUtils.hasSelfPermissions(target.getActivity(), LOCATION_PERMISSION)) {
          target.onLocationDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.onLocationGranted();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), LOCATION_PERMISSION)) {
          target.onLocationNeverAskAgain();
        } else {
          target.onLocationDenied();
        }
        break;
      default:
        break;
    }
  }

  public static final class WeakPermissionRequest implements PermissionRequest {
    public final WeakReference<HomeFragment> weakTarget;

    public WeakPermissionRequest(HomeFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(HomePermissionUtil.getLocationPermissions(), LOCATION_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void cancel() {
      HomeFragment target = weakTarget.get();
      if (target == null) return;
      target.onLocationDenied();
    }
  }
}
