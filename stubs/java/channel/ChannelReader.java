/*
 * Stand-in for the packaging-channel reader the app was built with (not served on Maven Central; the code
 * has it only under an obfuscated name). This one reads the channel from the manifest: an
 * <application> meta-data named "channel". Returns null when there is none, as the reader does for an
 * APK packed without a channel.
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelReader {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) return null;
            Object channel = metaData.get("channel");
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
