/*
 * Shows one hotel's detail page as the view half of a presenter pair. The presenter arrives
 * through setPresenter, onCreateView inflates and binds the layout, and onActivityCreated hands
 * the presenter to the layout and starts it. init wires the room list and click handlers, and
 * showHotelInfo fills the page from a loaded HotelInfo. A room tap stores the room and notifies
 * the presenter; showRoomDetailDialog reads that stored room, and its confirm button passes the
 * room to bookRoom. The phone row dials the first listed number after a confirm dialog.
 */
package app.hotel.detail.di;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.HotelImage;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.train.act.R;

import app.banner.HotelImageHolder;
import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.HotelDetailFragBinding;
import app.util.AppUtil;
import app.util.DensityUtil;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HotelDetailFragment extends BaseFragment implements HotelDetailPresenterView {

    /**
     * Written by the phone-row click from the displayed text, then read by the confirm callback of
     * the dialog that click opens.
     */
    public String phone;
    public HotelDetailFragBinding binding;
    public RoomListAdapter adapter;
    /**
     * The last room whose book button was tapped; it is null until then, and showRoomDetailDialog
     * returns early while it is null.
     */
    public RoomInfo selectedRoom;
    /**
     * Set only through setPresenter; onActivityCreated and every handler dereference it, so it
     * must be set first.
     */
    public HotelDetailView presenter;

    /**
     * Stores params as the fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static HotelDetailFragment newInstance(Bundle params) {
        HotelDetailFragment fragment = new HotelDetailFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void setPresenter(HotelDetailView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showHotelInfo(final HotelInfo content) {
        HotelDetail detail = content.getHotelDetail();
        binding.nameView.setText(detail.getHotelChnName());
        String distanceDes = detail.getChnAddress();
        String location = null;
        if (detail.getDistance() != null) {
            double distance = Double.valueOf(detail.getDistance());
            if (distance > 0 && distance < 10) {
                location = new BigDecimal(distance)
                        .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "";
                location = "距离您" + location + "km";
            }
        }

        // Gives the address alone when no distance line was built; otherwise the address, a
        // newline, then the distance.
        String description = !TextUtils.isEmpty(location) ? distanceDes + "\n" + location : distanceDes;
        binding.addressView.setText(description);

        // With no telephone, the whole comments row is hidden, which also removes the tap target
        // that init wires to dialling.
        if (!TextUtils.isEmpty(detail.getTelephone())) {
            binding.phoneView.setText(detail.getTelephone());
        } else {
            binding.commentsLayout.setVisibility(View.GONE);
        }
        // Only null hides the rooms row; an empty string is still set and the row stays visible.
        if (detail.getOtherFixeture() != null) {
            binding.ratingView.setText(detail.getOtherFixeture());
        } else {
            binding.roomsLayout.setVisibility(View.GONE);
        }
        // A null room list is accepted: the adapter's getItemCount treats it as empty.
        adapter.setRooms(content.getRoomInfo());

        // With no images, a placeholder drawable replaces the banner. Otherwise each image URL
        // becomes one banner page, paging is manual and automatic turning is stopped.
        List<HotelImage> images = content.getHotelImages();
        if (images == null || images.size() == 0) {//显示单张图片
            binding.imageView.setVisibility(View.VISIBLE);
            binding.imageView.setImageResource(R.drawable.image_no_s);
            binding.bannerView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.bannerView.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                urls.add(images.get(i).getImageUrl());
            }
            binding.bannerView
                    .setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new HotelImageHolder();
                        }
                    }, urls)
                    .setManualPageable(true).stopTurning();
        }
    }

    @Override
    public void showContent() {
        // Only asks the presenter to load; filling the page is left to showHotelInfo.
        presenter.loadDetail();
    }

    /**
     * Reads presenter getters, so setPresenter and onCreateView must both have run before this.
     */
    @Override
    public void init() {
        // The adapter is created here rather than in onCreateView, so showHotelInfo called before
        // init would dereference a null adapter.
        adapter = new RoomListAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.checkInDateView.setText(presenter.getCheckInDate());
        binding.introView.setText(presenter.getCheckOutDate());
        // For a night count of 2, the text reads 共2晚.
        String desc = "共" + presenter.getNightCount() + "晚";
        binding.moreView.setText(desc);
        binding.commentsLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The number is read back from the displayed text, so it is whatever showHotelInfo
                // last set.
                phone = binding.phoneView.getText().toString();
                if (TextUtils.isEmpty(phone)) return;
                // Several numbers may be listed; dial only the first one
                if (phone.contains("/")) {
                    // Only the text before the first separator is kept, e.g. "12/34" gives "12". A
                    // slash is checked before 、, and a leading separator yields an empty first
                    // part, so the whole text is kept.
                    String[] phoneArray = phone.split("/");
                    if (!TextUtils.isEmpty(phoneArray[0])) phone = phoneArray[0];
                } else if (phone.contains("、")) {
                    String[] phoneArray = phone.split("、");
                    if (!TextUtils.isEmpty(phoneArray[0])) phone = phoneArray[0];
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("即将拨打酒店电话进行咨询")
                        .setPositiveButton("确定拨打", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // ACTION_CALL needs the call permission. A failure to start is
                                // logged and the user is told; the dialog is already closed.
                                Intent intent = new Intent(Intent.ACTION_CALL,
                                        Uri.parse("tel: " + phone));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    showToast("拨打酒店电话失败");
                                }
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
        });
        // A room tap only records the room and notifies the presenter; selectedRoom is set first
        // because the booking dialog reads it.
        adapter.setListener(new RoomListAdapter.OnRoomClickListener() {
            @Override
            public void onRoomClick(RoomInfo room) {
                selectedRoom = room;
                presenter.onRoomBooked();
            }
        });
        binding.scrollView.smoothScrollBy(0, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_detail_frag, container, false);
        // The binding is replaced on every view creation; any method that touches binding before
        // this throws NullPointerException.
        binding = HotelDetailFragBinding.bind(view);
        setHasOptionsMenu(true);
        // The fragment instance is retained across configuration changes, so fields such as
        // presenter and selectedRoom survive while the view and binding are rebuilt.
        setRetainInstance(true);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter.start() dereferences the presenter, so setPresenter must have run before the
        // activity is created.
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void showRoomDetailDialog() {
        // Returns without a dialog when the presenter has no hotel info yet or when no room has
        // been tapped.
        final HotelInfo info = presenter.getHotelInfo();
        if (info == null) return;
        if (selectedRoom == null) return;
        View alertView = getActivity().getLayoutInflater().inflate(R.layout
                .room_prebook_show_info_dialog, null);
        TextView roomInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_type_desc);
        TextView detailsInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_detail_desc);
        TextView servicesInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_services);
        TextView refundPolicyInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_refund_policy);
        TextView refundDetailsInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_refund_detail);
        TextView priceInfo = (TextView) alertView.findViewById(R.id.room_prebook_show_room_price);
        TextView cancelBookButton = (TextView) alertView.findViewById(R.id.room_prebook_show_room_cancel_button);
        TextView sureBookButton = (TextView) alertView.findViewById(R.id.room_prebook_show_room_sure_button);

        // Breakfast and bed text are joined with a comma; a null part shows as the text "null".
        String details = selectedRoom.getBreakfastTypeDesc() + "," + selectedRoom.getBedTypeDesc();
        String refundPolicy = selectedRoom.getRefundRuleTypeDesc();
        String refundDetails = selectedRoom.getDescription();
        // The refund line uses the room description when it is non-empty and otherwise falls back
        // to the refund rule text, after the same prefix.
        if (TextUtils.isEmpty(refundDetails)) {
            refundDetailsInfo.setText("订单确认后，" + refundPolicy);
        } else {
            refundDetailsInfo.setText("订单确认后，" + refundDetails);
        }
        roomInfo.setText(selectedRoom.getRoomTypeName());
        detailsInfo.setText(details);
        servicesInfo.setText(info.getHotelDetail().getRoomFixture());
        refundPolicyInfo.setText(refundPolicy);
        priceInfo.setText("¥" + AppUtil.floatToString(selectedRoom.getSalePrice()));
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(alertView).create();
        dialog.show();
        cancelBookButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View viewInner) {
                dialog.dismiss();
            }
        });
        sureBookButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                dialog.dismiss();
                // bookRoom receives the room stored at tap time; selectedRoom stays set after
                // booking.
                presenter.bookRoom(selectedRoom);
            }
        });
        // Pads the dialog's decor view by 16dp on every side and sets full-screen width with
        // height wrapped to content, so the dialog spans the screen minus that margin.
        int marginPadding = DensityUtil.dpToPx(getActivity(), 16.0F);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(marginPadding, marginPadding, marginPadding, marginPadding);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;      // 宽度填充屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setAttributes(lp);
    }
}
