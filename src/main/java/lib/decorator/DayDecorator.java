package lib.decorator;

import android.widget.TextView;

import java.util.Date;

/**
 * Styles one day cell of CalendarPickerView. The picker has already set the cell's text and its
 * enabled (selectable), selected (picked) and activated (inside a picked range) states.
 */
public interface DayDecorator {
    void decorate(TextView dayView, Date date);
}
