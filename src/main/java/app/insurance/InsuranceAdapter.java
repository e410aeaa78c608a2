/*
 * Lists insurance options in a RecyclerView, binds each row through InsuranceItemBinding, and
 * checks the row whose id matches the selected insurance. Row clicks are debounced and passed to
 * an optional OnItemClickListener. A click does not move the selection inside the adapter, so the
 * caller must call setSelectedInsurance to move the check mark. Both setters redraw every row
 * through notifyDataSetChanged.
 */
package app.insurance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Insurance;
import com.melverex.train.act.R;

import app.databinding.InsuranceItemBinding;
import app.click.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder> {
    private OnItemClickListener listener;

    private List<Insurance> insurances;

    private Insurance selectedInsurance;

    public InsuranceAdapter() {
        if (insurances == null) {
            insurances = new ArrayList<>();
        }
    }

    /**
     * A null list is ignored and the previous list is kept, but the rows are still redrawn. A
     * non-null list is stored by reference, so later changes to it show up on the next redraw.
     */
    public void setInsurances(List<Insurance> insurances) {
        if (insurances != null) {
            this.insurances = insurances;
        }
        notifyDataSetChanged();
    }

    public void setSelectedInsurance(Insurance insurance) {
        this.selectedInsurance = insurance;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (insurances == null) return 0;
        return insurances.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.insurance_item, parent, false);
        return new InsuranceViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, int p) {
        final Insurance insurance = insurances.get(p);
        // Copied into final locals so the anonymous click listener can capture them; the position
        // reported is the one at bind time.
        final int position = p;
        InsuranceItemBinding binding = holder.getBinding();

        if (!TextUtils.isEmpty(insurance.getInsuranceDescribe())) {
            binding.titleText.setText(insurance.getInsuranceDescribe());
            binding.itemLayout.setVisibility(View.VISIBLE);
        } else {
            binding.itemLayout.setVisibility(View.GONE);
        }
        // An insurance whose id is -1 shows priceText; any other id hides it.
        if (-1 == insurance.getId()) {
            binding.priceText.setVisibility(View.VISIBLE);
        } else {
            binding.priceText.setVisibility(View.GONE);
        }
        binding.contentText.setText("￥" + insurance.getInsurancePayPrice());
        binding.checkBox.setText(insurance.getInsuranceTypeName());
        // Reset before the match test because holders are recycled; without it a reused row could
        // keep another item's check. Example: if the selected id is 3, only the row with id 3 is
        // checked; a null selection leaves every row unchecked.
        binding.checkBox.setChecked(false);
        if (selectedInsurance != null && selectedInsurance.getId() == insurance.getId()) {
            binding.checkBox.setChecked(true);
        }

        holder.itemView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks.
                if (listener != null) {
                    listener.onItemClick(view, position, insurance);
                }
            }
        });
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, Insurance insurance);
    }

    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        private InsuranceItemBinding binding;

        public InsuranceViewHolder(View itemView, Context context) {
            super(itemView);
            binding = InsuranceItemBinding.bind(itemView);
        }

        public InsuranceItemBinding getBinding() {
            return binding;
        }
    }
}
