/*
 * Abstract binding base for a hotel room row with a delete image and a name text; the constructor
 * keeps neither view as a field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemFillHotelRoomBinding extends ViewDataBinding {
  public ItemFillHotelRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView itemFillHotelRoomDelete
      , TextView itemFillHotelRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
