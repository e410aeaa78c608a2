/*
 * Shows a list of Information entries with pull-to-refresh, and shows the informationNo text when
 * the list is empty. onCreate inflates the layout and binds the views that init then uses. init
 * wires the adapter, list and refresh listener, and then either shows a list already held in
 * PublicData or asks the presenter to load one. The presenter side calls back through
 * showInformationList, showProgress and hideProgress. Tapping an entry that has content opens
 * InsideWebActivity with intent_type 2, which renders that content as HTML.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.Information;
import com.melverex.professional.presenter.InformationCenterPresenter;
import com.melverex.professional.presenter.adapter.InformationAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IInformationCenterView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class InformationCenterActivity extends BaseActivity implements IInformationCenterView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.information_list)
    RecyclerView informationList;
    @Bind(R.id.information_no)
    TextView informationNo;
    @Bind(R.id.information_swipe)
    SwipeRefreshLayout informationSwipe;
    InformationAdapter adapter;
    InformationCenterPresenter presenter;
    /**
     * Created with the activity and used only to delay the first presenter load.
     */
    private Handler handler = new Handler();

    @Override
    public void showInformationList(List<Information> informations) {
        // Null and empty lists are handled the same way. The adapter gets a fresh empty list and
        // the informationNo text is shown, so no rows from an earlier load remain.
        if (informations == null || informations.size() == 0) {
            adapter.setInformationList(new ArrayList<Information>());
            adapter.notifyDataSetChanged();
            informationNo.setVisibility(View.VISIBLE);
        } else {
            informationNo.setVisibility(View.GONE);
            adapter.setInformationList(informations);
            adapter.notifyDataSetChanged();
            // The click listener is set again on each non-empty load, so it always acts on the
            // list passed to this call.
            adapter.setOnItemClickListener(new InformationAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Information information) {
                    CommonUtils.trackEvent(InformationCenterActivity.this, "通知公告", "点击查看通告详情");
                    // Entries with empty content are tracked but open nothing. Others pass title
                    // and information_content with type 2, which InsideWebActivity.init reads to
                    // render the HTML.
                    if (!TextUtils.isEmpty(information.getContent())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", information.getTitle());
                        bundle.putString("information_content", information.getContent());
                        bundle.putInt("intent_type", 2);
                        openActivityWithBundle(InsideWebActivity.class, bundle);
                    }
                }
            });
        }
    }

    @Override
    protected void init() {
        adapter = new InformationAdapter(this);
        presenter = new InformationCenterPresenter(this);
        // A list held in PublicData is shown directly, without waiting for the presenter.
        List<Information> informationList = null;
        if (PublicData.getInstance().getInformationList() != null) {
            informationList = PublicData.getInstance().getInformationList();
        }
        informationSwipe.setColorSchemeColors(0xFF0CDAAF, 0xFF4F90D3, 0xFFF1C40F, 0xFF6CB5F4);
        informationSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads through the presenter, even when the screen
                // started from the PublicData list.
                presenter.loadInformationList();
            }
        });
        LinearLayoutManager linearLayout = new LinearLayoutManager(this);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        // This tells RecyclerView that adapter changes do not change the list view's own size, so
        // it can skip remeasuring itself.
        this.informationList.setHasFixedSize(true);
        this.informationList.setLayoutManager(linearLayout);
        this.informationList.setItemAnimator(new DefaultItemAnimator());
        this.informationList.setAdapter(adapter);
        if (informationList != null) {
            showInformationList(informationList);
        } else {
            // With no held list, the load runs 100 ms later from the handler. By then init has
            // finished attaching the adapter that the results will fill.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadInformationList();
                }
            }, 100);
        }
    }

    @Override
    public void showProgress() {
        // The swipe spinner is turned on and off only through these two methods.
        informationSwipe.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        informationSwipe.setRefreshing(false);
    }


    /**
     * Empty, because this screen starts its loading in init.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_center);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
