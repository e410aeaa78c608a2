/*
 * Home screen of the app, acting as the view side of a presenter pair: the presenter arrives
 * through setPresenter, onCreateView builds the data binding, and onActivityCreated attaches the
 * presenter to the binding and starts it. The presenter then pushes data back through the HomeView
 * callbacks, which fill the banner carousel, the station and date labels and an image popup.
 * Banner and popup taps open a detail route through ARouter, with a one-second guard against
 * repeated banner taps. Carousel turning runs between onResume and onPause, and location
 * permission goes through HomePermissionUtil to the annotated callbacks.
 */
package app.home.di;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sdu.didi.openapi.DIOpenSDK;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.ImageItem;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.IntentTypeEnum;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.MainHomeFragBinding;
import app.util.CacheUtil;
import app.banner.HotelImageHolder;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.util.EncodingUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * HomePermissionUtil is the dispatcher of the annotations below. The location request is routed
 * through it.
 */
@RuntimePermissions
public class HomeFragment extends BaseFragment implements HomeView{
    /**
     * Set through setPresenter; the lifecycle, listener and callback code below dereferences it,
     * so it must be set before onActivityCreated runs.
     */
    public HomePresenterApi presenter;
    /**
     * Created in onCreateView from the inflated layout and read by every view update, so those
     * updates assume the view already exists.
     */
    public MainHomeFragBinding binding;
    /**
     * Banner items from the latest showAllInformation call; the click listener reads this field at
     * click time, so it always sees the newest list rather than the one present when the listener
     * was set.
     */
    public List<ImageItem> banners;
    /**
     * Time in milliseconds of the last banner click recorded by isRapidClick; 0 means no click has
     * been recorded yet.
     */
    public long lastClickTime = 0;
    /**
     * Train tab id kept in a static field and compared against the checked id in the tab group
     * listener.
     */
    public static int mainHomeTrainTabId = R.id.main_home_train_tab;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        args.putString("test", "test");
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void openUrl(String url) {
        // A null or empty URL is ignored, so no view intent is started.
        if(TextUtils.isEmpty(url))return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void setPresenter(HomePresenterApi presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showContent() {
        // The presenter refresh comes first, then the station labels are redrawn from whatever
        // stations the presenter holds at that moment.
        presenter.onRefreshRequested();
        refreshStations();
    }

    @Override
    public void refreshStations() {
        final TrainStation fromStation = presenter.getFromStation();
        final TrainStation toStation = presenter.getToStation();
        // A missing station shows a fixed placeholder text instead of a name, so a null from the
        // presenter never reaches the label.
        final String fromStationName = (fromStation != null) ? fromStation.getStationName() : "未选择";
        final String toStationName = (toStation != null) ? toStation.getStationName() : "未选择";
        binding.startStationText.setText(fromStationName);
        binding.endStationText.setText(toStationName);
    }

    @Override
    public void showAllInformation(AllInformation allInformation) {
        if (allInformation == null) return;
        banners = allInformation.getAppBanner();
        // With a null or empty banner list the card keeps its current visibility and the carousel
        // is not reset.
        if (banners != null && banners.size() > 0) {
            binding.bannerCard.setVisibility(View.VISIBLE);
            // Only the picture URLs go to the carousel; the click handler maps a page position
            // back to the full item in banners.
            List<String> list=new ArrayList<>();
            for(int i=0;i<banners.size();i++){
                list.add(banners.get(i).getPictureUrl());
            }
            // setCanLoop(true) lets the carousel wrap from the last page back to the first.
            binding.banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    // 返回ViewHolder
                    return new HotelImageHolder();
                }
            },list).setCanLoop(true);
            binding.banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Positions past the end of the current list are dropped; with 3 banners,
                    // position 3 does nothing.
                    if(position>=banners.size())return;
                    ImageItem imageItem=banners.get(position);
                    if(imageItem==null)return;
                    // Checked after the null item test, so only clicks on real items count toward
                    // the one-second window.
                    if(isRapidClick())return;
                    if(TextUtils.isEmpty(imageItem.getJumpUrl()))return;
                    // Items without a jump URL stop before this point; the rest open the detail
                    // route with their title, URL and the banner intent-type ordinal, which lets
                    // the detail screen tell banner opens from popup opens that pass
                    // HOME_POP_INTENT_TYPE.
                    Postcard request= ARouter.getInstance().build("/message/detail");
                    request.withString("title",imageItem.getTitle());
                    request.withString("jump_url", imageItem.getJumpUrl());
                    request.withInt("intent_type", IntentTypeEnum.HOME_BANNER_INTENT_TYPE.ordinal());
                    request.navigation();
                }
            });

        }
    }

    @Override
    public void showPopup(final ImageItem imageItem) {
        if(imageItem==null)return;
        // The popup needs a picture URL; without one nothing is loaded and no dialog appears.
        if(TextUtils.isEmpty(imageItem.getPictureUrl()))return;

        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Marks the bitmap as 480 dpi so the ImageView scales it as a high-density image
                // instead of at the default density.
                resource.setDensity(480);
                // The dialog is built only once the bitmap has arrived, so no dialog is shown
                // before the image is ready.
                final Dialog dialog = new Dialog(getActivity(), R.style.DialogStyle);
                dialog.setContentView(R.layout.pop_home_dialog_layout);
                ImageView image = (ImageView) dialog.findViewById(R.id.image_dialog_pop);
                ImageView imageClose = (ImageView) dialog.findViewById(R.id.image_dialog_close);
                image.setImageBitmap(resource);
                dialog.show();
                // Outside touches do not dismiss it, leaving the close icon and the image itself
                // as the on-screen ways out.
                dialog.setCanceledOnTouchOutside(false);
                // The presenter is told about the popup right after the dialog is shown, before
                // any tap on it.
                presenter.onPopImageClicked(imageItem);
                imageClose.setVisibility(View.VISIBLE);
                imageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        Bundle bundle=new Bundle();
                        String weburl = imageItem.getJumpUrl();
                        // Only jump URLs starting with http, which also covers https, open the
                        // detail route; any other value just closes the dialog.
                        if(!TextUtils.isEmpty(weburl)&&weburl.startsWith("http")){
                            Postcard request= ARouter.getInstance().build("/message/detail");
                            request.withString("title",imageItem.getTitle());
                            request.withString("jump_url", imageItem.getJumpUrl());
                            request.withInt("intent_type", IntentTypeEnum.HOME_POP_INTENT_TYPE.ordinal());
                            request.navigation();
                        }
                    }
                });
            }
        };
        // An IllegalArgumentException while building or starting the Glide request is printed and
        // the popup is skipped.
        try {
            BitmapTypeRequest<String> imageRequest = Glide.with(this)
                    .load(imageItem.getPictureUrl())
                    .asBitmap();
            // ALL keeps both the downloaded source and the decoded result on disk, so showing the
            // same popup URL again needs no new download.
            imageRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            imageRequest.into(target);
        } catch (IllegalArgumentException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void showDate(String dayOfMonth, String dayOfWeek, String relativeDayName) {
        binding.dateText.setText(dayOfMonth);
        binding.weekText.setText(dayOfWeek);
        binding.todayText.setText(relativeDayName);
    }

    /**
     * Returns true when this call comes under 1000 ms after the previously recorded one. Trace: a
     * first call at t=5000 only stores 5000 and returns false; a call at 5400 returns true and
     * stores 5400; a call at 6600 is 1200 ms later, so it stores 6600 and returns false. Because
     * each later call stores its own time, taps kept under a second apart are all rejected.
     */
    public final boolean isRapidClick() {
        long currentTime = 0;
        if(lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
        }
        if (currentTime != 0 && lastClickTime != 0) {
            if (currentTime - lastClickTime < 1000) {
                lastClickTime = currentTime;
                return true;
            }
            lastClickTime = currentTime;
        }
        return false;
    }

    @Override
    public void init() {
        // The load triggers run before any listener is attached, and the train tab is selected
        // through the presenter.
        presenter.checkAppUpdate();
        presenter.loadBanners();
        presenter.loadHomeData();
        presenter.switchTrainTab();

        // The saved state is applied before the listener is set, so restoring it does not report a
        // change back to the presenter.
        binding.hsrCheckBox.setChecked(presenter.isStudentTicketChecked());
        binding.hsrCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                presenter.onStudentCheckChanged(isChecked);
            }
        });
        binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Only the train tab id is handled; any other checked id leaves the layout as it
                // is.
                if (i == mainHomeTrainTabId) {
                    binding.trainLayout.setVisibility(View.VISIBLE);
                    binding.trainTab.setTextColor(getResources().getColor(R.color.text_color_dark_55));
                }
            }
        });

        // The privacy dialog comes last, after the listeners are in place.
        showPrivacyDialog();
    }

    /**
     * 显示同意隐私政策弹窗
     */
    public void showPrivacyDialog(){
        // The agreement flag lives in CacheUtil under this key; until true is stored there, every
        // call shows the dialog again.
        final String cacheKey = "privacy_2.0";
        boolean isAgree = CacheUtil.getByKeyOrDefault(cacheKey, Boolean.class, false);
        if (!isAgree) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.agreement_pop_dialog, null, false);
            builder.setView(view);
            TextView contentTv = (TextView) view.findViewById(android.support.design.R.id.content);
            TextView serviceBtn = (TextView) view.findViewById(R.id.service_btn);
            TextView privacyBtn = (TextView) view.findViewById(R.id.privacy_btn);
            TextView disagreeBtn = (TextView) view.findViewById(R.id.disagree_btn);
            TextView agreeBtn = (TextView) view.findViewById(R.id.agree_btn);
            contentTv.setText(getAgreementText());
            serviceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate("/other/agreement/service");
                }
            });
            privacyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigate("/other/agreement/privacy");
                }
            });
            // Declining only shows a toast and leaves the dialog open, so the user can still
            // agree.
            disagreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showToast("同意后才能继续使用");
                }
            });
            // The dialog is shown before the agree listener is set because that listener needs the
            // dialog reference to dismiss it.
            AlertDialog dialog = builder.show();
            agreeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storing true before dismissing makes every later call skip the dialog.
                    CacheUtil.putByKey(cacheKey, true);
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Reads the raw agreement resource into a string, closes the stream, then replaces each
     * occurrence of the fixed marker text with the app_name string, so the shown text names this
     * app.
     */
    public final String getAgreementText() {
        final InputStream inputStream = openAgreementStream();
        String result = readStream(inputStream);
        try {
            // The stream is null when opening the resource failed, hence the check before closing.
            if (inputStream != null) inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String replaceStr = "火车票™";
        return result.replace(replaceStr, getResources().getString(R.string.app_name));
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes the bytes as
     * UTF-8; any exception is printed and null is returned.
     */
    public final String readStream(InputStream inStream) {
        String result = null;
        try {
            byte[] buffer = new byte[inStream.available()];
            inStream.read(buffer);
            result = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 获取隐私声明文档
     */
    public InputStream openAgreementStream() {
        // Returns null when the raw resource can't be opened, which is why getAgreementText checks
        // the stream before closing it.
        InputStream inputStream = null;
        try {
            inputStream = getResources().openRawResource(R.raw.agreement_pop);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return inputStream;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By now onCreateView has created the binding, so the presenter is attached to the layout
        // before it starts.
        binding.setPresenter(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.main_home_frag, container, false);
        binding = MainHomeFragBinding.bind(v);
        setHasOptionsMenu(true);
        // A retained instance keeps this fragment object, and with it the presenter and banner
        // fields, across activity recreation, while the view and binding are rebuilt in each
        // onCreateView.
        setRetainInstance(true);
        return v;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible calls presenter.stop; hiding the fragment does nothing here.
        if (!hidden) {
            presenter.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while paused; onResume restarts it when the home tab is current.
        binding.banner.stopTurning();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // HomePermissionUtil maps the result to onLocationGranted, onLocationDenied or
        // onLocationNeverAskAgain.
        HomePermissionUtil.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requires the host to be MainActivity, since the cast throws for any other activity. The
        // carousel turns a page every 6000 ms, and only when the home tab is the current one.
        if(((MainActivity)getActivity()).isCurrentTab(R.id.main_bottom_navigation_home)){
            presenter.stop();
            binding.banner.startTurning(6000L);
        }
    }

    // Permission
    @Override
    public void requestLocationPermission() {
        // Going through HomePermissionUtil runs the permission check and rationale first, which a
        // direct onLocationGranted call would skip.
        HomePermissionUtil.checkAndRequestLocation(this);
    }

    /**
     * Runs once fine location permission is available and hands control to presenter.next.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationGranted() {
        presenter.next();
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationDenied() {
       // Reached when the user refuses the system request or cancels the rationale dialog.
       showToast( "无法获取您的定位信息");

    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showLocationRationale(PermissionRequest request) {
        // Allow calls proceed, which continues the system permission request; Deny calls cancel,
        // which PermissionsDispatcher routes to the denied callback.
        new AlertDialog.Builder(getContext(), R.style.DialogStyleBG).setMessage(R.string.permission_location)
                .setPositiveButton(R.string.button_allow, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.button_deny, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int button) {
                        request.cancel();
                    }
                })
                .show();
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationNeverAskAgain() {

    }

    @Override
    public void openThirdPartyApp(HashMap<String, String> hashMap) {
        if(hashMap!=null){
            // A null map is ignored; otherwise the map is passed to the SDK page call together
            // with the host activity.
            DIOpenSDK.showDDPage(getActivity(), hashMap);
        }
    }

    @Override
    public void showHotelSelector(HotelSelector hotelSelector) {

    }

    @Override
    public void navigateTo(String path) {
        // Builds a route for the given path and navigates to it with no extras.
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void exitApp() {
        // Delegates to BaseFragment's finishActivity.
        finishActivity();
    }
}
