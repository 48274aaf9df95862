/*
 * Stand-in for the host runtime's search adapter (not served by any registry): it keeps the
 * script's text-change and done callbacks and its data rows, and answers the rows whose text
 * holds the typed text as a suggestion cursor.
 */
package com.konylabs.search;

import android.app.SearchManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.BaseColumns;
import android.util.Log;

import com.konylabs.vm.Function;

import java.util.ArrayList;
import java.util.List;

public class SearchDataAdapter {
    private static final SearchDataAdapter instance = new SearchDataAdapter();

    public Function onTextChangeCallback;
    public Function onDoneCallback;
    public final List<String> rows = new ArrayList<String>();

    public static SearchDataAdapter getInstance() {
        return instance;
    }

    public void raiseOnTextChangeCallback(String text) {
        raise(onTextChangeCallback, new Object[]{text});
    }

    public void raiseOnDoneCallback(String query, String data) {
        raise(onDoneCallback, new Object[]{query, data});
    }

    public Cursor getDataCursor(String text) {
        MatrixCursor cursor = new MatrixCursor(new String[]{BaseColumns._ID,
                SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_QUERY});
        for (String row : rows) {
            if (row.contains(text)) {
                cursor.addRow(new Object[]{cursor.getCount(), row, row});
            }
        }
        return cursor;
    }

    private static void raise(Function callback, Object[] args) {
        if (callback == null) {
            return;
        }
        try {
            callback.execute(args);
        } catch (Exception e) {
            Log.e("SearchDataAdapter", "script callback failed", e);
        }
    }
}
