/*
 * Stand-in for the host runtime's app values (not served by any registry): the database name
 * prefix is the running app's package name, or null when no app runs.
 */
package ixronex;

import com.konylabs.android.KonyMain;

public class ValueProvider {
    public static String getDatabasePrefix() {
        KonyMain activity = KonyMain.getActivityContext();
        return activity == null ? null : activity.getPackageName();
    }
}
