/*
 * Runs the CALL_PHONE permission flow for the about fragment. A request checks the current grant:
 * it either calls callPhone at once or asks the system with request code 2. The result handler
 * maps that code's answer back to callPhone or onCallPhoneDenied.
 */
package app.about;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

public final class AboutFragmentPermissionsHelper {
    public static final String[] CALL_PHONE_PERMISSIONS = new String[]{Manifest.permission.CALL_PHONE};
    private static final int REQUEST_CALL_PHONE = 2;

    public static void requestCallPhoneWithCheck(AboutFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
            target.callPhone();
        } else {
            target.requestPermissions(CALL_PHONE_PERMISSIONS, REQUEST_CALL_PHONE);
        }
    }

    public static void onRequestPermissionsResult(AboutFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CALL_PHONE:
                // For a target SDK below 23, the live permission check decides instead of the
                // grant array, and a missing permission counts as a denial.
                if (PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23 && !PermissionUtils.hasSelfPermissions(target.getActivity(), CALL_PHONE_PERMISSIONS)) {
                    target.onCallPhoneDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callPhone();
                } else {
                    target.onCallPhoneDenied();
                }

                break;
            // Results with any other request code are ignored.
            default:
                break;
        }
    }
}
