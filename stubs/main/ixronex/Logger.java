/*
 * Stand-in for the host runtime's logger (not served by any registry), handed out by
 * KonyApplication: each message goes to android.util.Log.
 */
package ixronex;

import android.util.Log;

public class Logger {
    public void log(int level, String tag, String message) {
        Log.println(level == 0 ? Log.ERROR : Log.DEBUG, tag, message);
    }

    public void b0424Ф0424Ф04240424Ф0424(int level, String tag, String message) {
        Log.println(level == 2 ? Log.ERROR : Log.DEBUG, tag, message);
    }
}
