/*
 * Shows the insurance choices and a details form, and serves as the InsuranceFormView for the
 * InsuranceView given to setPresenter. setPresenter must run before onActivityCreated, which binds
 * the presenter as view model and calls start(). showContent() uses the adapter created in init(),
 * so init() must run first. On the confirm action, the fragment compares the selection captured in
 * init() with the presenter's current one and reports whether it changed.
 */
package app.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Insurance;
import com.melverex.train.act.R;

import app.core.BaseFragment;
import app.databinding.InsuranceFragBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.List;

public class InsuranceFragment extends BaseFragment implements InsuranceFormView {
    private InsuranceView presenter;

    private InsuranceFragBinding binding;

    private InsuranceAdapter adapter;

    private Insurance selectedInsurance;


    /**
     * Gives selectedInsurance a non-null value until init() replaces it with the presenter's
     * selection.
     */
    public InsuranceFragment() {
        selectedInsurance = new Insurance();
    }

    public static InsuranceFragment newInstance(Bundle bundle) {
        InsuranceFragment insuranceFragment = new InsuranceFragment();
        insuranceFragment.setArguments(bundle);
        return insuranceFragment;
    }

    @Override
    public void showContent() {
        // The checkbox is set from isInsuranceEnabled before the branch and again inside it. When
        // enabled, four fields are filled from the presenter; otherwise the button layout is
        // hidden and the fields are left as they are.
        List<Insurance> insurances = presenter.getInsurances();
        adapter.setInsurances(insurances);
        binding.insuranceCheckBox.setChecked(presenter.isInsuranceEnabled());
        if (presenter.isInsuranceEnabled()) {
            binding.buttonLayout.setVisibility(View.VISIBLE);
            binding.insuranceCheckBox.setChecked(true);
            binding.secondEditText.setText(presenter.getName());
            binding.thirdEditText.setText(presenter.getIdNumber());
            binding.fourthEditText.setText(presenter.getPassport());
            binding.firstEditText.setText(presenter.getPhone());
        } else {
            binding.buttonLayout.setVisibility(View.GONE);
            binding.insuranceCheckBox.setChecked(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(presenter);
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_insurance, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.insurance_frag, container, false);
        this.binding = InsuranceFragBinding.bind(view);
        // Retaining the instance keeps the presenter and selectedInsurance across configuration
        // changes, while the view and binding are rebuilt here.
        setHasOptionsMenu(true);
        setRetainInstance(true);
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // Tells the presenter whether the selection differs from the one shown at start
                boolean changed = (this.selectedInsurance.getId() != presenter.getSelectedInsurance().getId());
                // Example: if init() captured id 4 and the presenter now returns id 7, true is
                // passed; with the same id on both sides, false is passed.
                presenter.setSelectionChanged(changed);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void init() {
        // Captured once, as the baseline for the confirm check; later row clicks update the
        // adapter and presenter but not this field.
        selectedInsurance = presenter.getSelectedInsurance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        binding.insuranceList.setLayoutManager(layoutManager);
        binding.insuranceList.setHasFixedSize(true);
        binding.insuranceList.setNestedScrollingEnabled(false);
        binding.insuranceList.setItemAnimator(new DefaultItemAnimator());
        // The 12 dp spacing is converted to pixels for the current screen density.
        binding.insuranceList.addItemDecoration(new DividerItemDecoration2(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getContext(), 12.0F), 7));
        adapter = new InsuranceAdapter();
        adapter.setSelectedInsurance(presenter.getSelectedInsurance());
        adapter.setOnItemClickListener(new InsuranceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Insurance insurance) {
                // The adapter is updated directly because it does not move its own check mark on
                // click; the presenter is told separately.
                adapter.setSelectedInsurance(insurance);
                presenter.selectInsurance(insurance);
            }
        });
        binding.insuranceList.setAdapter(adapter);
        binding.scrollView.smoothScrollBy(0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.stop();
    }

    @Override
    public void setPresenter(InsuranceView presenter) {
        this.presenter = presenter;
    }


    /**
     * Each getter returns its field's current text untrimmed, so an empty field yields an empty
     * string. A call before onCreateView fails because binding is still null.
     */
    @Override
    public String getPrice() {
        return binding.firstEditText.getText().toString();
    }

    @Override
    public String getEmail() {
        return binding.fourthEditText.getText().toString();
    }

    @Override
    public String getNote() {
        return binding.secondEditText.getText().toString();
    }

    @Override
    public String getCardNumber() {
        return binding.thirdEditText.getText().toString();
    }
}
