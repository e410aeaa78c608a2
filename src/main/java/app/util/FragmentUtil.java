/*
 * Swaps the fragment shown in a container view, replacing whatever that container holds.
 */
package app.util;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * fragment相关
 */
public class FragmentUtil {

    public static void replaceFragment(@NonNull FragmentManager fm, @NonNull Fragment fragment,
                                       int container) {
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(container, fragment);
        // commit() schedules the change to run later on the main thread and throws if called after
        // the host activity has saved its state.
        transaction.commit();
    }
}
