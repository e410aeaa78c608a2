/*
 * Tracks live activities in one shared static stack so that any screen can finish the others or
 * ask which screens are open. Activities are added with pushActivity as they start and removed
 * with popActivity as they end. The finish helpers only ask activities to finish and leave their
 * entries in place until popActivity removes them.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity stack.
 */

public class ActivityStack {

    public static Stack<Activity> activities;

    public static ActivityStack instance;

    /**
     * Each construction replaces the shared static stack with a new empty one, dropping everything
     * tracked so far.
     */
    public ActivityStack() {
        activities = new Stack<>();
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }

        return instance;
    }

    /**
     * Matches on exact runtime class, so a subclass of cls counts as different and is finished as
     * well.
     */
    public void finishOthersByClass(Class<?> cls) {
        for (Activity activity : activities) {
            if (!activity.getClass().equals(cls)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public void finishOthers(Activity activity) {
        for (Activity stacActivity : activities) {
            // Compares by reference, so only that exact instance is spared.
            if (stacActivity != activity) {
                if (!stacActivity.isFinishing()) {
                    stacActivity.finish();
                }
            }
        }
    }

    public void popActivity(Activity activity) {
        if (null != activity) {
            activities.remove(activity);
        }
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * True only when exactly one activity is tracked and it is this one.
     */
    public boolean isOnlyActivity(Activity activity) {
        if (activities.size() != 1) {
            return false;
        }

        return activities.contains(activity);
    }

    public boolean containsActivityClass(Class<?> cls) {
        if (activities.size() > 0) {
            for (Activity sActivity : activities) {
                if (cls.equals(sActivity.getClass())) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }

    }
}
