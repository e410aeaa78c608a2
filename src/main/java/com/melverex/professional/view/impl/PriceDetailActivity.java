/*
 * Lists the price breakdown of an order under its total. It reads PublicData's order detail for
 * order type 0 and a FlightOrder extra for types 2 and 3. Types 0 and 2 first collect three
 * parallel lists, one entry per row, and a final loop turns each index into a row. Type 3 instead
 * inflates hotel rows straight into the container, expanding a room-fee item into one row per
 * priced date. The total is shown only when it is non-zero.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.HotelPrice;
import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.model.entities.OrderPriceDetailItem;
import com.melverex.professional.view.IPriceDetailView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PriceDetailActivity extends BaseActivity implements IPriceDetailView{
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.price_detail_order_total)
    TextView priceDetailOrderTotal;
    @Bind(R.id.price_detail_layout)
    LinearLayout priceDetailLayout;
    /**
     * Stays 0 when no branch matches, which leaves the total text empty.
     */
    private float totalAmount = 0;
    private FlightOrder order;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        if(getIntent()!=null){
            Bundle bundle = getIntent().getExtras();
            if(bundle!=null){
                // Only the type 2 and type 3 branches use this order; type 0 reads the shared
                // order detail instead.
                order = (FlightOrder) bundle.getSerializable("order");
            }
        }
        int orderType = PublicData.getInstance().getOrderType();
        List<String>names = new ArrayList<>();
        List<String>titles = new ArrayList<>();
        List<String>contents = new ArrayList<>();
        if(orderType == 0&& PublicData.getInstance().getOrderDetail()!=null){
            OrderDetail orderDetail = PublicData.getInstance().getOrderDetail();
            // parseFloat throws on a null or non-numeric total, so this field must hold a number
            // string.
            totalAmount = Float.parseFloat(orderDetail.getTotalAmount());
            JSONObject object = JSONObject.parseObject(orderDetail.getPriceDetail());
            // A missing price detail returns before the total text and any rows are set, even
            // though totalAmount was already parsed.
            if(object==null){
                return;
            }
            // Each JSON key becomes a title and its string value the content, in whatever order
            // keySet returns them.
            Iterator<String>iterator = object.keySet().iterator();
            while (iterator.hasNext()){
                String key = iterator.next();
                titles.add(key);
                contents.add(object.getString(key));
            }
            // Labels are assigned by position alone: the first entry gets 成人, the second 服务 and
            // every later one a blank, so three keys give [成人, 服务, ""].
            for(int i=0;i<titles.size();i++){
                if(i==0){
                    names.add("成人");
                }else if(i==1){
                    names.add("服务");
                }else{
                    names.add("");
                }
            }
        }else if(order!=null&& PublicData.getInstance().getOrderType()==2){
            totalAmount = order.getOrderTotalAmount();
            List<OrderPriceDetailItem>items = order.getNewOrderPriceDetail();
            if(items!=null&&items.size()!=0){
                // Puts "成人" first and inserts "婴儿" and "儿童" at index 1, so the later of the two
                // ends up ahead. For example, [成人, 儿童, 婴儿] gives [成人, 婴儿, 儿童]. While nm is still
                // empty they go at index 0 instead.
                List<OrderPriceDetailItem> nm = new ArrayList<>();
                // Items with any other name are appended at the end in their original order.
                for(OrderPriceDetailItem item : items){
                    if(item.getName().equals("成人")){
                        nm.add(0,item);
                    }else if(item.getName().equals("婴儿")){
                        nm.add(Math.min(1, nm.size()),item);
                    }else if(item.getName().equals("儿童")){
                        nm.add(Math.min(1, nm.size()),item);
                    }else{
                        nm.add(item);
                    }
                }
                for(OrderPriceDetailItem item : nm){
                    names.add(item.getName());
                    titles.add(item.getTitle());
                    contents.add(item.getContent());
                }
            }
        }else if(order!=null&&PublicData.getInstance().getOrderType()==3){
            totalAmount = order.getOrderTotalAmount();
            List<OrderPriceDetailItem> items = order.getNewOrderPriceDetail();
            // A null detail list returns before the total is written, so the total text keeps its
            // layout value even though totalAmount was set.
            if(items==null){
                return;
            }
            for(OrderPriceDetailItem item : items){
                // A 房费 item with a non-zero room count holds a JSON list of nightly prices in its
                // content. Any other item, including 房费 with a count of 0, becomes a single row
                // showing its title and raw content.
                if(item.getTitle().equals("房费")&&item.getHotelCount()!=0){
                    List<HotelPrice>hotelPriceList = JSONObject.parseObject(item.getContent(),new TypeReference<List<HotelPrice>>(){});
                    int hotelCount = item.getHotelCount();
                    if(hotelPriceList==null||hotelPriceList.size()==0){
                        continue;
                    }
                    for(HotelPrice price : hotelPriceList){
                        View view = getLayoutInflater().inflate(R.layout.item_hotel_price_detail,null);
                        TextView date = (TextView)view.findViewById(R.id.item_hotel_price_detail_date);
                        TextView roomNum = (TextView)view.findViewById(R.id.item_hotel_price_detail_room_num);
                        TextView hotelPrice = (TextView)view.findViewById(R.id.item_hotel_price_detail_price);
                        date.setText(price.getSaleDate());
                        roomNum.setText("（"+hotelCount+"间）");
                        // Each date row shows unit price times rooms without multiplying, e.g. a
                        // sale price of 300 with 2 rooms reads ¥300*2 beside （2间）.
                        hotelPrice.setText("¥"+price.getSalePrice()+"*"+hotelCount);
                        priceDetailLayout.addView(view);
                    }
                }else{
                    View view = getLayoutInflater().inflate(R.layout.item_hotel_price_detail,null);
                    TextView date = (TextView)view.findViewById(R.id.item_hotel_price_detail_date);
                    TextView roomNum = (TextView)view.findViewById(R.id.item_hotel_price_detail_room_num);
                    TextView hotelPrice = (TextView)view.findViewById(R.id.item_hotel_price_detail_price);
                    date.setText(item.getTitle());
                    roomNum.setText("");
                    hotelPrice.setText(item.getContent());
                    priceDetailLayout.addView(view);
                }
            }
        }
        // Concatenating a float always prints a decimal part, e.g. 120 shows as ¥120.0 and 99.5 as
        // ¥99.5.
        if (totalAmount != 0) {
            priceDetailOrderTotal.setText("¥" + totalAmount);
        } else {
            priceDetailOrderTotal.setText("");
        }
        // Type 3 rows were already added above, so only other types read the lists here; for a
        // type with no matching branch the lists are empty and no row is added.
        if (orderType != 3) {
            for (int i = 0; i < names.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_train_price_detail, null);
                TextView nameTv = (TextView) view.findViewById(R.id.item_price_detail_name);
                TextView titleTv = (TextView) view.findViewById(R.id.item_price_detail_title);
                TextView contentTv = (TextView) view.findViewById(R.id.item_price_detail_content);
                nameTv.setText(titles.get(i));
                titleTv.setText(names.get(i));
                contentTv.setText(contents.get(i));
                priceDetailLayout.addView(view);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The toolbar home button behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
