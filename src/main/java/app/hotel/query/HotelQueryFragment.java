/*
 * Drives the hotel search screen: a pull-to-refresh list that loads results page by page, two
 * popups for sort order and district, and a popup for star and price filters. Each choice is
 * reported to the presenter and then restarts the list load. The presenter calls back through
 * showHotels, showSelector, showContent and the progress methods. Star and price choices live in
 * two pairs of maps: the selected maps hold what is ticked in the open popup, the saved maps hold
 * what was last confirmed, and only the confirm button copies one into the other.
 */
package app.hotel.query;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.adapter.HotelFilterAdapter;
import app.adapter.HotelPopAdapter;
import app.click.DebouncedClickListener;
import app.core.BaseFragment;
import app.databinding.FragmentHotelQueryBinding;
import app.databinding.PopupConsumeLevelBinding;
import app.databinding.PopupwindowBinding;
import app.widget.DividerItemDecoration2;
import app.station.constants.SortOptions;
import app.util.AppUtil;
import app.util.DensityUtil;

import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.HotelPriceRange;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.HotelStar;
import com.melverex.app.pojo.enumeration.HotelFilterTypeEnum;
import com.melverex.app.pojo.enumeration.HotelPopTypeEnum;
import com.melverex.app.pojo.enumeration.TitleStatusTypeEnum;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

public class HotelQueryFragment extends BaseFragment implements HotelSelectorView {

    private FragmentHotelQueryBinding binding;
    private HotelQueryAdapter hotelAdapter;
    private HotelFilterAdapter starAdapter;
    private HotelFilterAdapter priceAdapter;
    /**
     * Row index in the sort popup. It highlights the current choice and picks the initial sort
     * value, and it is 1 when the screen opens for nearby hotels.
     */
    private int sortIndex = 0;
    private int districtIndex = 0;
    private boolean nearHotel = false;
    /**
     * Current result page: reset to 1 on refresh, incremented on load-more, and read by showHotels
     * to decide between replacing and appending.
     */
    private int page = 1;
    private HotelQueryView presenter;
    /**
     * Confirmed choices, keyed by the star or price-range string, so ticking the same value again
     * replaces its entry instead of duplicating it. LinkedHashMap keeps the tick order.
     */
    private LinkedHashMap<String, HotelStar> savedStars;
    private LinkedHashMap<String, HotelPriceRange> savedPriceRanges;
    /**
     * Pending choices edited while the filter popup is open. Confirm copies them to the saved
     * maps, and tapping the background restores them from the saved maps.
     */
    private LinkedHashMap<String, HotelStar> selectedStars;
    private LinkedHashMap<String, HotelPriceRange> selectedPriceRanges;

    public static HotelQueryFragment newInstance(Bundle bundle) {
        HotelQueryFragment fragment = new HotelQueryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads binding and presenter throughout, so onCreateView and setPresenter must have run
     * first.
     */
    @Override
    public void init() {
        // The flag comes from the arguments given to newInstance and defaults to false, which
        // leaves the sort index at 0.
        if (getArguments() != null) {
            nearHotel = getArguments().getBoolean("near_hotel_tag", false);
        }
        savedStars = new LinkedHashMap<>();
        savedPriceRanges = new LinkedHashMap<>();
        selectedStars = new LinkedHashMap<>();
        selectedPriceRanges = new LinkedHashMap<>();
        hotelAdapter = new HotelQueryAdapter(getActivity());
        starAdapter = new HotelFilterAdapter(getActivity(), HotelFilterTypeEnum.HOTEL_STAR_TYPE);
        priceAdapter = new HotelFilterAdapter(getActivity(), HotelFilterTypeEnum.HOTEL_PRICE_RANGE_TYPE);

        binding.hotelList.setFooterViewText("加载更多");
        binding.hotelList.setLinearLayout();
        binding.hotelList.setAdapter(hotelAdapter);
        binding.hotelList.addItemDecoration(new DividerItemDecoration2(LinearLayoutManager.VERTICAL,
                DensityUtil.dpToPx(getContext(), 10), 6));

        binding.hotelList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at the first page so that showHotels replaces the list
                // instead of appending to it.
                page = 1;
                binding.hotelList.setPullRefreshEnable(true);
                presenter.setSelectedDateIndex(page);
            }

            @Override
            public void onLoadMore() {
                // Example: after a refresh and two load-mores page is 3, and showHotels appends
                // the results for that page.
                page++;
                presenter.setSelectedDateIndex(page);
            }
        });

        hotelAdapter.setListener(new HotelQueryAdapter.OnHotelClickListener() {
            @Override
            public void onHotelClick(HotelDetail hotel) {
                presenter.setCityName(hotel.getHotelId());
            }
        });

        // The presenter's earlier filters seed both the confirmed and the pending maps, so the
        // popup opens with them ticked and the title counts them.
        if (presenter.getHotelStars() != null) {
            savedStars.putAll(presenter.getHotelStars());
            selectedStars.putAll(presenter.getHotelStars());
        }

        if (presenter.getPriceRanges() != null) {
            savedPriceRanges.putAll(presenter.getPriceRanges());
            selectedPriceRanges.putAll(presenter.getPriceRanges());
        }

        starAdapter.setListener(new HotelFilterAdapter.OnFilterSelectListener() {
            @Override
            public void onSelected(Object filter, boolean isChecked) {
                HotelStar star = (HotelStar) filter;
                String key = star.getHotelStar();
                if (isChecked) {
                    if (key != null) selectedStars.put(key, star);
                } else {
                    if (key != null) selectedStars.remove(key);
                }
            }
        });
        priceAdapter.setListener(new HotelFilterAdapter.OnFilterSelectListener() {
            @Override
            public void onSelected(Object filter, boolean isChecked) {
                HotelPriceRange priceRange = (HotelPriceRange) filter;
                String key = priceRange.getPriceRange();
                if (isChecked) {
                    if (key != null) selectedPriceRanges.put(key, priceRange);
                } else {
                    if (key != null) selectedPriceRanges.remove(key);
                }
            }
        });

        // Each popup is built once here. Building the sort popup also sends the initial sort value
        // to the presenter, and the district popup takes the district list the presenter holds at
        // this moment.
        initFilterPopup();
        showPopup(HotelPopTypeEnum.AUTO_SORT);
        showPopup(HotelPopTypeEnum.DISTRICT);

        showLocation();

        updateTitle();
    }

    @Override
    public void setPresenter(HotelQueryView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout binding and start both use the presenter, so setPresenter must already have
        // been called.
        binding.setPresenter(presenter);
        presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hotel_query_frag, container, false);
        binding = FragmentHotelQueryBinding.bind(view);
        setHasOptionsMenu(true);
        // Retaining the instance keeps fields such as the page number and the filter maps across
        // configuration changes while the views are rebuilt.
        setRetainInstance(true);
        return view;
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

    private void initFilterPopup() {

        // The filter popup is built once and reused. Its grids share the star and price adapters,
        // whose listeners fill the pending maps.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_consume_level_layout, null);
        PopupConsumeLevelBinding popupBinding = PopupConsumeLevelBinding.bind(contentView);
        popupBinding.priceGrid.setAdapter(priceAdapter);
        popupBinding.starGrid.setAdapter(starAdapter);

        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.DialogStyle);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set so that, together with outside-touchable, a touch outside
        // the popup can dismiss it on older platforms.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        popupBinding.sureButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Confirm replaces the saved choices wholesale with the pending ones and hands the
                // saved maps to the presenter. It then recomputes the title and reloads the list
                // from the top before closing the popup.
                savedStars.clear();
                savedStars.putAll(selectedStars);
                savedPriceRanges.clear();
                savedPriceRanges.putAll(selectedPriceRanges);
                presenter.setHotelStars(savedStars);
                presenter.setPriceRanges(savedPriceRanges);
                updateTitle();
                showProgress4();
                popupWindow.dismiss();
            }
        });

        popupBinding.clearButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Clear only unticks the grids and empties the pending maps. Nothing reaches the
                // presenter until confirm, and tapping the background afterwards brings the saved
                // choices back.
                starAdapter.resetSelection();
                priceAdapter.resetSelection();
                selectedStars.clear();
                selectedPriceRanges.clear();
            }
        });

        popupBinding.background.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Tapping outside the content drops unconfirmed ticks by rebuilding the pending
                // maps from the saved ones.
                selectedStars.clear();
                selectedPriceRanges.clear();
                selectedStars.putAll(savedStars);
                selectedPriceRanges.putAll(savedPriceRanges);
                popupWindow.dismiss();
            }
        });

        final int yOffset = AppUtil.dpToPx(getActivity(), 197);

        binding.filterLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // On API levels above 23 the popup is placed at a fixed 197dp from the top of the
                // window; on lower levels it drops down below the filter bar.
                if (Build.VERSION.SDK_INT > 23) {
                    popupWindow.showAtLocation(binding.filterLayout, Gravity.NO_GRAVITY, 0, yOffset);
                } else {
                    popupWindow.showAsDropDown(binding.filterLayout);
                }
                binding.filterArrow.setImageResource(R.drawable.icon_up_arrow);
            }
        });
        // The arrow turns back down on every dismissal, whatever closed the popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.filterArrow.setImageResource(R.drawable.icon_down_arrow);
            }
        });

        if (popupWindow.isShowing()) {
            binding.filterArrow.setImageResource(R.drawable.icon_up_arrow);
        }
    }

    private void showLocation() {
        // A located address comes first, shown with a current-location prefix. Only when there is
        // no location does the city's station name appear, with a current-city prefix. A location
        // with an empty address leaves the text empty.
        String location = "";
        if (presenter.getLocation() != null) {
            String address = presenter.getLocation().getAddress();
            if (!TextUtils.isEmpty(address)) {
                location = "当前位置 : " + address;
            }
        } else {
            if (presenter.getCity() != null) {
                location = "当前城市 : " + presenter.getCity().getStationName();
            }
        }

        // INVISIBLE hides an empty row but keeps its space in the layout.
        if (TextUtils.isEmpty(location)) {
            binding.locationLayout.setVisibility(View.INVISIBLE);
        }
        binding.locationText.setText(location);
    }

    @Override
    public void showProgress4() {
        // Shows the list and hides the empty view before starting a refresh scrolled to the top,
        // so an earlier empty result does not cover the new load.
        binding.hotelList.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);
        binding.hotelList.setRefreshing(true);
        binding.hotelList.refresh();
        binding.hotelList.scrollToTop();
    }

    @Override
    public void hideProgress4() {
        binding.hotelList.setPullLoadMoreCompleted();
        binding.hotelList.setRefreshing(false);
    }

    @Override
    public void showContent() {
        presenter.reset();
        showProgress4();
    }

    @Override
    public void showSelector(HotelSelector model) {
        // Both filter adapters get the same selector model, then the pending maps, so their grids
        // tick what is already chosen.
        starAdapter.setSelector(model);
        priceAdapter.setSelector(model);
        starAdapter.setSelectedStars(selectedStars);
        priceAdapter.setSelectedPriceRanges(selectedPriceRanges);
    }

    private void showPopup(final HotelPopTypeEnum typeEnum) {
        // Called once for sort and once for district. Each call builds its own popup and adapter
        // and hooks its layout so that a click opens it.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.popupwindow_layout, null);
        PopupwindowBinding popupBinding = PopupwindowBinding.bind(contentView);
        final HotelPopAdapter adapter = new HotelPopAdapter(getActivity(), typeEnum);
        popupBinding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        popupBinding.list.setAdapter(adapter);

        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.DialogStyle);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);

        // The starting sort goes to the presenter at once: position 0 normally or 1 for nearby
        // hotels, mapped through SortOptions.sortValues. The label changes only in the nearby
        // case.
        if (HotelPopTypeEnum.AUTO_SORT == typeEnum) {
            if (nearHotel) {
                sortIndex = 1;
                binding.sortText.setText(SortOptions.sortNames[sortIndex]);
            }
            presenter.setSelectedIndex(SortOptions.sortValues[sortIndex]);
        }

        adapter.setListener(new HotelPopAdapter.OnPopItemSelectListener() {
            @Override
            public void onItemSelected(Object filter, int position, HotelPopTypeEnum typeEnum) {
                if (HotelPopTypeEnum.AUTO_SORT == typeEnum) {
                    // change sort data.
                    int index = (int) adapter.getItem(position);
                    // The sort item is cast to int, so the sort adapter's items must be Integers.
                    // sortIndex stores the row position, not this value.
                    presenter.setSelectedIndex(index);

                    // refresh text value to select option
                    binding.sortText.setText(filter.toString());

                    sortIndex = position;
                    showProgress4();
                } else if (HotelPopTypeEnum.DISTRICT == typeEnum) {
                    // A district choice updates the presenter and the label, remembers the row for
                    // the next opening and reloads the list. The item must be a HotelDistrict.
                    HotelDistrict district = (HotelDistrict) adapter.getItem(position);
                    presenter.setDistrict(district);
                    binding.districtText.setText(district.getDistrictName());
                    districtIndex = position;
                    showProgress4();
                }
                popupWindow.dismiss();
            }
        });
        if (HotelPopTypeEnum.DISTRICT == typeEnum) {
            // The presenter's district list is read once, when this popup is built during init.
            adapter.setDistricts(presenter.getDistricts());
        }
        final int yOffset = AppUtil.dpToPx(getActivity(), 197);

        if (HotelPopTypeEnum.AUTO_SORT == typeEnum) {
            binding.sortLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    adapter.setSelectedPosition(sortIndex);
                    binding.sortArrow.setImageResource(R.drawable.icon_up_arrow);
                    if (Build.VERSION.SDK_INT > 23) {
                        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, yOffset);
                    } else {
                        popupWindow.showAsDropDown(v);
                    }
                }
            });
        } else {
            binding.districtLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    adapter.setSelectedPosition(districtIndex);
                    binding.districtArrow.setImageResource(R.drawable.icon_up_arrow);
                    if (Build.VERSION.SDK_INT > 23) {
                        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, yOffset);
                    } else {
                        popupWindow.showAsDropDown(v);
                    }
                }
            });
        }
        popupBinding.background.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                popupWindow.dismiss();
            }
        });

        if (popupWindow.isShowing()) {
            if (HotelPopTypeEnum.AUTO_SORT == typeEnum) {
                binding.sortArrow.setImageResource(R.drawable.icon_up_arrow);
            } else if (HotelPopTypeEnum.DISTRICT == typeEnum) {
                binding.districtArrow.setImageResource(R.drawable.icon_up_arrow);
            }
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (HotelPopTypeEnum.AUTO_SORT == typeEnum) {
                    binding.sortArrow.setImageResource(R.drawable.icon_down_arrow);
                } else if (HotelPopTypeEnum.DISTRICT == typeEnum) {
                    binding.districtArrow.setImageResource(R.drawable.icon_down_arrow);
                }
            }
        });
    }

    private void updateTitle() {
        // Counts the pending entries and subtracts one for each map that holds key 100. Example:
        // stars 3 and 100 plus one price range give 3 - 1 = 2, so the title shows 2 items. Key 100
        // alone in both maps gives 0 and the unlimited-price title.
        if ((selectedStars != null && selectedStars.size() > 0)
                || (selectedPriceRanges != null && selectedPriceRanges.size() > 0)) {
            int size = 0;
            if (selectedStars != null) {
                size += selectedStars.size();
            }
            if (selectedPriceRanges != null) {
                size += selectedPriceRanges.size();
            }
            // entries keyed "100" are not counted as a selection
            if (selectedStars.containsKey("100")) {
                size--;
            }
            if (selectedPriceRanges.containsKey("100")) {
                size--;
            }
            if (size > 0) {
                setTitle("共" + size + "项", TitleStatusTypeEnum.REQUEST);
            } else {
                setTitle("价格不限", TitleStatusTypeEnum.UN_LIMITED);
            }
        } else {
            setTitle("价格不限", TitleStatusTypeEnum.UN_LIMITED);
        }
    }

    private void setTitle(String title, TitleStatusTypeEnum status) {
        binding.filterText.setText(title);
    }

    @Override
    public void showHotels(List<HotelDetail> hotels) {
        // A null or empty first page still goes to the adapter so that the old rows disappear, and
        // the empty view is shown.
        if ((hotels == null || hotels.size() < 1) && page == 1) {
            hotelAdapter.setHotels(hotels);
            binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        // Later pages are appended, so a load-more extends the list.
        if (page == 1) {
            hotelAdapter.setHotels(hotels);
        } else {
            hotelAdapter.addHotels(hotels);
        }
    }

}
