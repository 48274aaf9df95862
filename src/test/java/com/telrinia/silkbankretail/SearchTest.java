/*
 * Exercises Silkmobile's search through its suggestion provider and the SearchDataAdapter
 * singleton. Both adapter callbacks append to one calls list, so each test counts done and
 * text-change calls together. The singleton outlives test instances, so its rows and callbacks are
 * reset before every test. Typed text is answered from the adapter rows, while an empty selection
 * argument, or none at all, is answered from recent queries saved through SearchRecentSuggestions.
 */
package com.telrinia.silkbankretail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import com.konylabs.search.SearchDataAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The provider's authority plus SearchManager's query path, the URI the search framework asks
     * for suggestions.
     */
    private static final Uri SUGGESTIONS = Uri.parse("content://"
            + SilkmobileSearchSuggestionProvider.AUTHORITY + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);
    private final SearchDataAdapter adapter = SearchDataAdapter.getInstance();
    private final List<Object[]> calls = new ArrayList<Object[]>();

    @Before
    public void resetAdapter() {
        adapter.rows.clear();
        adapter.onDoneCallback = args -> { calls.add(args); return null; };
        adapter.onTextChangeCallback = args -> { calls.add(args); return null; };
    }

    private static Cursor query(Uri uri, String[] selectionArgs) {
        return RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, selectionArgs, null);
    }

    private static Cursor query(String[] selectionArgs) {
        return query(SUGGESTIONS, selectionArgs);
    }

    // Recent queries are saved on a background thread: wait until the provider answers them.
    private static Cursor recentQueries(Uri uri, String[] selectionArgs) throws InterruptedException {
        Cursor cursor = query(uri, selectionArgs);
        // Up to 100 tries 50 ms apart, about 5 seconds. Each empty cursor is closed before the
        // next query, and the last one is returned even if still empty so the following assertion
        // reports it.
        for (int tries = 0; cursor.getCount() == 0 && tries < 100; tries++) {
            cursor.close();
            Thread.sleep(50);
            cursor = query(uri, selectionArgs);
        }
        return cursor;
    }

    private static void saveRecentQuery(String query, String data) {
        new SearchRecentSuggestions(RuntimeEnvironment.getApplication(), SilkmobileSearchSuggestionProvider.AUTHORITY,
                SilkmobileSearchSuggestionProvider.MODE).saveRecentQuery(query, data);
    }

    @Test
    public void searchIntentSavesTheQueryAndRaisesDone() throws Exception {
        ActivityController<Silkmobile> controller = Robolectric.buildActivity(Silkmobile.class).setup();
        Intent search = new Intent(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, "electricity")
                .putExtra(SearchManager.EXTRA_DATA_KEY, "bill:0423");
        // Delivering ACTION_SEARCH to the running activity must raise the done callback once with
        // the query and its extra data, and must store both as a recent query.
        controller.newIntent(search);

        assertEquals(1, calls.size());
        assertArrayEquals(new Object[]{"electricity", "bill:0423"}, calls.get(0));
        Cursor recent = recentQueries(SUGGESTIONS, new String[]{""});
        assertTrue(recent.moveToFirst());
        assertEquals("electricity", recent.getString(recent.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals("bill:0423", recent.getString(recent.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));

        Intent other = new Intent(Intent.ACTION_VIEW);
        // A non-search intent raises no callback but still becomes the activity's current intent.
        controller.newIntent(other);
        assertEquals(1, calls.size());
        assertSame(other, controller.get().getIntent());
    }

    @Test
    public void typedTextAnswersMatchingRowsAndEmptyTextRecentQueries() throws Exception {
        adapter.rows.add("Electricity bill");
        adapter.rows.add("Water bill");
        adapter.rows.add("Mobile top-up");

        // "bill" matches two of the three rows, and the first answer is "Electricity bill", the
        // first row added.
        Cursor matches = query(new String[]{"bill"});
        assertArrayEquals(new Object[]{"bill"}, calls.get(0));
        assertEquals(2, matches.getCount());
        matches.moveToFirst();
        assertEquals("Electricity bill", matches.getString(matches.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));

        saveRecentQuery("water", "bill:77");
        // An empty selection argument lists recent queries instead of rows and raises no
        // text-change call, so calls stays at one.
        Cursor recent = recentQueries(SUGGESTIONS, new String[]{""});
        assertEquals(1, recent.getCount());
        recent.moveToFirst();
        assertEquals("water", recent.getString(recent.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals(1, calls.size());
    }

    @Test
    public void queryWithoutSelectionArgsAnswersRecentQueries() throws Exception {
        saveRecentQuery("gas", "bill:12");
        // A path other than the suggestion query path reaches the recent-queries table itself,
        // whose text column is named display1.
        Uri table = Uri.parse("content://" + SilkmobileSearchSuggestionProvider.AUTHORITY + "/suggestions");
        Cursor recent = recentQueries(table, null);
        assertTrue(recent.moveToFirst());
        assertEquals("gas", recent.getString(recent.getColumnIndexOrThrow("display1")));
        assertTrue(calls.isEmpty());
    }
}
