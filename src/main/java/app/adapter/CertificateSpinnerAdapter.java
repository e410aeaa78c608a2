/*
 * Supplies a spinner with one row per CertificateTypeEnum constant, each row's text taken from
 * CertificateTypeEnum.getNameFromId with the row position as the id. The position stored by
 * setSelectedPosition is drawn in black and every other row in a lighter color. Every row except
 * the last shows a divider line.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melverex.app.pojo.enumeration.CertificateTypeEnum;
import com.melverex.train.act.R;

public class CertificateSpinnerAdapter extends BaseAdapter{
    public Activity activity;
    /**
     * -1 matches no row, so no row is drawn in black until setSelectedPosition is called.
     */
    public int selectedPosition = -1;
    public int count = 0;

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value and does not ask for a redraw; rows already on screen keep their
        // colors until getView runs for them again.
        this.selectedPosition = selectedPosition;
    }

    public CertificateSpinnerAdapter(Activity activity){
        this.activity = activity;
        // The row count is fixed here from the number of enum constants, so getCount and the
        // last-row divider check both use this value.
        this.count = CertificateTypeEnum.values().length;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return CertificateTypeEnum.getNameFromId(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(convertView == null){
            // A row is inflated only when none is recycled. A recycled row keeps its old color and
            // divider state, so both branches below must set those values.
            view = LayoutInflater.from(this.activity).inflate(R.layout.certificate_spinner_item,null);
        }
        Context context = view.getContext();
        TextView spinnerItem = (TextView) view.findViewById(R.id.item_spinner_text);
        View lastView = view.findViewById(R.id.item_spinner_line);
        spinnerItem.setText(CertificateTypeEnum.getNameFromId(position));
        if(this.selectedPosition == position){
            spinnerItem.setTextColor(Color.BLACK);
        }else{
            spinnerItem.setTextColor(context.getResources().getColor(R.color.text_color_light_dark_99));
        }
        // Rows before the last set the divider visible; the last row hides it.
        if (position < count - 1){
            lastView.setVisibility(View.VISIBLE);
        } else {
            lastView.setVisibility(View.GONE);
        }
        return view;
    }
}
