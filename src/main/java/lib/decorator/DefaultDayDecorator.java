package lib.decorator;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Date;

/**
 * Colours a day cell by its state: picked days white on blue, days inside a picked range on light
 * blue, days that cannot be picked grey.
 */
public class DefaultDayDecorator implements DayDecorator {

    @Override
    public void decorate(TextView dayView, Date date) {
        if (dayView.isSelected()) {
            dayView.setBackgroundColor(Color.parseColor("#1E88E5"));
            dayView.setTextColor(Color.WHITE);
        } else if (dayView.isActivated()) {
            dayView.setBackgroundColor(Color.parseColor("#BBDEFB"));
            dayView.setTextColor(Color.BLACK);
        } else {
            dayView.setBackgroundColor(Color.TRANSPARENT);
            dayView.setTextColor(dayView.isEnabled() ? Color.BLACK : Color.LTGRAY);
        }
    }
}
