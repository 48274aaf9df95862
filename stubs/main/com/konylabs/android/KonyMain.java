/*
 * Stand-in for the host runtime's main activity (not served by any registry): it keeps the
 * current activity, a main-thread Handler and the script's functions by name.
 */
package com.konylabs.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.konylabs.vm.Function;

import java.util.HashMap;
import java.util.Map;

public class KonyMain extends Activity {
    /** The script's global functions, by their full name (such as "userReporter.specDone"). */
    public static final Map<String, Function> scriptFunctions = new HashMap<String, Function>();
    private static KonyMain current;
    private static Handler mainHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        current = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    public static KonyMain getActivityContext() {
        return current;
    }

    public static KonyMain bЛЛЛ041BЛ041B041BЛ() {
        return current;
    }

    public static synchronized Handler b041BЛЛ041BЛ041B041BЛ() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public Function b0415Е04150415Е0415Е0415(String name) {
        return scriptFunctions.get(name);
    }
}
