/*
 * Shows the launch screen and answers the launch presenter's checks. onCreateView binds
 * splash_frag. onActivityCreated then hands the presenter to that binding as its view model and
 * calls start(), so setPresenter must have run before then, and the binding exists before any view
 * call. checkLocationPermission leads to presenter.next() at once when the permission is already
 * held, or else from the permission result. adShown is set only in init and read back through
 * isAdShown.
 */
package app.splash;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.melverex.app.pojo.ImageItem;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.SplashFragBinding;
import app.util.AppUtil;

import permissions.dispatcher.PermissionUtils;

/**
 * 启动页: shows the cached splash ad, runs the signature check and the location permission, and
 * leaves imports, countdown and navigation to SplashPresenter.
 */
public class SplashFragment extends BaseFragment implements SplashView {

    /**
     * MD5 of the genuine signing certificate. None is known, so no certificate passes the check.
     */
    public static final String GENUINE_SIGNATURE_MD5 = null;

    public static final String[] LOCATION_PERMISSION = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    public static final int REQUEST_LOCATION = 1;

    /**
     * Set through setPresenter; onActivityCreated and onResume use it with no null check.
     */
    public SplashPresenterInterface presenter;

    /**
     * Created in onCreateView; init, setCountdownText and showSkipButton all go through it, so
     * they need the view to exist.
     */
    public SplashFragBinding binding;

    /**
     * Starts false and is only ever set to true, in init, once an ad picture is loaded.
     */
    public boolean adShown;

    public static SplashFragment newInstance(Bundle bundle) {
        SplashFragment splashFragment = new SplashFragment();
        splashFragment.setArguments(bundle);
        return splashFragment;
    }

    @Override
    public void setPresenter(SplashPresenterInterface presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.splash_frag, container, false);
        binding = SplashFragBinding.bind(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is set before start(), and the binding already exists from onCreateView,
        // so whatever start() sets off can use both.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, which comes after start() in
        // onActivityCreated.
        presenter.stop();
    }

    @Override
    public void init() {
        presenter.requestAd();
        // Only an ad with a picture url counts as shown; it chooses the countdown over the plain delay.
        ImageItem ad = presenter.getAd();
        if (ad != null && !TextUtils.isEmpty(ad.getPictureUrl())) {
            // Glide.with(this) ties the image load to this fragment's lifecycle; the image view is
            // made visible at once, before the picture arrives.
            Glide.with(this).load(ad.getPictureUrl()).into(binding.splashImage);
            binding.splashImage.setVisibility(View.VISIBLE);
            adShown = true;
        }
    }

    @Override
    public void showContent() {

    }

    @Override
    public void cancelNotifications() {
        // getActivity() must not be null here, so the fragment has to be attached; a null service
        // is skipped, and cancelAll removes every notification this app has posted.
        NotificationManager manager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    @Override
    public boolean isCracked() {
        String signatureMd5 = AppUtil.getSignatureMd5(getActivity());
        // Cracked when no signature can be read, or when it differs, ignoring case, from
        // GENUINE_SIGNATURE_MD5.
        return signatureMd5 == null || !signatureMd5.equalsIgnoreCase(GENUINE_SIGNATURE_MD5);
    }

    @Override
    public void showCrackedVersionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("警告");
        builder.setMessage("您使用的是破解版，请下载正版。");
        // The only button dismisses the dialog and then calls finishActivity.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishActivity();
            }
        });
        builder.create().show();
    }

    @Override
    public void checkLocationPermission() {
        // With the permission held, next() runs at once; otherwise the system dialog opens and
        // next() waits for onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(getActivity(), LOCATION_PERMISSION)) {
            presenter.next();
        } else {
            requestPermissions(LOCATION_PERMISSION, REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted or not, the start goes on; without the permission only the located city is missing.
        if (requestCode == REQUEST_LOCATION) {
            presenter.next();
        }
    }

    @Override
    public boolean isAdShown() {
        return adShown;
    }

    @Override
    public void setCountdownText(int seconds) {
        // Seconds plus an "s", so 3 shows as "3s".
        binding.splashText.setText(seconds + "s");
    }

    @Override
    public void showSkipButton() {
        binding.splashText.setVisibility(View.VISIBLE);
        // One listener instance serves both the countdown text and the ad image, so a tap on
        // either goes to presenter.onAdClick().
        DebouncedClickListener skipListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                presenter.onAdClick();
            }
        };
        binding.splashText.setOnClickListener(skipListener);
        binding.splashImage.setOnClickListener(skipListener);
    }
}
