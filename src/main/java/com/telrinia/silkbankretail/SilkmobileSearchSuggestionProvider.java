/*
 * Serves search suggestions. When the user has typed text, the provider reports the text to the
 * Kony search adapter singleton and returns the adapter's cursor. With no text it falls back to
 * the stored recent queries that the main activity saves.
 */
package com.telrinia.silkbankretail;

import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;

import com.konylabs.search.SearchDataAdapter;

public class SilkmobileSearchSuggestionProvider extends SearchRecentSuggestionsProvider {
	
	private SearchDataAdapter mSearchAdapter;
	
	public static final String AUTHORITY = "com.telrinia.silkbankretail.SilkmobileSuggestionProvider";

    /**
     * Saves each query together with a second display line; the activity's SearchRecentSuggestions
     * must use this same value.
     */
    public static final int MODE = DATABASE_MODE_QUERIES | DATABASE_MODE_2LINES;

    public SilkmobileSearchSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
    
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
    		String[] selectionArgs, String sortOrder) {
    	
    	// selectionArgs[0] carries the typed text; when it is null or empty, the stored history
    	// comes from the base provider instead.
    	if(selectionArgs != null && !selectionArgs[0].equals("")) {
    		// The singleton is looked up lazily, on the first non-empty query.
    		if(mSearchAdapter == null) {
    			mSearchAdapter = SearchDataAdapter.getInstance();
    		}
    		mSearchAdapter.raiseOnTextChangeCallback(selectionArgs[0]);
    		
    		return mSearchAdapter.getDataCursor(selectionArgs[0]);
    	}
    	else {
    		return super.query(uri, projection, selection, selectionArgs, sortOrder);
    	}
    }
}
