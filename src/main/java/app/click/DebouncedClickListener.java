package app.click;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets one click through and drops those that follow within half a second.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final long INTERVAL = 500;

    public long lastClickTime;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime == 0 || now - lastClickTime >= INTERVAL) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}
