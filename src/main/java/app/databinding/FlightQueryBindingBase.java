/*
 * Abstract ViewDataBinding base for the flight query layout; FlightQueryBinding calls its
 * constructor with the container, the date layout and its next and previous controls, the date
 * text, both airport texts and the toolbar, in that order.
 */
package app.databinding;

public abstract class FlightQueryBindingBase extends android.databinding.ViewDataBinding {

    public FlightQueryBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.LinearLayout flightQueryDateLayout
        , android.widget.LinearLayout flightQueryDateNext
        , android.widget.LinearLayout flightQueryDatePrev
        , android.widget.TextView flightQueryDateText
        , android.widget.TextView flightQueryEndAirport
        , android.widget.TextView flightQueryStartAirport
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
