/*
 * Shows one hotel's details and its bookable rooms, and starts either a booking or a phone call
 * from them. Shared state lives in the PublicData singleton: initViews reads the stay dates and
 * night count into the header, hideLoading reads the hotel info, and the confirm button stores the
 * chosen room there before presenter.preBookHotel runs. onCreate binds the views with ButterKnife,
 * which must happen before initViews or hideLoading touch them. loadHotelData asks the presenter
 * to load after a 100 ms delay, and hideLoading fills the name, address, phone, facilities, room
 * list and image banner. A room tap opens WXEntryActivity when no user is stored, and otherwise
 * opens a booking dialog.
 */
package com.melverex.professional.view.impl;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.HotelDetail;
import com.melverex.professional.model.entities.HotelImage;
import com.melverex.professional.model.entities.HotelInfo;
import com.melverex.professional.model.entities.RoomInfo;
import com.melverex.professional.presenter.HotelDetailPresenter;
import com.melverex.professional.presenter.adapter.HotelDetailRoomAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IHotelDetailView;
import com.melverex.train.act.R;
import com.melverex.train.act.wxapi.WXEntryActivity;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 类描述：酒店详细信息
 */
public class HotelDetailActivity extends BaseActivity implements IHotelDetailView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.hotel_detail_banner)
    ConvenientBanner hotelDetailBanner;
    @Bind(R.id.hotel_detail_hotel_name)
    TextView hotelDetailHotelName;
    @Bind(R.id.hotel_detail_hotel_location)
    TextView hotelDetailHotelLocation;
    @Bind(R.id.hotel_detail_hotel_phone)
    TextView hotelDetailHotelPhone;
    @Bind(R.id.hotel_detail_services)
    LinearLayout hotelDetailServices;
    @Bind(R.id.hotel_detail_in_date)
    TextView hotelDetailInDate;
    @Bind(R.id.hotel_detail_leave_date)
    TextView hotelDetailLeaveDate;
    @Bind(R.id.hotel_detail_total_nights)
    TextView hotelDetailTotalNights;
    @Bind(R.id.hotel_detail_room_list)
    RecyclerView hotelDetailRoomList;
    @Bind(R.id.hotel_detail_other_fixture)
    TextView hotelDetailOtherFixture;
    @Bind(R.id.hotel_detail_phone_layout)
    LinearLayout hotelDetailPhoneLayout;
    @Bind(R.id.hotel_detail_other_fixture_layout)
    LinearLayout hotelDetailOtherFixtureLayout;
    @Bind(R.id.hotel_detail_no_image)
    AdjustableImageView hotelDetailNoImage;
    /**
     * Created in initViews and null until then. Both the delayed load and the booking button call
     * into it.
     */
    private HotelDetailPresenter presenter;
    private HotelDetailRoomAdapter roomAdapter;
    /**
     * Built once in initViews and handed to every banner image load in NetworkImageHolderView.
     */
    private DisplayImageOptions imageOptions;
    /**
     * Set when the phone row is tapped and read later by the dialog's confirm button, so the call
     * uses the number trimmed at tap time.
     */
    private String phoneNumber;
    /**
     * The listener's URI list is static, so the first-display fade-in is tracked across all
     * instances of this activity, not just this one.
     */
    private ImageLoadingListener imageLoadingListener = new AnimateFirstDisplayListener();
    /**
     * Built while the activity is constructed, so posted runnables run on that thread's looper. In
     * this class it only runs the delayed load.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before setSupportActionBar because toolbar stays null until
        // ButterKnife.bind fills it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

    }

    /**
     * 初始化视图
     */
    @Override
    protected void initViews() {
        // Both objects receive this activity, and the presenter gets it as its IHotelDetailView.
        presenter = new HotelDetailPresenter(this);
        roomAdapter = new HotelDetailRoomAdapter(this);
        // The options object is built once here and shared by every page of the banner. It is
        // given the loading and failure mipmap ids shown.
        imageOptions = new DisplayImageOptions.Builder()
                .a(R.mipmap.image_loading)
                .b(R.mipmap.image_fail_loading)
                .b(R.mipmap.image_fail_loading)
                .c(R.mipmap.image_fail_loading)
                .a(true)
                .b(true)
                .c(true)
                .a();
        // A RecyclerView shows no rows without a layout manager; LinearLayoutManager stacks one
        // room per row vertically.
        hotelDetailRoomList.setLayoutManager(new LinearLayoutManager(this));
        hotelDetailRoomList.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(new HotelDetailRoomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RoomInfo hotelRoom) {
                // Order type 3 is stored before the login check, so it is recorded even when the
                // user goes to WXEntryActivity instead of the booking dialog.
                PublicData.getInstance().setOrderType(3);
                if (PublicData.getInstance().getUser() == null) {
                    HotelDetailActivity.this.openActivity(WXEntryActivity.class);
                } else {
                    HotelDetailActivity.this.showPrebookInfoDialog(hotelRoom);
                }
            }
        });
        hotelDetailPhoneLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The number is read from the text view, so it is whatever hideLoading last set.
                // Empty text means no dialog is shown.
                phoneNumber = hotelDetailHotelPhone.getText().toString();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Keeps only the first number when several are joined. For example, "A/B"
                    // becomes "A". A slash is checked before the ideographic comma. If the first
                    // piece is empty, as in "/B", the whole text is kept.
                    if (phoneNumber.contains("/")) {
                        String[] phones = phoneNumber.split("/");
                        if (!TextUtils.isEmpty(phones[0])) {
                            phoneNumber = phones[0];
                        }
                    } else if (phoneNumber.contains("、")) {
                        String[] phones = phoneNumber.split("、");
                        if (!TextUtils.isEmpty(phones[0])) {
                            phoneNumber = phones[0];
                        }
                    }

                    // The call is placed only after the user confirms, and each button dismisses
                    // the dialog itself.
                    AlertDialog tip = new AlertDialog.Builder(HotelDetailActivity.this).setTitle("提示").setMessage("即将拨打酒店电话进行咨询").setPositiveButton("确定拨打", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The event is tracked before the call is attempted, so it is recorded
                            // even when starting the call fails.
                            CommonUtils.trackEvent(HotelDetailActivity.this, "酒店-拨打酒店电话咨询", "点击确定拨打酒店电话");
                            dialog.dismiss();

                            // ACTION_CALL places the call directly instead of opening the dialer.
                            // Any exception, such as a missing call permission, is printed and
                            // told to the user.
                            Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel: " + phoneNumber));
                            try {
                                startActivity(dialIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(HotelDetailActivity.this, "无法拨打电话，请检查拨打电话权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create();
                    tip.show();
                }
            }
        });

        // The header shows the dates and night count already held in PublicData. With hotelSort 2
        // the label reads 共2晚.
        hotelDetailInDate.setText(PublicData.getInstance().getDepartDateString());
        hotelDetailLeaveDate.setText(PublicData.getInstance().getReturnDateText());
        int hotelSort = PublicData.getInstance().getHotelSort();
        hotelDetailTotalNights.setText("共" + hotelSort + "晚");
    }

    /**
     * 加载酒店信息
     */
    @Override
    protected void loadHotelData() {
        // The load runs 100 ms later on the handler, and the presenter field is read only when the
        // runnable runs, so initViews must have set it by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadHotelInfo();
            }
        },100);
    }

    /**
     * 显示酒店详情
     */
    @Override
    public void hideLoading() {
        // Does nothing when PublicData holds no hotel info; otherwise every detail view is filled
        // from that one object.
        if (PublicData.getInstance().getHotelInfo() != null) {
            HotelInfo hotelInfo = PublicData.getInstance().getHotelInfo();
            HotelDetail detail = hotelInfo.getHotelDetail();
            hotelDetailHotelName.setText(detail.getHotelChnName());
            String location = detail.getChnAddress();
            String distanceString = null;
            if (detail.getDistance() != null) {
                // The distance arrives as a string and is parsed here. Only values strictly
                // between 0 and 10 add a second line; a distance of 0 or 12 leaves the address
                // alone.
                double distance = Double.valueOf(detail.getDistance());
                if (distance > 0 && distance < 10) {
                    BigDecimal b = new BigDecimal(distance);
                    // Rounds half-up to two places, then goes through float, so trailing zeros are
                    // dropped. For example, "3.14159" shows as 距离您3.14km and "2.50" shows as
                    // 距离您2.5km.
                    float f = b.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
                    distanceString = "" + f;
                    distanceString = "距离您" + distanceString + "km";
                }
            }
            if (!TextUtils.isEmpty(distanceString)) {
                location = location + "\n" + distanceString;
            }
            hotelDetailHotelLocation.setText(location);
            // With no telephone the whole phone row is hidden. The click handler's own empty check
            // is a second guard.
            if (!TextUtils.isEmpty(detail.getTelephone())) {
                hotelDetailHotelPhone.setText(detail.getTelephone());
            } else {
                hotelDetailPhoneLayout.setVisibility(View.GONE);
            }

            // Only null hides the facilities row; an empty string still shows the row with blank
            // text.
            if (detail.getOtherFixeture() != null) {
                hotelDetailOtherFixture.setText(detail.getOtherFixeture());
            } else {
                hotelDetailOtherFixtureLayout.setVisibility(View.GONE);
            }
            // The list is swapped first and the adapter is then told to redraw, because the
            // adapter reads the list only when it rebinds rows.
            roomAdapter.setRoomList(hotelInfo.getRoomInfo());
            roomAdapter.notifyDataSetChanged();

            List<HotelImage> images = hotelInfo.getHotelImages();
            // A null or empty image list shows the static placeholder and hides the banner.
            // Otherwise the banner is shown and the placeholder hidden, so a second call cannot
            // leave both visible.
            if (images == null || images.size() == 0) {
                hotelDetailNoImage.setVisibility(View.VISIBLE);
                hotelDetailNoImage.setImageResource(R.mipmap.image_no_s);
                hotelDetailBanner.setVisibility(View.GONE);
            } else {
                hotelDetailNoImage.setVisibility(View.GONE);
                hotelDetailBanner.setVisibility(View.VISIBLE);
                //酒店图片轮播
                hotelDetailBanner
                        .setPages(new CBViewHolderCreator() {
                            @Override
                            public Object createHolder() {
                                // A fresh holder is returned on every call, because each holder
                                // keeps the one image view it created.
                                return new NetworkImageHolderView();
                            }
                        }, hotelInfo.getHotelImages())
                        .a(true)
                        .a();
            }
        }
    }

    /**
     * 显示房间预订信息对话框
     *
     * @param hotelRoom 酒店房间信息
     */
    private void showPrebookInfoDialog(final RoomInfo hotelRoom) {
        // Without hotel info in PublicData, a room tap opens no dialog.
        if (PublicData.getInstance().getHotelInfo() != null) {
            HotelInfo hotelInfo = PublicData.getInstance().getHotelInfo();
            View mView = getLayoutInflater().inflate(R.layout.room_prebook_show_info_dialog, null);
            TextView roomTypeName = (TextView) mView.findViewById(R.id.room_prebook_show_room_type_desc);
            TextView roomDetail = (TextView) mView.findViewById(R.id.room_prebook_show_room_detail_desc);
            TextView hotelFixture = (TextView) mView.findViewById(R.id.room_prebook_show_room_services);
            TextView refundPolicyHead = (TextView) mView.findViewById(R.id.room_prebook_show_room_refund_policy);
            TextView refundPolicyBody = (TextView) mView.findViewById(R.id.room_prebook_show_room_refund_detail);
            TextView salePrice = (TextView) mView.findViewById(R.id.room_prebook_show_room_price);
            TextView cancelButton = (TextView) mView.findViewById(R.id.room_prebook_show_room_cancel_button);
            TextView sureButton = (TextView) mView.findViewById(R.id.room_prebook_show_room_sure_button);

            // The detail line joins the breakfast and bed descriptions with a comma, for example
            // "breakfast,bed".
            String bedTypeDesc = hotelRoom.getBreakfastTypeDesc() + "," + hotelRoom.getBedTypeDesc();
            String refundRuleTypeDesc = hotelRoom.getRefundRuleTypeDesc();
            String refundDescription = hotelRoom.getDescription();
            // The refund body prefers the room's description and falls back to the refund rule
            // text. Both get the same "after the order is confirmed" prefix.
            if (TextUtils.isEmpty(refundDescription)) {
                refundPolicyBody.setText("订单确认后，" + refundRuleTypeDesc);
            } else {
                refundPolicyBody.setText("订单确认后，" + refundDescription);
            }
            roomTypeName.setText(hotelRoom.getRoomTypeName());
            roomDetail.setText(bedTypeDesc);
            hotelFixture.setText(hotelInfo.getHotelDetail().getRoomFixture());
            refundPolicyHead.setText(refundRuleTypeDesc);
            salePrice.setText("¥" + hotelRoom.getSalePrice());

            // The button listeners below are attached after show. This works because the buttons
            // live in mView, which was inflated and found above.
            AlertDialog alertDialog = new AlertDialog.Builder(this).setView(mView).create();
            alertDialog.show();
            cancelButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    alertDialog.dismiss();
                }
            });
            sureButton.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The room is stored in PublicData before the presenter is called. The
                    // presenter gets the same stay dates shown in the header plus the room's rate
                    // plan id.
                    alertDialog.dismiss();
                    PublicData.getInstance().setRoomInfo(hotelRoom);
                    CommonUtils.trackEvent(HotelDetailActivity.this, "酒店-进行酒店预订", "点击预订房间");
                    presenter.preBookHotel(PublicData.getInstance().getDepartDateString(), PublicData.getInstance().getReturnDateText(), hotelRoom.getRatePlanId());
                }
            });
            // Sixteen dp, converted to pixels, pads the window's decor view on every side. A
            // MATCH_PARENT width then spans the screen inside that padding.
            int padding = CommonUtils.dip2px(HotelDetailActivity.this, 16f);
            Window dialogWindow = alertDialog.getWindow();
            dialogWindow.getDecorView().setPadding(padding, padding, padding, padding);
            WindowManager.LayoutParams dialoglp = dialogWindow.getAttributes();
            dialoglp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialoglp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(dialoglp);
            alertDialog.getWindow().setAttributes(dialoglp);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            // The toolbar's home button closes this screen.
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 远程图片加载类
     */
    public class NetworkImageHolderView implements Holder<HotelImage> {
        /**
         * Set by createView and used by UpdateUI, so createView must run first on each holder.
         */
        private AdjustableImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new AdjustableImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(lp);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HotelImage data) {
            // Uses the enclosing activity's imageOptions and imageLoadingListener, which is why
            // this holder is an inner class and not a static one.
            ImageLoader.getInstance().displayImage(data.getImageUrl(), imageView, imageOptions, imageLoadingListener);
        }
    }

    public static class AnimateFirstDisplayListener extends SimpleImageLoadingListener {

        /**
         * Static and synchronized, so every listener instance shares one record of URIs already
         * shown.
         */
        public static final List<String> loadedImageUris = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap is ignored. The first completed load of a URI fades in over 500 ms and
            // records the URI; later loads of the same URI show without the animation.
            if (loadedImage != null) {
                // The cast assumes the loaded view is an ImageView, which holds for the
                // AdjustableImageView passed in by NetworkImageHolderView.
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !loadedImageUris.contains(imageUri);
                if (firstDisplay) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedImageUris.add(imageUri);
                }
            }
        }
    }

}
