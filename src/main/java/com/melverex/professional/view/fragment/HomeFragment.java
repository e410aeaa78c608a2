/*
 * Runs the app's home screen: three switchable search panels for trains, flights and hotels, a
 * banner carousel, a popup promotion and a row of shortcut tiles. Startup loading and the train
 * and flight actions are delegated to HomePresenter, which answers through the IHomeView methods
 * such as showBanners or showTrainStations. Search choices live in the PublicData singleton, and
 * refreshData re-reads them each time onHiddenChanged shows the fragment again. Hotel star and
 * price filters are picked in a bottom-sheet dialog and kept in two ordered maps until a search
 * copies them into PublicData.
 */
package com.melverex.professional.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.WrapContentConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sdu.didi.openapi.DIOpenSDK;
import com.melverex.professional.app.BaseFragment;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.HotelCity;
import com.melverex.professional.greendao.HotelCityDao;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.model.entities.AppBanner;
import com.melverex.professional.model.entities.HotelPriceRange;
import com.melverex.professional.model.entities.HotelSelector;
import com.melverex.professional.model.entities.HotelStar;
import com.melverex.professional.model.entities.SplashScreenImg;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.presenter.HomePresenter;
import com.melverex.professional.presenter.adapter.HotelBottomSheetAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IHomeView;
import com.melverex.professional.view.impl.CalendarActivity;
import com.melverex.professional.view.impl.HotelCityActivity;
import com.melverex.professional.view.impl.HotelQueryActivity;
import com.melverex.professional.view.impl.InformationCenterActivity;
import com.melverex.professional.view.impl.InsideWebActivity;
import com.melverex.professional.view.impl.OutsideWebActivity;
import com.melverex.professional.view.impl.SpecialFlightActivity;
import com.melverex.professional.widget.ScrollGridView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 主界面Fragment
 */
public class HomeFragment extends BaseFragment implements IHomeView {


    /**
     * These fields are filled by HomeFragment$$ViewBinder, which assigns them directly. They must
     * stay package-visible, and they hold null outside the span from onCreateView to
     * onDestroyView.
     */
    @Bind(R.id.home_banner)
    WrapContentConvenientBanner homeBanner;
    @Bind(R.id.home_banner_loading_fail)
    AdjustableImageView homeBannerLoadingFail;
    @Bind(R.id.home_tab_title_train)
    TextView homeTabTitleTrain;
    @Bind(R.id.home_tab_title_flight)
    TextView homeTabTitleFlight;
    @Bind(R.id.home_tab_title_hotel)
    TextView homeTabTitleHotel;
    @Bind(R.id.home_hotel_selected_city)
    TextView homeHotelSelectedCity;
    @Bind(R.id.home_hotel_select_city_layout)
    LinearLayout homeHotelSelectCityLayout;
    @Bind(R.id.home_hotel_nearby_layout)
    LinearLayout homeHotelNearbyLayout;
    @Bind(R.id.home_hotel_in_date_text)
    TextView homeHotelInDateText;
    @Bind(R.id.home_hotel_in_weekday_text)
    TextView homeHotelInWeekdayText;
    @Bind(R.id.home_hotel_in_today_text)
    TextView homeHotelInTodayText;
    @Bind(R.id.home_hotel_select_in_date_layout)
    LinearLayout homeHotelSelectInDateLayout;
    @Bind(R.id.home_hotel_leave_date_text)
    TextView homeHotelLeaveDateText;
    @Bind(R.id.home_hotel_leave_weekday_text)
    TextView homeHotelLeaveWeekdayText;
    @Bind(R.id.home_hotel_leave_today_text)
    TextView homeHotelLeaveTodayText;
    @Bind(R.id.home_hotel_select_leave_date_layout)
    LinearLayout homeHotelSelectLeaveDateLayout;
    @Bind(R.id.home_hotel_in_total_night_text)
    TextView homeHotelInTotalNightText;
    @Bind(R.id.home_hotel_search_hotel_edit)
    EditText homeHotelSearchHotelEdit;
    @Bind(R.id.home_hotel_search_options_text)
    TextView homeHotelSearchOptionsText;
    @Bind(R.id.home_hotel_search_options)
    FrameLayout homeHotelSearchOptions;
    @Bind(R.id.home_hotel_query_button)
    TextView homeHotelQueryButton;
    @Bind(R.id.home_hotel_layout)
    LinearLayout homeHotelLayout;
    @Bind(R.id.home_flight_start_flight_airport_text)
    TextView homeFlightStartFlightAirportText;
    @Bind(R.id.home_flight_start_flight_airport_layout)
    LinearLayout homeFlightStartFlightAirportLayout;
    @Bind(R.id.home_flight_exchange_layout)
    FrameLayout homeFlightExchangeLayout;
    @Bind(R.id.home_flight_end_flight_airport_text)
    TextView homeFlightEndFlightAirportText;
    @Bind(R.id.home_flight_end_flight_airport_layout)
    LinearLayout homeFlightEndFlightAirportLayout;
    @Bind(R.id.home_flight_date_text)
    TextView homeFlightDateText;
    @Bind(R.id.home_flight_week_text)
    TextView homeFlightWeekText;
    @Bind(R.id.home_flight_today_text)
    TextView homeFlightTodayText;
    @Bind(R.id.home_flight_date_layout)
    LinearLayout homeFlightDateLayout;
    @Bind(R.id.home_flight_query)
    TextView homeFlightQuery;
    @Bind(R.id.home_flight_layout)
    LinearLayout homeFlightLayout;
    @Bind(R.id.home_train_start_train_station_text)
    TextView homeTrainStartTrainStationText;
    @Bind(R.id.home_train_start_train_station_layout)
    LinearLayout homeTrainStartTrainStationLayout;
    @Bind(R.id.home_train_exchange_layout)
    FrameLayout homeTrainExchangeLayout;
    @Bind(R.id.home_train_end_train_station_text)
    TextView homeTrainEndTrainStationText;
    @Bind(R.id.home_train_end_train_station_layout)
    LinearLayout homeTrainEndTrainStationLayout;
    @Bind(R.id.home_train_date_text)
    TextView homeTrainDateText;
    @Bind(R.id.home_train_week_text)
    TextView homeTrainWeekText;
    @Bind(R.id.home_train_today_text)
    TextView homeTrainTodayText;
    @Bind(R.id.home_train_date_layout)
    LinearLayout homeTrainDateLayout;
    @Bind(R.id.home_train_hsr_sc)
    CheckBox homeTrainHsrSc;
    @Bind(R.id.home_train_query)
    TextView homeTrainQuery;
    @Bind(R.id.home_train_layout)
    LinearLayout homeTrainLayout;
    @Bind(R.id.home_bottom_special_plane_layout)
    FrameLayout homeBottomSpecialPlaneLayout;
    @Bind(R.id.home_bottom_special_hotel_layout)
    FrameLayout homeBottomSpecialHotelLayout;
    @Bind(R.id.home_bottom_attractions_layout)
    FrameLayout homeBottomAttractionsLayout;
    @Bind(R.id.home_bottom_news_layout)
    FrameLayout homeBottomNewsLayout;
    @Bind(R.id.home_bottom_daily_red_layout)
    FrameLayout homeBottomDailyRedLayout;
    @Bind(R.id.home_hotel_child)
    CheckBox homeHotelChild;
    @Bind(R.id.home_hotel_baby)
    CheckBox homeHotelBaby;

    /**
     * Created in initViews; startup loading, the train and flight searches, the swaps and the
     * station and airport pickers all go through it.
     */
    private HomePresenter presenter;
    /**
     * Posts the two delayed startup loads scheduled in initViews.
     */
    private Handler handler = new Handler();
    private DisplayImageOptions imageOptions;
    private Dialog popDialog;
    /**
     * Set once in initViews when PublicData already holds a saved banner URL list; showBanners
     * falls back to that list when there are no fresh banners.
     */
    private boolean hasCachedBanner;
    /**
     * Stays false until the first refreshData call has run, so the banner reload in refreshData
     * can fire only from the second refresh onward.
     */
    private boolean bannerLoaded;
    /**
     * Time of the last banner click in milliseconds, where 0 means no click has happened yet; only
     * isRapidClick reads or writes it.
     */
    private long lastClickTime = 0;
    /**
     * Holds the last list showBanners read from PublicData, including entries without a picture.
     */
    private List<AppBanner> banners;
    private SimpleImageLoadingListener bannerListener;
    /**
     * Whether the current check-in and check-out pair can be searched; only nightsText changes it,
     * and searchHotel refuses to continue while it is false.
     */
    private boolean dateValid = true;
    private HotelCityDao hotelCityDao;

    /**
     * Builds the nights label for the hotel row and, as a side effect, sets dateValid. In its one
     * caller t1 is the check-in date and t2 the current time. Example: days 2 with
     * CommonUtils.isBeforeDay(t1, t2) false gives 入住2晚 and dateValid true, while days 0 gives 入住0晚
     * and false.
     */
    private String nightsText(int days, Calendar t1, Calendar t2) {
        String nights = "";
        // A day count of zero or less comes first, so it is rejected even when the check-in date
        // itself would pass the before-day test.
        if (days <= 0) {
            nights = "入住0晚";
            dateValid = false;
        } else if (CommonUtils.isBeforeDay(t1, t2)) {
            // A check-in for which isBeforeDay(check-in, now) is true is rejected even when the
            // day count is positive.
            nights = "入住0晚";
            dateValid = false;
        } else {
            nights = "入住" + days + "晚";
            dateValid = true;
        }
        return (!TextUtils.isEmpty(nights)) ? nights : "入住0晚";
    }

    /**
     * Writes 今天, 明天 or 后天 for offsets 0, 1 or 2 from PublicData.getDaysFromToday, and clears the
     * label for any other offset, negative ones included.
     */
    private void setDayLabel(TextView textView, Calendar calendar) {
        int offset = PublicData.getInstance().getDaysFromToday(calendar);
        if (offset == 0) {
            textView.setText("今天");
        } else if (offset == 1) {
            textView.setText("明天");
        } else if (offset == 2) {
            textView.setText("后天");
        } else {
            textView.setText("");
        }
    }

    /**
     * Bottom-sheet dialog for the hotel star and price filters; initHotelDialog creates it once,
     * and every later show reuses it.
     */
    private BottomSheetDialog hotelDialog;
    private ScrollGridView priceGrid;
    private ScrollGridView starGrid;
    /**
     * Selected stars and price ranges, keyed by their codes. LinkedHashMap keeps selection order,
     * which is the order updateSearchOptionsText lists them in. The adapters' check listeners edit
     * these maps, and a button search copies them into PublicData.
     */
    private LinkedHashMap<String, HotelStar> selectedStars;
    private LinkedHashMap<String, HotelPriceRange> selectedPriceRanges;
    private BottomSheetBehavior sheetBehavior;
    private HotelBottomSheetAdapter priceAdapter;
    private HotelBottomSheetAdapter starAdapter;
    private HotelSelector hotelSelector;
    /**
     * Becomes true once selector data arrives; until then, tapping the options row asks the
     * presenter to load the data instead of opening the dialog.
     */
    private boolean hasHotelSelector;

    /**
     * Opens the 每日红包 page in the in-app web activity with intent_type 7; onActivityResult calls it
     * when result code 2 arrives with a logged-in user.
     */
    private void openDailyRedPage() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "每日红包");
        bundle.putString("jump_url", "http://user.app.example/index.php?r=interface/sign_days&msign=YOUR_MSIGN");
        bundle.putInt("intent_type", 7);
        openActivity(InsideWebActivity.class, bundle);
    }

    /**
     * Checks run in this order: a hotel city must be chosen, the dates must be valid, and a
     * non-blank keyword must pass CommonUtils.isChinese with bounds 1 and 9. The first failing
     * check shows a toast, and nothing opens.
     */
    private void searchHotel() {

        if (PublicData.getInstance().getHotelCity() == null) {
            showToast("请选择城市");
        } else if (!dateValid) {
            showToast("请重新选择日期");
        } else {
            String hotelTemp = null;
            // Spaces are stripped before both the emptiness test and the stored value, so a
            // keyword made only of spaces counts as no keyword.
            if (!TextUtils.isEmpty(homeHotelSearchHotelEdit.getText().toString().replace(" ", ""))) {
                hotelTemp = homeHotelSearchHotelEdit.getText().toString().replace(" ", "");
                if (!CommonUtils.isChinese(hotelTemp, 1, 9)) {
                    showToast("请输入中文");
                    return;
                }
            }
            // Stores the keyword, or null when the box was blank, so a keyword from an earlier
            // search does not carry over.
            PublicData.getInstance().setHotelCityName(hotelTemp);
            openActivity(HotelQueryActivity.class);
        }
    }

    /**
     * Fills the hotel date row from PublicData's check-in and check-out dates and recomputes the
     * nights label, which also refreshes dateValid.
     */
    private void refreshHotelDates() {
        // When there is no check-in date yet, ensureCheckInDate supplies one and the check-out
        // date is seeded from the depart date.
        if (PublicData.getInstance().getCheckInDate() == null) {
            PublicData.getInstance().ensureCheckInDate();
            PublicData.getInstance().setCheckOutDate(PublicData.getInstance().getDepartDate().getTime());
        }

        // c1 is used only as the current time for the before-day test in nightsText.
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = PublicData.getInstance().getCheckInDate();
        Calendar c3 = PublicData.getInstance().getCheckOutDate();

        homeHotelInDateText.setText(PublicData.getInstance().formatDateChinese(c2));
        homeHotelLeaveDateText.setText(PublicData.getInstance().formatDateChinese(c3));

        homeHotelInWeekdayText.setText(CommonUtils.getWeekText(PublicData.getInstance().getWeekdayOf(c2)));
        homeHotelLeaveWeekdayText.setText(CommonUtils.getWeekText(PublicData.getInstance().getWeekdayOf(c3)));

        setDayLabel(homeHotelInTodayText, c2);
        setDayLabel(homeHotelLeaveTodayText, c3);

        // Copies the hotel dates back into PublicData as depart and return date text.
        PublicData.getInstance().setDepartDateText(c2);
        PublicData.getInstance().setReturnDateText(c3);

        // The same day count drives both the nights label and the value passed to setHotelSort.
        int days = PublicData.getInstance().daysBetween(c2, c3);
        homeHotelInTotalNightText.setText(nightsText(days, c2, c1));
        PublicData.getInstance().setHotelSort(days);
    }

    /**
     * Treats a banner click as rapid when it comes less than 1000 ms after the previous one. The
     * first call only records the time and returns false. After that, every call stores its own
     * time whether rapid or not, so steady tapping keeps being rejected. Example: clicks at 5000,
     * 5600 and 7000 ms return false, true and false, because 600 is under 1000 and 1400 is not.
     */
    private boolean isRapidClick() {
        long currentTime = 0;
        boolean isFastClick = false;
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
        } else {
            currentTime = System.currentTimeMillis();
        }
        // currentTime is still 0 only on the first call, when there is nothing to compare against.
        if (currentTime == 0 || lastClickTime == 0) return isFastClick;
        if ((currentTime - lastClickTime) < 1000) {
            isFastClick = true;
            lastClickTime = currentTime;
        } else {
            lastClickTime = currentTime;
            isFastClick = false;
        }
        return isFastClick;
    }

    /**
     * Builds the hotel filter sheet from its own layout. priceAdapter and starAdapter must already
     * exist, because the two grids receive them here; initViews creates them just before calling
     * this.
     */
    private void initHotelDialog() {
        hotelDialog = new BottomSheetDialog(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_hotel_home_dialog_layout, null);

        priceGrid = (ScrollGridView) view.findViewById(R.id.bottomsheet_price_grid);
        starGrid = (ScrollGridView) view.findViewById(R.id.bottomsheet_star_grid);
        TextView tvSure = (TextView) view.findViewById(R.id.bottomsheet_sure);

        // setContentView has to come first, because it places the view inside the dialog's sheet
        // container, and the parent used on the next line exists only after that.
        hotelDialog.setContentView(view);

        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        // initSheetBehavior looks up the sheet again by id through the dialog delegate, so it also
        // needs the content to be set already.
        initSheetBehavior();

        priceGrid.setAdapter(priceAdapter);
        starGrid.setAdapter(starAdapter);

        // The confirm text and the done view do the same thing: rebuild the options label from the
        // current maps, display it and close the sheet.
        tvSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                updateSearchOptionsText();
                homeHotelSearchOptionsText.setText(searchOptionsText);
                hotelDialog.dismiss();
            }
        });

        View done = view.findViewById(R.id.bottomsheet_hotel_home_dialog_done);
        done.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                updateSearchOptionsText();
                homeHotelSearchOptionsText.setText(searchOptionsText);
                hotelDialog.dismiss();
            }
        });

        // Cancel only closes the sheet. Checks made in the grids have already changed the maps, so
        // those choices stay selected and reach the label at the next confirm or refresh.
        View cancel = view.findViewById(R.id.bottomsheet_hotel_home_dialog_cancel);

        cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                hotelDialog.dismiss();
            }
        });
    }

    /**
     * Listens for sheet state changes; only the hidden state is acted on.
     */
    private void initSheetBehavior() {
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) hotelDialog.getDelegate().findViewById(R.id.design_bottom_sheet));
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    // Dragging the sheet down to hidden dismisses the dialog, after which
                    // STATE_COLLAPSED is passed to behavior.b.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        hotelDialog.dismiss();
                        behavior.b(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }
        });
    }

    /**
     * Text for the options row; updateSearchOptionsText rebuilds it from scratch each time.
     */
    private String searchOptionsText = "";

    /**
     * Joins the star descriptions and then the price descriptions, each followed by two spaces, in
     * the maps' insertion order. Example: one star described as S and one price range described as
     * P give "S  P  ", and two empty maps give an empty label.
     */
    private void updateSearchOptionsText() {
        searchOptionsText = "";
        int size1 = selectedStars.size();
        int size2 = selectedPriceRanges.size();
        if (size1 > 0) {
            for (Map.Entry<String, HotelStar> entry : selectedStars.entrySet()) {
                HotelStar star = entry.getValue();
                searchOptionsText += star.getHotelStarDesc() + "  ";
            }
        }
        if (size2 > 0) {
            for (Map.Entry<String, HotelPriceRange> entry : selectedPriceRanges.entrySet()) {
                HotelPriceRange priceRange = entry.getValue();
                searchOptionsText += priceRange.getPriceRangeDesc() + "  ";
            }
        }
    }

    /**
     * Wires the whole screen. It creates the presenter and the filter maps, resets the ticket
     * count, prepares the image options and banner listener, schedules the startup loads, attaches
     * every click and check listener, and builds the hotel sheet.
     */
    @Override
    protected void initViews() {
        presenter = new HomePresenter(this);
        selectedStars = new LinkedHashMap<>();
        selectedPriceRanges = new LinkedHashMap<>();
        hotelCityDao = DatabaseManager.getInstance().getDaoSession().getHotelCityDao();
        // The ticket count starts at 0 with neither hotel checkbox counted; the checkbox listeners
        // below set it to 1 or 2.
        PublicData.getInstance().setTicketCount(0);
        if (PublicData.getInstance().getBannerImageUrl() != null)
            hasCachedBanner = true;

        // These options are shared by the banner page holders and the splash prefetch, so the
        // loading placeholder and ARGB_8888 bitmaps apply to both.
        imageOptions = new DisplayImageOptions.Builder()
                .a(R.mipmap.image_loading)
                .a(true)
                .b(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .c(true).a();

        // The presenter load is posted 100 ms later instead of running inline, so it starts only
        // after initViews has returned.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadAllInformation();
            }
        }, 100);

        // Every banner page uses this listener: a successful load hides the fallback image, and a
        // failed load gives it the default banner picture.
        bannerListener = new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(uri, view, loadedImage);
                homeBannerLoadingFail.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                homeBannerLoadingFail.setImageResource(R.mipmap.banner_default);
            }

            @Override
            public void b(String imageUri, View view) {
                super.b(imageUri, view);
                homeBannerLoadingFail.setImageResource(R.mipmap.banner_default);
            }
        };

        // Each of the three tab handlers gives its own tab dark text on a light background and
        // gives the other two white text on primary backgrounds. It then shows only the matching
        // panel, and the outer tabs use corner shapes so the row keeps its rounded ends.
        homeTabTitleTrain.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                homeTabTitleTrain.setTextColor(getResources().getColor(R.color.text_color_dark_55));
                homeTabTitleTrain.setBackgroundResource(R.drawable.big_corner_left_shape);
                homeTabTitleFlight.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleFlight.setBackgroundResource(R.color.color_primary);
                homeTabTitleHotel.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleHotel.setBackgroundResource(R.drawable.big_corner_right_primary_shape);

                homeTrainLayout.setVisibility(View.VISIBLE);
                homeFlightLayout.setVisibility(View.GONE);
                homeHotelLayout.setVisibility(View.GONE);
            }
        });

        homeTabTitleFlight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                homeTabTitleFlight.setTextColor(getResources().getColor(R.color.text_color_dark_55));
                // The middle tab uses plain white as its selected background instead of a shape.
                homeTabTitleFlight.setBackgroundResource(R.color.white);
                homeTabTitleTrain.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleTrain.setBackgroundResource(R.drawable.big_corner_left_primary_shape);
                homeTabTitleHotel.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleHotel.setBackgroundResource(R.drawable.big_corner_right_primary_shape);

                homeFlightLayout.setVisibility(View.VISIBLE);
                homeTrainLayout.setVisibility(View.GONE);
                homeHotelLayout.setVisibility(View.GONE);
            }
        });

        homeTabTitleHotel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                homeTabTitleHotel.setTextColor(getResources().getColor(R.color.text_color_dark_55));
                homeTabTitleHotel.setBackgroundResource(R.drawable.big_corner_right_shape);
                homeTabTitleFlight.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleFlight.setBackgroundResource(R.color.color_primary);
                homeTabTitleTrain.setTextColor(getResources().getColor(R.color.white));
                homeTabTitleTrain.setBackgroundResource(R.drawable.big_corner_left_primary_shape);

                homeHotelLayout.setVisibility(View.VISIBLE);
                homeFlightLayout.setVisibility(View.GONE);
                homeTrainLayout.setVisibility(View.GONE);
            }
        });

        // The stored flag is applied before the listener is attached, so setting the initial state
        // is not tracked as a user change.
        homeTrainHsrSc.setChecked(PublicData.getInstance().isTicketFlag());
        homeTrainHsrSc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CommonUtils.trackEvent(getActivity(), "查看高铁", "只看高铁票");
                PublicData.getInstance().setTicketFlag(isChecked);
            }
        });

        homeTrainQuery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.searchTrains();
            }
        });

        // Both swap buttons only log an event and hand the swap to the presenter.
        homeTrainExchangeLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "交换城市", "交换站点");
                presenter.resetTrainStations();
            }
        });

        // The train and flight date rows open the calendar without a calendar_mark, unlike the
        // hotel rows, which pass 1 or 2.
        homeTrainDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(CalendarActivity.class);
            }
        });

        homeTrainEndTrainStationLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.openArrivalStationPicker();
            }
        });

        homeTrainStartTrainStationLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.openDepartureStationPicker();
            }
        });

        homeFlightQuery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.searchFlights();
            }
        });

        homeFlightExchangeLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "机票-交换城市", "交换站点");
                presenter.resetAirports();
            }
        });

        homeFlightDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(CalendarActivity.class);
            }
        });

        homeFlightEndFlightAirportLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.openArrivalAirportPicker();
            }
        });

        homeFlightStartFlightAirportLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.openDepartureAirportPicker();
            }
        });

        // Startup loads hotel selector data with argument 1; the options row passes 2 when it has
        // to load on demand.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadHotelSelectors(1);
            }
        }, 100);

        // The adapter argument is 2 for prices and 1 for stars. Both adapters must exist before
        // initHotelDialog hands them to the grids.
        priceAdapter = new HotelBottomSheetAdapter(getActivity(), 2);
        starAdapter = new HotelBottomSheetAdapter(getActivity(), 1);
        initHotelDialog();

        homeHotelSelectCityLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "酒店-目的地选择", "点击目的地");
                openActivity(HotelCityActivity.class);
            }
        });

        homeHotelNearbyLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "酒店-附近酒店", "点击附近酒店");
                // A nearby search is allowed when area, destination and brand are all set, or when
                // a hotel city is set; otherwise the user is asked to pick a city.
                if ((PublicData.getInstance().getHotelArea() != null && PublicData.getInstance().getHotelCityDest() != null && PublicData.getInstance().getHotelBrand() != null) || PublicData.getInstance().getHotelCity() != null) {
                    // Clears any keyword and selects the second configured search key, then opens
                    // the query with near_hotel set.
                    PublicData.getInstance().setHotelCityName((String) null);
                    PublicData.getInstance().setHotelSearchKey(Constants.CONFIG.HOTEL_SEARCH_KEYS[1]);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("near_hotel", true);
                    openActivity(HotelQueryActivity.class, bundle);
                } else {
                    showToast("请手动选择城市");
                }
            }
        });

        homeHotelSelectInDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "酒店-入店日期", "点击入住时间");
                Bundle data = new Bundle();
                // calendar_mark 1 serves the check-in row and 2 the check-out row;
                // refreshHotelDates reads the chosen dates back on the next refresh.
                data.putInt("calendar_mark", 1);
                openActivity(CalendarActivity.class, data);
            }
        });

        homeHotelSelectLeaveDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "酒店-离店日期", "点击离店时间");
                Bundle data = new Bundle();
                data.putInt("calendar_mark", 2);
                openActivity(CalendarActivity.class, data);
            }
        });

        homeHotelSearchOptions.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Without selector data, the presenter is asked to load it. Otherwise the tap
                // toggles the sheet, passing STATE_EXPANDED to sheetBehavior.b when it shows.
                if (!hasHotelSelector) {
                    presenter.loadHotelSelectors(2);
                } else {
                    if (hotelDialog.isShowing()) {
                        hotelDialog.dismiss();
                    } else {
                        hotelDialog.show();
                        sheetBehavior.b(BottomSheetBehavior.STATE_EXPANDED);
                        CommonUtils.trackEvent(getActivity(), "酒店-查询条件", "点击星级价格选择");
                    }
                }
            }
        });

        homeHotelQueryButton.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "酒店-开始搜索", "点击搜索按钮");
                // A button search copies the chosen filters into PublicData and clears any
                // district before running the shared checks in searchHotel.
                PublicData.getInstance().setHotelStars(selectedStars);
                PublicData.getInstance().setHotelPriceRanges(selectedPriceRanges);
                PublicData.getInstance().setHotelDistrict(null);
                searchHotel();
            }
        });

        homeHotelSearchHotelEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Reacts to the keyboard's search action or to an Enter key-down; any other action
                // returns false, so the system handles it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // A keyword search clears the star, price and district filters in PublicData,
                    // unlike the button search, and leaves the local maps and label unchanged.
                    PublicData.getInstance().setHotelStars(null);
                    PublicData.getInstance().setHotelPriceRanges(null);
                    PublicData.getInstance().setHotelDistrict(null);
                    searchHotel();
                    handled = true;
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(homeHotelSearchHotelEdit.getWindowToken(), 0);
                    CommonUtils.trackEvent(getActivity(), "酒店-首页关键字搜索", "点击软键盘搜索");
                }
                return handled;
            }
        });

        starAdapter.setOnItemCheckChangeListener(new HotelBottomSheetAdapter.OnItemCheckChangeListener() {
            @Override
            public void onItemCheckChanged(Object item, boolean isChecked) {
                HotelStar h = (HotelStar) item;
                String starCode = h.getHotelStar();
                if (isChecked) {
                    // A star code of "100" is never stored, and neither is a null code; unchecking
                    // removes the entry by code.
                    if (starCode != null && !starCode.equals("100")) {
                        selectedStars.put(starCode, h);
                    }
                } else {
                    if (starCode != null) selectedStars.remove(starCode);
                }
            }
        });

        priceAdapter.setOnItemCheckChangeListener(new HotelBottomSheetAdapter.OnItemCheckChangeListener() {
            @Override
            public void onItemCheckChanged(Object item, boolean isChecked) {
                HotelPriceRange h = (HotelPriceRange) item;
                String code = h.getPriceRange();
                if (isChecked) {
                    // Price ranges follow the same rule: neither "100" nor a null code is ever
                    // stored.
                    if (code != null && !code.equals("100")) {
                        selectedPriceRanges.put(code, h);
                    }
                } else {
                    if (code != null) selectedPriceRanges.remove(code);
                }
            }
        });

        homeBottomSpecialPlaneLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(SpecialFlightActivity.class);
            }
        });

        homeBottomSpecialHotelLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The special-hotel tile always searches from tomorrow to the day after,
                // overwriting the depart and return dates.
                PublicData.getInstance().setDepartDate(PublicData.getInstance().getTomorrowDate());
                PublicData.getInstance().setReturnDate(PublicData.getInstance().getDayAfterTomorrowDate());
                // The city falls back from the destination city to the selected hotel city, and
                // then to the first type-3 database row named 北京; if that query finds nothing,
                // null is stored.
                HotelCity hc = null;
                if (PublicData.getInstance().getHotelCityDest() != null) {
                    hc = PublicData.getInstance().getHotelCityDest();
                } else {
                    if (PublicData.getInstance().getHotelCity() != null) {
                        hc = PublicData.getInstance().getHotelCity();
                    } else {
                        hc = hotelCityDao.queryBuilder().where(HotelCityDao.Properties.Type.eq(3), HotelCityDao.Properties.CityName.eq("北京")).limit(1).unique();
                    }
                }
                PublicData.getInstance().setHotelCity(hc);
                openActivity(HotelQueryActivity.class);
            }
        });

        homeBottomAttractionsLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                CommonUtils.trackEvent(getActivity(), "景点门票", "点击首页景点门票");
                Bundle bundle = new Bundle();
                bundle.putString("title", "景点门票");
                bundle.putString("jump_url", "https://union.lvmama.com/tnt_cps/cps/newRedirect2.do?source=YOUR_SOURCE_ID&keyword=E65F87F1939C7C7F8BCD4781B25960435FE96BB35F2A30629420FFDBC69E8A9DF0A7866FC9178261740EA183354D69FC0D6CCF6C52EBE2DB81031ED4A07075D5ECD3BEFC7E62B2AD1E43E18A47E28ADA7B2165FDBBAC4CE4619F26A5079D7DF3");
                // This tile uses intent_type 8 with the outside web activity, while the banner,
                // popup and daily pages use 5, 6 and 7 with the inside one.
                bundle.putInt("intent_type", 8);
                openActivity(OutsideWebActivity.class, bundle);
            }
        });

        homeBottomNewsLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(InformationCenterActivity.class);
            }
        });

        homeBottomDailyRedLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                HashMap<String, String> params = new HashMap<>();
                // The two PublicData values go in as fromlat and fromlng only when non-empty, and
                // the phone only for a user who has one. biz and maptype are always added, and the
                // map is then handed to DIOpenSDK.a.
                String lat = PublicData.getInstance().getHotelDetailId();
                String lng = PublicData.getInstance().getHotelTheme();
                User user = PublicData.getInstance().getUser();
                if (!TextUtils.isEmpty(lat)) params.put("fromlat", lat);
                if (!TextUtils.isEmpty(lng)) params.put("fromlng", lng);
                params.put("biz", "1");
                if (user != null && !TextUtils.isEmpty(user.getUser_phone()))
                    params.put("phone", user.getUser_phone());
                params.put("maptype", "baidu");
                DIOpenSDK.a(getActivity(), params);
            }
        });

        // The baby and child boxes exclude each other and set the ticket count to 2 or 1. Checking
        // baby while child is ticked unticks child first; child's listener then sees baby still
        // ticked and leaves the count alone, and baby's listener sets 2. The count drops to 0 only
        // when the box being unticked was the last one ticked.
        homeHotelBaby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    homeHotelChild.setChecked(false);
                    PublicData.getInstance().setTicketCount(2);
                } else {
                    if (!homeHotelChild.isChecked()) {
                        PublicData.getInstance().setTicketCount(0);
                    }
                }
            }
        });

        homeHotelChild.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    homeHotelBaby.setChecked(false);
                    PublicData.getInstance().setTicketCount(1);
                } else {
                    if (!homeHotelBaby.isChecked()) {
                        PublicData.getInstance().setTicketCount(0);
                    }
                }
            }
        });
    }

    /**
     * Shows the popup promotion only after its image has loaded; a null banner or an empty picture
     * URL does nothing. Each call builds a new dialog and replaces popDialog.
     */
    @Override
    public void showPopupBanner(final AppBanner banner) {
        if (banner != null && !TextUtils.isEmpty(banner.getPictureUrl())) {
            popDialog = new Dialog(getActivity(), R.style.DialogStyle);
            popDialog.setContentView(R.layout.pop_home_dialog_layout);
            final ImageView pop = (ImageView) popDialog.findViewById(R.id.image_dialog_pop);
            final ImageView close = (ImageView) popDialog.findViewById(R.id.image_dialog_close);
            DisplayImageOptions options = new DisplayImageOptions.Builder().a(true).b(true).bitmapConfig(Bitmap.Config.ARGB_8888).a();
            ImageLoader.getInstance().displayImage(banner.getPictureUrl(), pop, options, new ImageLoadingListener() {
                @Override
                public void a(String imageUri, View view) {
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    if (loadedImage != null) {
                        // The bitmap is marked as 480 dpi before display, and Android uses that
                        // density when scaling it for the screen.
                        loadedImage.setDensity(480);
                        ((ImageView) view).setImageBitmap(loadedImage);
                        FadeInBitmapDisplayer.animate(view, 500);
                        close.setVisibility(View.VISIBLE);
                        // Touches outside the popup do not close it; only the close icon or a tap
                        // on the image does. savePopImage records the banner only once it has
                        // actually been shown.
                        popDialog.setCanceledOnTouchOutside(false);
                        popDialog.show();
                        PublicData.getInstance().savePopImage(banner);
                    }
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // When the load fails, the dialog, which was never shown, is dismissed, so
                    // nothing appears.
                    popDialog.dismiss();
                }

                @Override
                public void b(String imageUri, View view) {
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popDialog.dismiss();
                }
            });
            pop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap on the image closes the dialog, but a page opens only when the
                    // banner has a jump URL, using intent_type 6.
                    popDialog.dismiss();
                    Bundle data = new Bundle();
                    if (TextUtils.isEmpty(banner.getJumpUrl())) return;
                    data.putString("title", banner.getTitle());
                    data.putString("jump_url", banner.getJumpUrl());
                    data.putInt("intent_type", 6);
                    openActivity(InsideWebActivity.class, data);
                }
            });
        }
    }

    /**
     * Caches the next splash image, and only the first list entry matters. A null or empty list,
     * or a null first entry, clears the saved splash. Otherwise a new image is prefetched and
     * saved only after its bitmap loads, so a failed load leaves the old cache in place.
     */
    @Override
    public void showSplashScreen(List<SplashScreenImg> splashScreenImgs) {
        if (splashScreenImgs != null && splashScreenImgs.size() != 0) {
            if (splashScreenImgs.get(0) == null) {
                PublicData.getInstance().saveSplashImage(null);
            } else {
                SplashScreenImg seld = PublicData.getInstance().getSplashImage();
                final SplashScreenImg newImg = splashScreenImgs.get(0);
                // The download is skipped when the cached entry has the same id as the new one.
                if (seld == null || (seld != null && seld.getId() != newImg.getId())) { //如果缓存为空、或者缓存的ID与新图片不同
                    if (!TextUtils.isEmpty(newImg.getPictureUrl())) {
                        ImageLoader.getInstance().loadImage(newImg.getPictureUrl(), imageOptions, new ImageLoadingListener() {
                            @Override
                            public void a(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                PublicData.getInstance().saveSplashImage(newImg);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            }

                            @Override
                            public void b(String imageUri, View view) {
                            }
                        });
                    }
                }
            }
        } else {
            PublicData.getInstance().saveSplashImage(null);
        }
    }

    /**
     * Re-syncs the screen with PublicData each time it is shown. It resets the query fields,
     * reloads banners when needed, refreshes the city label, empties the keyword box, merges the
     * stored filters into the maps and redraws the hotel dates.
     */
    @Override
    protected void refreshData() {
        presenter.resetQueryFields();
        // Banners are reloaded only from the second refresh on, and only when PublicData has none
        // and homeBanner.c() is false.
        if (!homeBanner.c() && bannerLoaded && PublicData.getInstance().getBanners() == null) {
            presenter.loadAllInformation();
        }
        bannerLoaded = true;
        if (PublicData.getInstance().getHotelCity() != null) {
            HotelCity hc = PublicData.getInstance().getHotelCity();
            homeHotelSelectedCity.setText(hc.getCityName());
        } else {
            homeHotelSelectedCity.setText("请选择");
        }
        homeHotelSearchHotelEdit.setText(null);

        // putAll merges the stored filters into the local maps; entries already present are kept,
        // and nothing is removed here.
        if (PublicData.getInstance().getHotelStars() != null) {
            selectedStars.putAll(PublicData.getInstance().getHotelStars());
        }
        if (PublicData.getInstance().getHotelPriceRanges() != null) {
            selectedPriceRanges.putAll(PublicData.getInstance().getHotelPriceRanges());
        }
        if (selectedPriceRanges != null) {
            priceAdapter.setPriceRangeOptions(selectedPriceRanges);
        }
        if (selectedStars != null) {
            starAdapter.setStarOptions(selectedStars);
        }
        // The label is rebuilt after the merge and before refreshHotelDates, which also sets
        // dateValid for the next searchHotel.
        updateSearchOptionsText();
        homeHotelSearchOptionsText.setText(searchOptionsText);
        refreshHotelDates();
    }

    /**
     * The train and flight panels share PublicData's depart date. The relative-day label uses
     * getDayOffset with the same 0, 1, 2 mapping as setDayLabel.
     */
    @Override
    public void updateTrainFlightDates() {
        homeTrainDateText.setText(PublicData.getInstance().getDepartDateSlash());
        homeTrainWeekText.setText(CommonUtils.getWeekText(PublicData.getInstance().getDepartWeekday()));
        int offset = PublicData.getInstance().getDayOffset();
        if (offset == 0) {
            homeTrainTodayText.setText("今天");
        } else if (offset == 1) {
            homeTrainTodayText.setText("明天");
        } else if (offset == 2) {
            homeTrainTodayText.setText("后天");
        } else {
            homeTrainTodayText.setText("");
        }
        homeFlightDateText.setText(PublicData.getInstance().getDepartDateSlash());
        homeFlightWeekText.setText(CommonUtils.getWeekText(PublicData.getInstance().getDepartWeekday()));
        if (offset == 0) {
            homeFlightTodayText.setText("今天");
        } else if (offset == 1) {
            homeFlightTodayText.setText("明天");
        } else if (offset == 2) {
            homeFlightTodayText.setText("后天");
        } else {
            homeFlightTodayText.setText("");
        }
    }

    /**
     * Fills the banner carousel from PublicData. With no fresh banners, it shows the default
     * picture, or the cached list without click handling when a saved URL list existed at startup.
     * Otherwise it keeps only banners with a non-blank picture URL, saves those URLs and shows
     * them.
     */
    @Override
    public void showBanners() {
        banners = PublicData.getInstance().getBanners();

        if (banners == null || banners.size() == 0) {
            if (!hasCachedBanner) {
                homeBannerLoadingFail.setImageResource(R.mipmap.banner_default);
                return;
            }
            else {
                // The cached value is parsed as a JSON array and handed straight to the carousel.
                final JSONArray array = JSONObject.parseArray(PublicData.getInstance().getBannerImageUrl());
                homeBanner.a(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new LocalImageHolderView();
                    }
                }, array).setCanLoop(true);
                return;
            }
        }

        // finalBanners and shownBanners grow in step, so a carousel position indexes the banner it
        // shows. Example: A, B with a blank URL, and C give the URLs of A and C, so position 1
        // opens C.
        final List<String> finalBanners = new ArrayList<>();
        final List<AppBanner> shownBanners = new ArrayList<>();
        for (AppBanner item : banners) {
            if (!TextUtils.isEmpty(item.getPictureUrl().replace(" ", ""))) {
                finalBanners.add(item.getPictureUrl());
                shownBanners.add(item);
            }
        }

        // When every URL is blank, the carousel is left untouched and nothing is cached.
        if(finalBanners.size()==0) return;

        PublicData.getInstance().saveBannerImages(finalBanners);

        homeBanner.a(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, finalBanners).setCanLoop(true);

        if (banners != null) {
            homeBanner.a(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Clicks are ignored outside the list, for a null banner, for a rapid repeat,
                    // or when the banner has no jump URL; otherwise the page opens with
                    // intent_type 5. isRapidClick runs before the URL test, so a tap on a banner
                    // without a URL still updates the click time.
                    if (position >= 0 && position < shownBanners.size()) {
                        AppBanner banner = shownBanners.get(position);
                        if (banner == null || isRapidClick() || TextUtils.isEmpty(banner.getJumpUrl()))
                            return;
                        Bundle data = new Bundle();
                        data.putString("title", banner.getTitle());
                        data.putString("jump_url", banner.getJumpUrl());
                        data.putInt("intent_type", 5);
                        openActivity(InsideWebActivity.class, data);
                    }
                }
            });
        }
    }

    @Override
    public void showTrainStations() {
        TrainStation start = PublicData.getInstance().getStartTrainStation();
        TrainStation end = PublicData.getInstance().getEndTrainStation();
        // Both labels are cleared before filling, so a null station leaves its label empty instead
        // of showing the previous name.
        homeTrainStartTrainStationText.setText("");
        homeTrainEndTrainStationText.setText("");
        if (start != null) {
            homeTrainStartTrainStationText.setText(start.getStationName());
        }
        if (end != null) {
            homeTrainEndTrainStationText.setText(end.getStationName());
        }
    }

    @Override
    public void trackTrainQuery() {
        CommonUtils.trackEvent(getActivity(), "查询列车", "点击查询");
    }

    @Override
    public void showFlightAirports() {
        Airport start = PublicData.getInstance().getStartAirport();
        Airport end = PublicData.getInstance().getEndAirport();
        // The airport labels follow the same clearing rule as the train stations.
        homeFlightStartFlightAirportText.setText("");
        homeFlightEndFlightAirportText.setText("");
        if (start != null) {
            homeFlightStartFlightAirportText.setText(start.getStationName());
        }
        if (end != null) {
            homeFlightEndFlightAirportText.setText(end.getStationName());
        }
    }

    @Override
    public void trackFlightQuery() {
        CommonUtils.trackEvent(getActivity(), "机票-查询列车", "点击查询");
    }

    /**
     * Hands the selector data to both adapters and marks it as available; a null selector leaves
     * the earlier state untouched.
     */
    @Override
    public void showHotelSelector() {
        hotelSelector = PublicData.getInstance().getHotelSelector();
        if (hotelSelector != null) {
            hasHotelSelector = true;
            starAdapter.setHotelSelector(hotelSelector);
            priceAdapter.setHotelSelector(hotelSelector);
        }
    }

    /**
     * Does the same as showHotelSelector without its null check, then opens the sheet and passes
     * STATE_EXPANDED to sheetBehavior.b.
     */
    @Override
    public void showHotelSelectorAndOpen() {
        hotelSelector = PublicData.getInstance().getHotelSelector();
        hasHotelSelector = true;
        starAdapter.setHotelSelector(hotelSelector);
        priceAdapter.setHotelSelector(hotelSelector);
        hotelDialog.show();
        sheetBehavior.b(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Result code 2 opens the 每日红包 page, but only for a logged-in user; the request code is not
     * checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2 == resultCode && PublicData.getInstance().getUser() != null) {
            openDailyRedPage();
        }
    }

    /**
     * Page holder for the carousel. createView makes one stretched, bounds-adjusting image for
     * each page, and UpdateUI loads that page's URL into it.
     */
    public class LocalImageHolderView implements Holder<String> {
        private AdjustableImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new AdjustableImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Uses the fragment's shared options and bannerListener, so a load on any page changes
            // the same single fallback image.
            ImageLoader.getInstance().displayImage(data, imageView, imageOptions, bannerListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * After unbinding, every bound view field is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Becoming visible again runs refreshData; hiding does nothing extra.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) refreshData();
    }

    /**
     * Pairs with onResume, which calls homeBanner.a(6000).
     */
    @Override
    public void onPause() {
        super.onPause();
        homeBanner.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        homeBanner.a(6000);
    }
}
