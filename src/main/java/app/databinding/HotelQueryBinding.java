/*
 * Base binding for the hotel query screen. It holds the toolbar, title, date row, check-in and
 * check-out date text, search box and container, so callers reach them without findViewById. It
 * has no variables and no bind helper. The fields are final, set once in the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class HotelQueryBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final TextView hotelQueryDateIn;
  public final FrameLayout hotelQueryDateLayout;
  public final TextView hotelQueryDateOut;
  public final EditText hotelQuerySearch;
  public final TextView title;
  public final Toolbar toolbar;

  public HotelQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView hotelQueryDateIn, FrameLayout hotelQueryDateLayout,
      TextView hotelQueryDateOut, EditText hotelQuerySearch, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hotelQueryDateIn = hotelQueryDateIn;
    this.hotelQueryDateLayout = hotelQueryDateLayout;
    this.hotelQueryDateOut = hotelQueryDateOut;
    this.hotelQuerySearch = hotelQuerySearch;
    this.title = title;
    this.toolbar = toolbar;
  }
}
