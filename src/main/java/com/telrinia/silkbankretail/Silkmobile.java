/*
 * Runs as the app's main activity on top of KonyMain. It keeps the most recently created instance
 * in a static field for code that has no Context. It sends search intents to the
 * recent-suggestions store and the Kony search adapter. It keeps text at a font scale of 1.0
 * whatever the device's font setting, by applying that scale both when the base context is
 * attached and again after every configuration change.
 */
package com.telrinia.silkbankretail;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;

import com.konylabs.android.KonyMain;
import com.konylabs.search.SearchDataAdapter;

public class Silkmobile extends KonyMain {
	private static Silkmobile context = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, so getActivityContext already returns this instance
		// while KonyMain's own start-up runs.
		context = this;
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * Returns null until the first onCreate; afterwards it returns whichever instance was created
	 * last.
	 */
	public static Silkmobile getActivityContext() {
		return context;
	}
	
	@Override
	public void onNewIntent(Intent intent) {
		if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
			String query = intent.getStringExtra(SearchManager.QUERY);
			String dataQuery = intent.getStringExtra(SearchManager.EXTRA_DATA_KEY);
			// AUTHORITY and MODE must equal the values the suggestion provider passes to
			// setupSuggestions, or the saved queries land in a store it does not read; with the
			// two-line mode, dataQuery becomes the suggestion's second line.
			new SearchRecentSuggestions(this, SilkmobileSearchSuggestionProvider.AUTHORITY,
					SilkmobileSearchSuggestionProvider.MODE).saveRecentQuery(query, dataQuery);
			SearchDataAdapter.getInstance().raiseOnDoneCallback(query, dataQuery);
		}
		else {
			// Any intent other than ACTION_SEARCH keeps KonyMain's handling.
			super.onNewIntent(intent);
		}
	}
	
	/**
	 * Fix for disabling text change with font changes on device.
	 */

	@Override
	protected void attachBaseContext(Context base) {
	    super.attachBaseContext(base);
	    // Works on a copy of the current configuration, then pushes it back through
	    // updateConfiguration, so only the font scale differs from what the system supplied.
	    Configuration config = new Configuration(getBaseContext().getResources().getConfiguration());
	    config.fontScale = 1.0f; //0.85 small size, 1 normal size , 1,15 big etc
	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The superclass handles the new configuration first; the font scale it may carry is then
		// overwritten with 1.0 again.
		super.onConfigurationChanged(newConfig);
		Configuration config = new Configuration(getBaseContext().getResources().getConfiguration());
	    config.fontScale = 1.0f; //0.85 small size, 1 normal size , 1,15 big etc
	    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	public int getAppSourceLocation() {
		return 2;
	}
}
