/*
 * Shows the about screen: app name, version, and one tappable row for each comma-separated hotline
 * number the presenter supplies. A tap passes the number to the presenter and then runs the
 * call-phone permission flow through the helper. The helper calls back callPhone when the
 * permission is held or granted, and onCallPhoneDenied otherwise. The presenter must be set
 * through setPresenter before onActivityCreated, which binds it to the layout and starts it.
 * onCreateView must run before init, because init fills the hotline container that onCreateView
 * finds.
 */
package app.about;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.click.DebouncedClickListener;
import app.databinding.AboutFragBinding;
import app.util.AppMetaUtil;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class AboutFragment extends BaseFragment implements AboutPresenterHost {

    /** permission showed count */
    public int permissionDeniedCount = 0;

    public AboutView presenter;

    public AboutFragBinding binding;

    public LinearLayout hotlineLayout;

    @Override
    public void init() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // split drops trailing empty entries, so "111,222," gives two rows, while an empty string
        // still gives one row with an empty number.
        String[] hotlines = presenter.getServicePhones().split(",");
        String title = getActivity().getResources().getString(R.string.app_name);
        String version = AppMetaUtil.getVersionName(getActivity());
        String servicePhone = "客服热线：" + getAppComponent().getAppCache().getServicePhone();
        //为AboutFragBinding数据绑定控件添加数据
        binding.versionText.setText(version);
        binding.appNameText.setText(title);

        // Clearing first stops repeated init calls from stacking duplicate rows.
        hotlineLayout.removeAllViews();
        for (int i = 0; i < hotlines.length; i++) {
            // Labels are numbered from 1, so the row for hotlines[0] reads as hotline 1.
            String text = "客户热线" + (i + 1) + " ：" + hotlines[i];
            // Passing the parent with attachToRoot false applies its layout params without
            // attaching the view; addView below attaches it.
            View item = inflater.inflate(R.layout.about_phone_item, hotlineLayout, false);
            ((TextView) item.findViewById(R.id.about_telephone)).setText(text);
            // Each listener keeps its own number, so a tap dials that row's number rather than the
            // last one in the loop.
            item.setOnClickListener(new HotlineClickListener(hotlines[i]));
            hotlineLayout.addView(item);
        }
    }

    @Override
    public void showContent() {

    }

    //点击电话响应
    public class HotlineClickListener extends DebouncedClickListener {

        public String phone;

        public HotlineClickListener(String phone) {
            this.phone = phone;
        }

        @Override
        public void onDebouncedClick(View v) {
            // The number reaches the presenter before permission is requested; if it is already
            // held, callPhone and onCallPhonePermitted run synchronously afterwards.
            getPresenter(AboutFragment.this).dialPhone(phone);
            requestCallPhonePermission();
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.about_frag, container, false);
        // Kept as a field because init fills this container later.
        hotlineLayout = (LinearLayout) root.findViewById(R.id.about_telephone_layout);
        binding = AboutFragBinding.bind(root);
        setHasOptionsMenu(true);
        // Only the fragment object is retained, so the presenter field survives configuration
        // changes, while binding and hotlineLayout are replaced each time this method runs.
        setRetainInstance(true);  // 保留实例
        return root;
    }

    //权限申请
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the helper, which maps request code 2 to callPhone or
        // onCallPhoneDenied.
        AboutFragmentPermissionsHelper.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    //权限model
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone() {
        // Reached only through the helper once CALL_PHONE is held; the click listener has already
        // given the number to dialPhone.
        presenter.onCallPhonePermitted();
    }

    public void requestCallPhonePermission() {
        AboutFragmentPermissionsHelper.requestCallPhoneWithCheck(this);
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        // Example: the first denial shows the denied message, asks again and sets the count to 1;
        // a second denial then shows the never-ask message without asking.
        if (permissionDeniedCount > 0) {
            showToastResource(R.string.permission_call_phone_never_ask);
        } else {
            showToastResource(R.string.permission_call_phone_denied);
            requestCallPhonePermission();
            permissionDeniedCount++;
        }
    }


    /**
     * Static accessor the inner click listener uses to reach the presenter field.
     */
    public static AboutView getPresenter(AboutFragment aboutFragment) {
        return aboutFragment.presenter;
    }

    public static AboutFragment newInstance(Bundle bundle) {
        AboutFragment aboutFragment = new AboutFragment();
        aboutFragment.setArguments(bundle);
        return aboutFragment;
    }

    @Override
    public void setPresenter(AboutView presenter) {
        this.presenter = presenter;
    }

}
