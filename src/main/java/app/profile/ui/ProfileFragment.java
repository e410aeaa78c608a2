/*
 * Profile tab screen. It shows the login state of two accounts, asks for confirmation before
 * logging out of either, and offers a loading row that opens recommendations and a footer that
 * opens the about screen. The presenter, given through setPresenter, drives it: the fragment reads
 * getLeyouUser and isLoggedIn12306 to fill its texts and forwards dialog choices to logout and
 * cancel methods. showContent redraws both account views, and init schedules loadAccountStatus 100
 * ms later. The binding from onCreateView and the presenter must both be set before any of these
 * run.
 */
package app.profile.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.category.main.MainActivity;
import com.melverex.app.category.other.about.AboutActivity;
import com.melverex.app.category.other.recommend.RecommendActivity;
import com.melverex.app.pojo.LyUser;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.MainProfileFragBinding;

public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * Null until setPresenter is called.
     */
    public ProfilePresenter presenter;
    public MainProfileFragBinding binding;

    /**
     * Used from callbacks so the presenter field is read when the callback fires, not when it was
     * created.
     */
    public static ProfilePresenter getPresenter(ProfileFragment fragment) {
        return fragment.presenter;
    }

    public static ProfileFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("test", "test");

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLogoutDialog() {
        // Only the positive button calls logoutLeyouAccount, after dismissing the dialog; the
        // negative button just dismisses.
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定退出乐游账号？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getPresenter(ProfileFragment.this).logoutLeyouAccount();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void refreshLeyouUser() {
        // A null user means logged out. Every branch sets all three views, so a redraw fully
        // replaces the previous state.
        LyUser user = presenter.getLeyouUser();
        if (user == null) {
            binding.infoView.setText("点击图标进行登录");
            binding.nameView.setText("（未登录）");
            binding.iconView.setImageResource(R.drawable.icon_leyou_gray);
        } else {
            binding.infoView.setText(user.getUserPhone());
            binding.nameView.setText("（已登录）");
            binding.iconView.setImageResource(R.drawable.icon_leyou);
        }
    }


    @Override
    public void updateAccountStatus() {
        // Reflects the presenter's answer at call time; it has to be called again after the login
        // state changes.
        String title = presenter.isLoggedIn12306() ? "12306账号(已登录)" : "12306账号(未登录)";
        binding.titleView.setText(title);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // rightLayout is also the click target that opens recommendations, so hiding it removes
        // that entry as well.
        if (visible) {
            binding.rightLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rightLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLogout12306Dialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("确定退出12306账号？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        getPresenter(ProfileFragment.this).logout12306Account();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void showContent() {
        refreshLeyouUser();
        presenter.refreshAccountView();
    }

    @Override
    public void init() {
        // new Handler() binds to the Looper of the thread calling init. The presenter is read when
        // the runnable fires, 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter(ProfileFragment.this).loadAccountStatus();
            }
        }, 100);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter becomes the layout's view model before start() runs.
        binding.setViewModel(this.presenter);
        this.presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_profile_frag, container, false);
        // The binding must be assigned before the listeners below, which use it.
        binding = MainProfileFragBinding.bind(view);
        // The recommended apps row (shown once there are some) and the about row open their screens.
        binding.rightLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                launchActivity(RecommendActivity.class);
            }
        });
        // The footer is looked up by id on the inflated view rather than through the binding.
        view.findViewById(R.id.main_profile_footer).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                launchActivity(AboutActivity.class);
            }
        });
        this.setHasOptionsMenu(true);
        setRetainInstance(true);
        return view;
    }

    @Override
    public void onHiddenChanged (boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if (!hidden) {
            presenter.stop();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host must be MainActivity, or the cast throws ClassCastException. Acting only when
        // the profile tab is current keeps a background resume from reaching the presenter.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity.isCurrentTab(R.id.main_bottom_navigation_profile)) {
            presenter.stop();
        }
    }

    @Override
    public void setPresenter(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * waitTime is read as seconds. Under 60 gives a toast, 60 to 1799 gives a minutes message, and
     * 1800 or more gives a dialog. For example, 150 shows 150/60 = 2 minutes through integer
     * division, and a negative value takes the toast branch.
     */
    @Override
    public void showQueueTime(int waitTime) {
        if (waitTime < 60) {
            showToast("订单排队中，稍后查询");
        } else if (waitTime < 60 * 30) {
            showMessage("订单排队中，最新预估等待时间" + (waitTime / 60) + "分钟，请耐心等待。");
        } else {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示：")
                    .setMessage("订单排队预计时间大于30分钟")
                    .setNegativeButton("取消排队", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getPresenter(ProfileFragment.this).cancelQueue();
                        }
                    })
                    .setPositiveButton("继续排队", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();
        }
    }
}
