/*
 * Base binding for message_center_frag. It gives typed access to the message RecyclerView, the
 * no-message TextView and the SwipeRefreshLayout, plus an abstract setter for a
 * MessageCenterActions view model. The static bind methods wrap an inflated view. The one-argument
 * form uses the default component, and the other looks the binding up by layout id.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.message.ui.MessageCenterActions;
import com.melverex.train.act.R;

public abstract class MessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView noMessageText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public MessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageList, TextView noMessageText, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageList = messageList;
    this.noMessageText = noMessageText;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable MessageCenterActions viewModel);

  public static MessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup for message_center_frag yields this type.
    return (MessageCenterBinding)ViewDataBinding.bind(component, view, R.layout.message_center_frag);
  }
}
