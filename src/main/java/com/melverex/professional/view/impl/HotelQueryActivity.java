/*
 * Shows a paged hotel list and lets the user narrow it by keyword, sort order, district, star,
 * price and stay dates. initView wires everything: initData builds the presenter, the adapters and
 * the star and price maps, and then the pull listener, search box, grid listeners and three popups
 * are attached. Each filter change stores its choice in the shared PublicData singleton and calls
 * searchHotels, which starts a refresh. The pull listener's callbacks ask the presenter for a
 * page, and the view methods showHotelList and onLoadComplete put the results on screen. Star and
 * price choices live in two pairs of maps: the temp maps follow grid checks, and the selected maps
 * hold what was confirmed.
 */
package com.melverex.professional.view.impl;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.HotelDistrict;
import com.melverex.professional.model.entities.HotelDetail;
import com.melverex.professional.model.entities.HotelPriceRange;
import com.melverex.professional.model.entities.HotelSelector;
import com.melverex.professional.model.entities.HotelStar;
import com.melverex.professional.presenter.HotelQueryPresenter;
import com.melverex.professional.presenter.adapter.HotelBottomSheetAdapter;
import com.melverex.professional.presenter.adapter.HotelQueryListAdapter;
import com.melverex.professional.presenter.adapter.PopupwindowAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IHotelQueryView;
import com.melverex.professional.widget.ScrollGridView;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * 酒店列表页
 * 所有条件正确选择，传值给酒店列表页，查询酒店。
 * 点击排序，价格星级区域，显示popupwindow，选择条件，更新数据。
 */
public class HotelQueryActivity extends BaseActivity implements IHotelQueryView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Built while the activity is constructed on the main thread, so the delayed first search
     * posted in initData runs on that thread after initView has returned.
     */
    private Handler handler = new Handler();
    @Bind(R.id.hotel_query_search)
    EditText hotelQuerySearch;
    @Bind(R.id.hotel_query_sort_text)
    TextView hotelQuerySortText;
    @Bind(R.id.hotel_query_sort_layout)
    LinearLayout hotelQuerySortLayout;
    @Bind(R.id.hotel_query_star_price_text)
    TextView hotelQueryStarPriceText;
    @Bind(R.id.hotel_query_star_price_layout)
    LinearLayout hotelQueryStarPriceLayout;
    @Bind(R.id.hotel_query_location)
    TextView hotelQueryLocation;
    @Bind(R.id.hotel_query_list)
    PullLoadMoreRecyclerView hotelQueryList;
    @Bind(R.id.hotel_query_no_text)
    TextView hotelQueryNoText;
    @Bind(R.id.hotel_query_sort_image)
    ImageView hotelQuerySortImage;
    @Bind(R.id.hotel_query_star_price_image)
    ImageView hotelQueryStarPriceImage;
    @Bind(R.id.hotel_query_district_text)
    TextView hotelQueryDistrictText;
    @Bind(R.id.hotel_query_district_layout)
    LinearLayout hotelQueryDistrictLayout;
    @Bind(R.id.hotel_query_district_image)
    ImageView hotelQueryDistrictImage;
    @Bind(R.id.hotel_query_date_layout)
    FrameLayout hotelQueryDateLayout;
    @Bind(R.id.hotel_query_date_in)
    TextView hotelQueryDateIn;
    @Bind(R.id.hotel_query_date_out)
    TextView hotelQueryDateOut;

    /**
     * One-based page number sent to the presenter. showHotelList reads it to choose between
     * replacing and appending, so it must be set before each query.
     */
    private int pageIndex = 1; //分页查询
    private HotelQueryListAdapter listAdapter;
    private HotelQueryPresenter presenter;
    private int lastSortIndex = -1; //上次排序选择
    private String searchKey;
    /**
     * Set from the launching intent's near_hotel extra. When true, the sort popup set-up moves a
     * sortIndex still at 0 to 1.
     */
    private boolean nearHotel = false; //是否查询附近酒店
    private boolean defaultSort = true;
    /**
     * Taken from PublicData in restoreSelection. While it stays null, the star and price adapters
     * get no selector and no preset options.
     */
    private HotelSelector selector;

    //排序数据
    private int sortIndex = 0;

    //商圈数据
    private int districtIndex = 0;

    //星级和价格排序数据
    private HotelBottomSheetAdapter starAdapter;
    /**
     * A second instance of the same bottom-sheet adapter class, built with argument 2 where
     * starAdapter gets 1. Both are created in initData, before initView binds them to grids.
     */
    private HotelBottomSheetAdapter priceAdapter;
    /**
     * Confirmed star and price choices, keyed by their star or price-range strings. The sure
     * button copies the temp maps into these and hands them to PublicData.
     */
    private LinkedHashMap<String, HotelStar> selectedStars;
    private LinkedHashMap<String, HotelPriceRange> selectedPrices;

    //缓存数据
    private LinkedHashMap<String, HotelStar> tempStars;
    /**
     * Working copies that the grid check listeners edit while the popup is open. Sure copies them
     * into the selected maps, and a background tap copies the selected maps back into them.
     * updateStarPriceText counts these maps, not the selected ones.
     */
    private LinkedHashMap<String, HotelPriceRange> tempPrices;

    /**
     * 绑定popupwindow
     *
     * @param popupType 4 排序，3 商圈
     */
    private void showPopupWindow(final int popupType) {

        // Each call inflates its own view, adapter and PopupWindow, which stay reachable only
        // through the listeners registered below. initView calls this once with 4 and once with 3.
        final View view = getLayoutInflater().inflate(R.layout.popupwindow_layout, null);

        final View bg = view.findViewById(R.id.popupwindow_bg);
        final RecyclerView popupList = (RecyclerView) view.findViewById(R.id.popupwindow_list);
        final PopupwindowAdapter adapter = new PopupwindowAdapter(this, popupType);

        popupList.setLayoutManager(new LinearLayoutManager(this));
        popupList.setAdapter(adapter);

        // Runs once at set-up, before the popup is created. In near-hotel mode a sort still at
        // index 0 becomes index 1, and the header label shows that entry's name.
        if (4 == popupType) {

            //查询附近酒店时默认选中第二项排序
            if (nearHotel && sortIndex == 0) {
                sortIndex = 1;
                hotelQuerySortText.setText(Constants.CONFIG.HOTEL_SORT_NAMES[sortIndex]);
            }
        }

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.DialogStyle);
        popupWindow.setTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // 197dp converted to pixels for the screen density. It is used as the popup's y position
        // on newer platform levels.
        final int height = CommonUtils.dip2px(this, 197.0F);

        //排序
        if (popupType == 4) {

            // Replaces any earlier click listener on the sort header, so the header now toggles
            // this popup. A tap while it is showing restores the down arrow and closes it;
            // otherwise it opens.
            hotelQuerySortLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                    // Marks the current sortIndex each time before opening, so an earlier choice,
                    // or the near-hotel default of 1, appears selected.
                    adapter.setSelectedPosition(sortIndex);

                    if (popupWindow.isShowing()) {

                        hotelQuerySortImage.setImageResource(R.mipmap.icon_down_arrow);
                        popupWindow.dismiss();

                    } else{

                        // Above API level 23 the popup is placed in the window at x 0 and the
                        // fixed y above. On 23 and below it is anchored as a drop-down under the
                        // header.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            popupWindow.showAtLocation(hotelQuerySortLayout, Gravity.NO_GRAVITY, 0, height);
                        } else {
                            popupWindow.showAsDropDown(hotelQuerySortLayout);
                        }
                    }
                }
            });

        } else if (popupType == 3) { //商圈

            hotelQueryDistrictLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                    // Same toggle as the sort branch, driven by districtIndex and the district
                    // header and arrow.
                    adapter.setSelectedPosition(districtIndex);

                    if (popupWindow.isShowing()) {

                        hotelQueryDistrictImage.setImageResource(R.mipmap.icon_down_arrow);
                        popupWindow.dismiss();

                    } else{

                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            popupWindow.showAtLocation(hotelQueryDistrictLayout, Gravity.NO_GRAVITY, 0, height);
                        } else {
                            popupWindow.showAsDropDown(hotelQueryDistrictLayout);
                        }
                    }
                }
            });
        }

        // Handles a tap on any row. The type argument picks the sort or district case, and in both
        // cases the popup closes afterwards.
        adapter.setOnItemClickListener(new PopupwindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Object t, int position, int type) {

                if (4 == type) {

                    // The row item as text is stored in PublicData and sent as the tracking
                    // parameter. sortIndex is updated before searchHotels runs, so a reopened
                    // popup marks this row.
                    String isNext = adapter.getItem(position).toString();
                    PublicData.getInstance().setFlightDate(isNext);

                    //点击排序
                    Map<String, String> map = new TreeMap<>();
                    map.put("排序序号", "" + isNext);

                    hotelQuerySortText.setText(t.toString());
                    sortIndex = position;

                    CommonUtils.trackEventWithParams(HotelQueryActivity.this, "酒店-排序选择", "点击排序查询", map);

                    searchHotels();
                    defaultSort = false;

                } else if (3 == type) { //商圈

                    // District rows hold HotelDistrict objects. The chosen district goes into
                    // PublicData before the search, and its position is kept so the popup reopens
                    // with it marked.
                    HotelDistrict district = (HotelDistrict) adapter.getItem(position);
                    PublicData.getInstance().setHotelDistrict(district);
                    hotelQueryDistrictText.setText(district.getDistrictName());
                    districtIndex = position;

                    searchHotels();
                }

                popupWindow.dismiss();
            }

        });

        // Districts come from the hotel city held in PublicData. Without a city, this call gives
        // the adapter no district list.
        if (3 == popupType && PublicData.getInstance().getHotelCity() != null) {
            adapter.setDistricts(PublicData.getInstance().getHotelCity().getHotelDistrictList());
        }

        // Tapping the inflated background area also closes the popup.
        bg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Builds the star and price popup once, sharing the two grid adapters and both pairs of maps
     * with the rest of the activity. A header tap toggles the popup. Sure commits temp to selected
     * and searches. Clear empties temp and the grid marks without searching. A background tap
     * discards unconfirmed changes.
     */
    private void showStarPricePopup() {

        final View view = getLayoutInflater().inflate(R.layout.popupwindow_star_price_layout, null);

        final View bg = view.findViewById(R.id.popupwindow_star_price_bg);
        final ScrollGridView starGrid = (ScrollGridView) view.findViewById(R.id.popupwindow_star_grid);
        final ScrollGridView priceGrid = (ScrollGridView) view.findViewById(R.id.popupwindow_price_grid);

        final TextView sure = (TextView) view.findViewById(R.id.popupwindow_star_price_sure);
        TextView clear = (TextView) view.findViewById(R.id.popupwindow_star_price_clear);

        // restoreSelection has already handed these adapters their options, so the grids open with
        // the restored choices marked.
        priceGrid.setAdapter(priceAdapter);
        starGrid.setAdapter(starAdapter);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.DialogStyle);
        popupWindow.setTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        final int height = CommonUtils.dip2px(this, 197.0F);

        hotelQueryStarPriceLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                if (popupWindow.isShowing()) {

                    hotelQueryStarPriceImage.setImageResource(R.mipmap.icon_down_arrow);
                    popupWindow.dismiss();

                } else{

                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        popupWindow.showAtLocation(hotelQueryStarPriceLayout, Gravity.NO_GRAVITY, 0, height);
                    } else {
                        popupWindow.showAsDropDown(hotelQueryStarPriceLayout);
                    }
                }
            }

        });

        // Copies entries rather than sharing the temp map objects. Later check changes therefore
        // leave the confirmed choice alone until the next tap on sure.
        sure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //选择或取消之后需重新获取数据
                //星级
                selectedStars.clear();
                selectedStars.putAll(tempStars);

                //价格
                selectedPrices.clear();
                selectedPrices.putAll(tempPrices);

                PublicData.getInstance().setHotelStars(selectedStars);
                PublicData.getInstance().setHotelPriceRanges(selectedPrices);

                // Runs after the copy, when temp and selected hold the same entries, so the label
                // matches what is now stored in PublicData.
                updateStarPriceText();

                searchHotels();

                popupWindow.dismiss();
            }
        });

        // Clears only the working state. Nothing is confirmed or searched here, and a background
        // tap afterwards refills temp from the confirmed maps.
        clear.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //清除已选标志
                starAdapter.clearSelection();
                priceAdapter.clearSelection();

                tempStars.clear();
                tempPrices.clear();
            }
        });

        // Refills temp from the confirmed maps before closing, so unconfirmed checks drop out of
        // the count and out of the next confirm.
        bg.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                //dimiss之前需要先清空temp选项,并将选择的项目保存到temp列表
                tempStars.clear();
                tempPrices.clear();
                tempStars.putAll(selectedStars);
                tempPrices.putAll(selectedPrices);

                popupWindow.dismiss();
            }
        });

        //当在popupwindow外点击或返回键，会使popupwindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                hotelQueryStarPriceImage.setImageResource(R.mipmap.icon_down_arrow);

            }
        });
    }

    /**
     * Labels the star and price header from the temp maps. If either map has entries, it shows
     * their combined size in black; for example, two stars and one price give 共3项. If both are
     * empty or null, it shows the default label in the secondary text colour.
     */
    private void updateStarPriceText() {

        if ((tempStars != null && tempStars.size() > 0) || (tempPrices != null && tempPrices.size() > 0)) {

            int count = 0;

            if (tempStars != null) {
                count = tempStars.size();
            }

            if (tempPrices != null) {
                count += tempPrices.size();
            }

            //有查询条件
            hotelQueryStarPriceText.setText("共" + count + "项");
            hotelQueryStarPriceText.setTextColor(Color.BLACK);

        } else {

            hotelQueryStarPriceText.setText("价格排序");
            hotelQueryStarPriceText.setTextColor(getResources().getColor(R.color.text_color_secondary));
        }
    }

    @Override
    protected void initView() {

        // Order matters here. initData must create the adapters and maps before anything below
        // uses them, and restoreSelection must fill the grid adapters before showStarPricePopup
        // binds them.
        initData();
        updateStarPriceText();

        hotelQueryList.setFooterViewText("加载更多");
        hotelQueryList.a();

        hotelQueryList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new HotelQueryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HotelDetail hotel) {

                //查看酒店详情
                CommonUtils.trackEvent(HotelQueryActivity.this, "酒店-查看酒店详情", "点击查看酒店详情");

                openActivity(HotelDetailActivity.class);
                // The hotel id goes into PublicData in the same click, right after the detail
                // screen is opened.
                PublicData.getInstance().setHotelSearchText(hotel.getHotelId());
            }
        });

        // For the location label, a stored area longer than two characters loses its first two;
        // for example, a six-character area keeps its last four. With no area, the label shows the
        // city name, or a failure text if no city is stored.
        if (!TextUtils.isEmpty(PublicData.getInstance().getHotelArea())) {

            String hotelArea = PublicData.getInstance().getHotelArea();

            int length = hotelArea.length();

            if (length > 2) {
                hotelArea = hotelArea.substring(2, length);
            }

            hotelQueryLocation.setText("当前位置:" + hotelArea);

        } else {

            if (PublicData.getInstance().getHotelCity() != null) {
                hotelQueryLocation.setText("当前城市:" + PublicData.getInstance().getHotelCity().getCityName());
            } else {
                hotelQueryLocation.setText("定位失败");
            }
        }

        hotelQueryList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void a() {

                // Going back to page 1 makes showHotelList replace the list instead of appending
                // to it.
                pageIndex = 1;

                hotelQueryList.setPullRefreshEnable(true);

                presenter.queryHotels(pageIndex);
            }

            @Override
            public void b() {

                // The page advances before the query, so showHotelList appends this result to the
                // rows already shown.
                pageIndex ++;

                presenter.queryHotels(pageIndex);
            }
        });

        // Starts the box with the keyword that initData read from PublicData.
        hotelQuerySearch.setText(searchKey);

        hotelQuerySearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Accepts the keyboard's search action, or an Enter key-down from keyboards that
                // send key events instead.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // Spaces are removed before the check. A non-empty keyword must pass
                    // isValidInput with bounds 1 and 9; otherwise a toast is shown and no search
                    // runs.
                    if (!TextUtils.isEmpty(hotelQuerySearch.getText().toString().replace(" ", ""))) {

                        searchKey = hotelQuerySearch.getText().toString().replace(" ", "");

                        if (!CommonUtils.isValidInput(searchKey, 1, 9)) {

                            showToast("请输入中文");
                            return true;
                        }

                        // A valid new keyword drops every star and price choice: the working maps,
                        // the confirmed maps and the values in PublicData.
                        selectedStars.clear();
                        selectedPrices.clear();
                        tempStars.clear();
                        tempPrices.clear();

                        //清除查询条件
                        PublicData.getInstance().setHotelPriceRanges(null);
                        PublicData.getInstance().setHotelStars(null);

                    }

                    // When the box is blank, searchKey keeps its earlier value here. searchHotels
                    // then overwrites the city name in PublicData with null, because the box is
                    // empty.
                    PublicData.getInstance().setHotelCityName(searchKey);

                    searchHotels();
                    // The grids and the header label are redrawn, since the maps may just have
                    // been cleared.
                    priceAdapter.notifyDataSetChanged();
                    starAdapter.notifyDataSetChanged();
                    updateStarPriceText();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(hotelQuerySearch.getWindowToken(), 0);

                    CommonUtils.trackEvent(HotelQueryActivity.this, "酒店-列表页关键字搜索", "点击软键盘搜索按钮");

                    return true;
                }

                return false;
            }
        });

        // A check edits only tempStars, keyed by the star string, so checking the same star again
        // overwrites its entry. A star that is null or "100" is never added; an uncheck removes
        // any non-null key.
        starAdapter.setOnItemCheckChangeListener(new HotelBottomSheetAdapter.OnItemCheckChangeListener() {
            @Override
            public void onItemCheckChanged(Object item, boolean check) {

                HotelStar hotelStar = (HotelStar)item;
                String star = hotelStar.getHotelStar();

                if (check) {

                    if (star != null && !star.equals("100")) {
                        tempStars.put(star, hotelStar);

                    }

                } else {

                    if (star != null) {
                        tempStars.remove(star);
                    }
                }
            }
        });

        // Same rule for prices, keyed by the price-range string.
        priceAdapter.setOnItemCheckChangeListener(new HotelBottomSheetAdapter.OnItemCheckChangeListener() {
            @Override
            public void onItemCheckChanged(Object item, boolean check) {

                HotelPriceRange hotelPrice = (HotelPriceRange)item;
                String price = hotelPrice.getPriceRange();

                if (check) {

                    if (price != null && !price.equals("100")) {
                        tempPrices.put(price, hotelPrice);
                    }

                } else {

                    if (price != null) {
                        tempPrices.remove(price);
                    }
                }
            }
        });

        //选择入住和离店日期
        hotelQueryDateLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                Bundle bundle = new Bundle();
                // Opens the calendar screen with selection_mode set to 2.
                bundle.putInt("selection_mode", 2);

                openActivityWithExtras(CalendarActivity.class, bundle);
            }
        });

        // These run last, once the maps and adapters exist. Each popup method also gives its
        // header a click listener, so the three headers get their listeners only here.
        restoreSelection();
        showStarPricePopup();
        showPopupWindow(4);
        showPopupWindow(3);
    }

    /**
     * Posts the first search, reads the near_hotel extra, and creates the presenter, adapters and
     * maps. It then seeds both the selected and temp star and price maps from PublicData, so
     * earlier filters come back.
     */
    private void initData() {

        // The 100 ms delay puts the first search after initView has returned on the main thread.
        // By then the list adapter and the pull listener are attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchHotels();
            }
        }, 100);

        Intent intent = getIntent();

        if (intent != null) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {

                nearHotel = bundle.getBoolean("near_hotel", false);

            }
        }

        presenter = new HotelQueryPresenter(this);
        listAdapter = new HotelQueryListAdapter(this);
        starAdapter = new HotelBottomSheetAdapter(this, 1);
        priceAdapter = new HotelBottomSheetAdapter(this, 2);

        selectedStars = new LinkedHashMap<>();
        selectedPrices = new LinkedHashMap<>();

        tempPrices = new LinkedHashMap<>();
        tempStars = new LinkedHashMap<>();

        searchKey = PublicData.getInstance().getHotelCityName();

        //根据PublicData的查询条件来恢复上一次选择项目
        if (PublicData.getInstance().getHotelStars() != null) {

            // Both maps receive the same entries, so temp and selected start out equal, and the
            // header count matches the stored filters.
            selectedStars.putAll(PublicData.getInstance().getHotelStars());
            tempStars.putAll(PublicData.getInstance().getHotelStars());
        }

        if (PublicData.getInstance().getHotelPriceRanges() != null) {

            selectedPrices.putAll(PublicData.getInstance().getHotelPriceRanges());
            tempPrices.putAll(PublicData.getInstance().getHotelPriceRanges());
        }
    }

    /**
     * A selector stored in PublicData replaces the field. If none is stored and the field is still
     * null, the adapters are left unchanged.
     */
    private void restoreSelection() {

        if (PublicData.getInstance().getHotelSelector() != null) {
            selector = PublicData.getInstance().getHotelSelector();
        }

        if (selector != null) {

            starAdapter.setHotelSelector(selector);
            priceAdapter.setHotelSelector(selector);
            // The adapters receive the temp maps, the same ones the check listeners edit.
            starAdapter.setStarOptions(tempStars);
            priceAdapter.setPriceRangeOptions(tempPrices);
        }
    }

    /**
     * Reads the box and removes spaces, or uses null for an empty box, and stores the result as
     * the city name in PublicData. It then shows the list, hides the empty text and starts the
     * refresh indicator. A box holding a single space is not empty, so it stores an empty string
     * rather than null.
     */
    private void searchHotels() {

        String searchText = null;

        if (!TextUtils.isEmpty(hotelQuerySearch.getText().toString())) {
            searchText = hotelQuerySearch.getText().toString().replace(" ", "");
        }

        PublicData.getInstance().setHotelCityName(searchText);

        hotelQueryList.setVisibility(View.VISIBLE);
        hotelQueryNoText.setVisibility(View.GONE);

        hotelQueryList.setRefreshing(true);
        hotelQueryList.b();
    }

    /*
    *  将获取的数据显示到列表
    * */
    @Override
    public void showHotelList(List<HotelDetail> list) {

        // An empty or null result on page 1 shows the empty-state text and hides the list. On a
        // later page the code falls through and keeps the list visible.
        if (list == null || list.size() < 1) {

            if (pageIndex == 1) {

                hotelQueryNoText.setVisibility(View.VISIBLE);
                hotelQueryList.setVisibility(View.GONE);

                return;
            }
        }

        hotelQueryNoText.setVisibility(View.GONE);
        hotelQueryList.setVisibility(View.VISIBLE);

        //下拉刷新时替换list，上拉加载时添加list
        if (pageIndex == 1) {

            listAdapter.setData(list);

        } else {

            listAdapter.addData(list);
        }

        listAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadComplete() {
        hotelQueryList.d();
        // Stops the refresh indicator that searchHotels turned on.
        hotelQueryList.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up button closes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void updateView() {

        //设置界面数据
        Calendar inDate = PublicData.getInstance().getCheckInDate();
        // Both dates are formatted as MM-dd (5 March becomes 03-05) and copied into the hotel date
        // fields. They also set the day count before a new search runs with the current keyword
        // and filters.
        Calendar outDate = PublicData.getInstance().getCheckOutDate();

        String inString = CommonUtils.formatDate(inDate, "MM-dd");
        String outString = CommonUtils.formatDate(outDate, "MM-dd");

        hotelQueryDateIn.setText("入住"+inString);
        hotelQueryDateOut.setText("离店"+outString);

        PublicData.getInstance().setHotelCheckInDate(inDate);
        PublicData.getInstance().setHotelCheckOutDate(outDate);

        PublicData.getInstance().setDayCount(PublicData.getInstance().getDayCount(inDate, outDate));

        //查询该日期入住的酒店
        searchHotels(); //查询该关键字、排序规则的酒店

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_query);
        // Binding needs the content view to exist, and setSupportActionBar needs the bound
        // toolbar, so these three steps must stay in this order.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
    }
}
