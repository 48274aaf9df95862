/*
 * Stand-in for the host runtime's automation log (not served by any registry): the entries go to
 * android.util.Log.
 */
package ixronex;

import android.util.Log;

import java.util.Arrays;

public class LogHelper {
    public static void log(String[] entries) {
        Log.i("Automation", entries == null ? "" : Arrays.toString(entries));
    }
}
