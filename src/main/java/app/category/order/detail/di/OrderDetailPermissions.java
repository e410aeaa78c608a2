/*
 * Routes CALL_PHONE requests for OrderDetailFragment: a grant goes to callPhone, a denial to
 * onCallPhoneDenied, and a due rationale to showCallPhoneRationale with a request object that can
 * resume or cancel. Both request paths use code 1, which handleCallPhoneResult matches.
 */
package app.category.order.detail.di;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class OrderDetailPermissions {
  public static final String[] CALL_PHONE_PERMISSIONS = new String[]{"android.permission.CALL_PHONE"};

  /**
   * Calls callPhone at once when the permission is already held; otherwise it shows the rationale
   * or requests directly.
   */
  public static void requestCallPhone(@NonNull OrderDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
      target.callPhone();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
        target.showCallPhoneRationale(new OrderDetailPermissions.CallPhonePermissionRequest(target));
      } else {
        target.requestPermissions(CALL_PHONE_PERMISSIONS, 1);
      }
    }
  }

  public static void handleCallPhoneResult(@NonNull OrderDetailFragment target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case 1:
        // For a target SDK below 23 the grant results are not relied on; a missing permission
        // counts as a denial.
        if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
          target.onCallPhoneDenied();
          return;
        }

        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.callPhone();
        } else {
          target.onCallPhoneDenied();
        }
      default:
    }
  }

  public static String[] getCallPhonePermissions() {
    return CALL_PHONE_PERMISSIONS;
  }

  public static final class CallPhonePermissionRequest implements PermissionRequest {
    /**
     * Weak so a pending rationale dialog does not keep the fragment alive; once it has been
     * collected, proceed and cancel do nothing.
     */
    public final WeakReference<OrderDetailFragment> weakTarget;

    public CallPhonePermissionRequest(@NonNull OrderDetailFragment target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      OrderDetailFragment target = this.weakTarget.get();
      if (target == null) {
        return;
      }

      target.requestPermissions(OrderDetailPermissions.getCallPhonePermissions(), 1);
    }

    @Override
    public void cancel() {
      OrderDetailFragment target = this.weakTarget.get();
      if (target == null) {
        return;
      }

      target.onCallPhoneDenied();
    }
  }
}
