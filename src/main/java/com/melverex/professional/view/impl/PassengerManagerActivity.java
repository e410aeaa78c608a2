/*
 * Shows the stored passengers in a list and lets the user pick which ones go on an order, using
 * two maps in the shared PublicData. The selected map is a working copy seeded from the passenger
 * map when the screen starts, and row check clicks add or remove entries in it. The confirm menu
 * action copies it back over the passenger map before closing. Extras decide whether checkboxes
 * and menu items appear, set a selection limit and supply passengers that start selected for order
 * type 3. The presenter fetches passengers and hands them back through showPassengers, while
 * adding and editing open other screens.
 */
package com.melverex.professional.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.presenter.PassengerManagerPresenter;
import com.melverex.professional.presenter.adapter.PassengerManagerAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.IPassengerManagerView;
import com.melverex.train.act.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 联系人管理Activity
 */
public class PassengerManagerActivity extends BaseActivity implements IPassengerManagerView{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.passenger_manager_add)
    LinearLayout passengerManagerAdd;
    @Bind(R.id.passenger_manager_list)
    RecyclerView passengerManagerList;
    @Bind(R.id.passenger_manager_attention)
    TextView passengerManagerAttention;
    PassengerManagerPresenter presenter;
    private Menu menu;
    private boolean canSelect = true;//是否要显示可选框
    private List<Passenger> passengers;
    private int limitNum = -1;
    PassengerManagerAdapter adapter;

    /**
     * Does nothing while menu is still null, which it is until onCreateOptionsMenu runs; that
     * method repeats the same show or hide choice once the menu exists.
     */
    private void hideMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem item = menu.getItem(i);
                item.setVisible(false);
            }
        }
    }

    private void showMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem item = menu.getItem(i);
                item.setVisible(true);
            }
        }
    }

    @Override
    protected void loadData() {
        // When the screen is only for managing, the shared order type is forced to 0 before
        // loading, which also changes what every other reader of PublicData sees.
        if (!canSelect) {
            PublicData.getInstance().setOrderType(0);
        }
        presenter.loadPassengers(PublicData.getInstance().getOrderType());
    }


    @Override
    protected void initView() {
        presenter = new PassengerManagerPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                canSelect = bundle.getBoolean("can_select", true);
                // Without a limit_num extra this becomes 0 rather than the field's -1, and a limit
                // of 0 later lets confirm pass with nothing chosen for order type 3.
                limitNum = bundle.getInt("limit_num");
                passengers = (List<Passenger>) bundle.getSerializable("passenger_list");
                if (canSelect) {
                    showMenuItems();
                } else {
                    hideMenuItems();
                }
            }
        }
        int orderType = PublicData.getInstance().getOrderType();
        // The attention text keeps its layout visibility unless selection is on and the order type
        // is 0.
        if (canSelect && orderType == 0)
            passengerManagerAttention.setVisibility(View.VISIBLE);
        passengerManagerList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        passengerManagerList.setLayoutManager(layoutManager);
        adapter = new PassengerManagerAdapter(this, canSelect);
        adapter.setSeatType(orderType);
        // Only order type 3 applies a selection cap and shows the passengers passed in ahead of
        // the loaded list.
        if (orderType == 3) {
            adapter.setMaxSelectCount(limitNum);
            adapter.prependPassengers(passengers);
            if (passengers != null && passengers.size() != 0) {
                //传入的乘客预先记为已选
                for (Passenger p : passengers) {
                    // The key joins ID number, code, passenger type and name, e.g. id A1, code C,
                    // type 1 and name N give A1-C1-N. The click handler below builds the same key,
                    // so unchecking a passenger preselected here removes that same entry. Writing
                    // to the passenger map rather than the selected map works because the selected
                    // map is refilled from it at the end of initView.
                    PublicData.getInstance().getPassengerMap().put(p.getPassenger_id_no() + "-" + p.getCode() + p.getPassenger_type() + "-" + p.getPassenger_name(), p);
                }
            }
        }
        adapter.setOnItemClickListener(new PassengerManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean check) {
                LinkedHashMap<String, Passenger> temp = PublicData.getInstance()
                        .getSelectedPassengerMap();
                Passenger passenger = (Passenger) adapter.getItem(position);
                // Checking puts the passenger under its key, so checking twice keeps a single
                // entry; unchecking removes it, and removing an absent key changes nothing.
                if (check) {
                    temp.put(passenger.getPassenger_id_no() + "-"
                            + passenger.getCode() + passenger.getPassenger_type() + "-" + passenger.getPassenger_name(), passenger);
                } else {
                    temp.remove(passenger.getPassenger_id_no() + "-"
                            + passenger.getCode() + passenger.getPassenger_type() + "-" + passenger.getPassenger_name());
                }
                PublicData.getInstance()
                        .setSelectedPassengerMap(temp);
            }
        });
        adapter.setOnItemEditListener(new PassengerManagerAdapter.OnItemEditListener() {
            @Override
            public void onItemEdit(View view, int position) {
                CommonUtils.trackEvent(PassengerManagerActivity.this, "编辑乘客", "编辑旅客信息");
                Passenger passenger = (Passenger) adapter.getItem(position);
                // The edit screen receives the passenger through PublicData rather than through
                // the intent.
                PublicData.getInstance().setCurrentPassenger(passenger);
                openActivity(EditPassengerActivity.class);
            }
        });
        // Resets the working selection to the last confirmed passengers, discarding checks left
        // over from an earlier visit that was never confirmed.
        PublicData.getInstance().getSelectedPassengerMap().clear();
        PublicData.getInstance().getSelectedPassengerMap()
                .putAll(PublicData.getInstance().getPassengerMap());
        passengerManagerList.setAdapter(adapter);
        passengerManagerAdd.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                openActivity(AddPassengerActivity.class);
            }
        });

    }

    @Override
    public void showPassengers(List<Passenger> passengers) {
        // Called by the presenter with a loaded or synced list, which is handed straight to the
        // adapter.
        adapter.setPassengers(passengers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_manager);
        // Binding has to follow setContentView so the views exist, and has to precede
        // setSupportActionBar, which needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that showMenuItems and hideMenuItems can reach the items later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_passenger_manager, menu);
        if(canSelect){
            showMenuItems();
        }else {
            hideMenuItems();
        }
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Leaving by the home button skips the copy-back, so checks made on this visit are not
            // confirmed.
            finish();
        } else if (R.id.action_sync == id) {
            presenter.syncPassengers(PublicData.getInstance().getOrderType());
        } else if (R.id.action_confirm == id) {
            //选择了联系人 进行下一步操作
            int type = PublicData.getInstance().getOrderType();
            LinkedHashMap<String, Passenger> temp = PublicData.getInstance().getSelectedPassengerMap();
            // An empty selection is refused with a toast, except for order type 3 with a limit of
            // 0, where confirming with no one selected is allowed.
            if (type != 3) {
                if(temp==null || temp.size()<=0){
                    CommonUtils.showToast("请选择旅客");
                    return true;
                }
            } else {
                if (limitNum != 0) {
                    if(temp==null || temp.size()<=0){
                        CommonUtils.showToast("请选择旅客");
                        return true;
                    }
                }
            }
            CommonUtils.trackEvent(PassengerManagerActivity.this, "乘客管理", "确认旅客信息");
            // Commits the working selection: the passenger map becomes exactly the selected map,
            // so passengers unchecked here are dropped from it.
            PublicData.getInstance().getPassengerMap().clear();
            PublicData.getInstance().getPassengerMap().putAll(PublicData.getInstance().getSelectedPassengerMap());
            this.finish();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
