/*
 * Backs a list of past searches, turning each QueryRecord into one row that reads start-end.
 * getView reuses a recycled row by reading its ViewHolder back from the view tag. It then picks
 * the two place names according to the record's concrete type.
 */
package com.melverex.professional.presenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.FlightQueryRecord;
import com.melverex.professional.model.entities.QueryRecord;
import com.melverex.professional.model.entities.TrainQueryRecord;
import com.melverex.train.act.R;

import java.util.List;

public class QueryRecordAdapter extends BaseAdapter {

    private List<QueryRecord> records;
    private LayoutInflater inflater;

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot, not the record, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder as the tag, which is what the reuse branch reads back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_query_history, null);
            convertView.setTag(holder = new ViewHolder(convertView));
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String startStation = null;
        String endStation = null;

        QueryRecord record = records.get(position);
        // Train records give station names and flight records give airport city names. Any other
        // subtype leaves both null, and the row reads null-null.
        if (record instanceof TrainQueryRecord) {
            startStation = ((TrainQueryRecord) record).getStartStation().getStationName();
            endStation = ((TrainQueryRecord) record).getEndStation().getStationName();
        } else if (record instanceof FlightQueryRecord) {
            startStation = ((FlightQueryRecord) record).getStartAirport().getCityname();
            endStation = ((FlightQueryRecord) record).getEndAirport().getCityname();
        }
        holder.getHistoryText().setText(startStation + "-" + endStation);
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.query_history_text)
        TextView queryHistoryText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public TextView getHistoryText() {
            return queryHistoryText;
        }
    }
}
