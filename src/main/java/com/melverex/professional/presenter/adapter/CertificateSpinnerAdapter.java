/*
 * Adapter for a dropdown of certificate types, with one row per entry in the configured
 * certificateTypes array. The row count is read once in the constructor, and getItem and getView
 * index the same array by position. setSelectedPosition records which row draws in black text.
 * getView draws the divider under every row except the last.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melverex.professional.config.Constants;
import com.melverex.train.act.R;

/**
 * 证件类型下拉列表适配器
 */
public class CertificateSpinnerAdapter extends BaseAdapter {

    /**
     * -1 matches no row, so until setSelectedPosition is called every row uses the lighter text
     * color.
     */
    private int selectedPosition = -1;
    private Activity activity;
    /**
     * Fixed at construction, so entries added to certificateTypes later are not counted.
     */
    private int count = 0;

    public CertificateSpinnerAdapter(Activity activity) {
        this.count = Constants.CONFIG.certificateTypes.length;
        this.activity = activity;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return Constants.CONFIG.certificateTypes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        // Inflates a new row only when there is no recycled view to reuse.
        if (convertView == null) {
            v = LayoutInflater.from(activity).inflate(R.layout.item_certificate_spinner_layout, null);
        } else {
            v = convertView;
        }

        Context context = v.getContext();
        TextView text_spinner = (TextView) v.findViewById(R.id.item_spinner_text);
        View line = v.findViewById(R.id.item_spinner_line);
        text_spinner.setText(Constants.CONFIG.certificateTypes[position]);
        if (selectedPosition == position) { //被选中
            text_spinner.setTextColor(Color.BLACK);
        } else {
            text_spinner.setTextColor(context.getResources().getColor(R.color.text_color_light_dark_99));
        }
        // Only the last row hides its divider. For example, with 3 types, rows 0 and 1 show the
        // line and row 2 hides it.
        if (position < (this.count - 1))
            line.setVisibility(View.VISIBLE);
        else
            line.setVisibility(View.GONE);
        return v;
    }
}
