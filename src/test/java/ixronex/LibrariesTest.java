/*
 * Calls the ixronex libraries through execute(index, args) and createInstance and checks what each
 * index answers. The automation object comes from KonyApplication and its state is static, so
 * stopSession sets it back to STOPPED after every test and empties its sent and handled messages.
 * The table helper builds a LuaTable from alternating keys and values. Silkmobile is set up
 * wherever a library needs a running activity.
 */
package ixronex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Looper;

import com.konylabs.android.KonyApplication;
import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;
import com.konylabs.vm.LuaError;
import com.konylabs.vm.LuaTable;
import com.telrinia.silkbankretail.Silkmobile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    private final Automation automation = KonyApplication.b041C041C041CМ041C041C041C041C();

    @After
    public void stopSession() {
        Automation.state = Automation.State.STOPPED;
        automation.socket.sent.clear();
        automation.handledMessages.clear();
    }

    private static LuaTable table(Object... keysAndValues) {
        LuaTable table = new LuaTable();
        // Steps by two, so an odd count of arguments fails with an index out of bounds on the last
        // key.
        for (int index = 0; index < keysAndValues.length; index += 2) {
            table.map.put(keysAndValues[index], keysAndValues[index + 1]);
        }
        return table;
    }

    @Test
    public void compatLibraryConvertsItsArgumentsOnEachIndex() {
        CompatLibrary library = new CompatLibrary();

        assertNull(library.execute(0, new Object[]{"bill"}));
        for (int index = 1; index <= 3; index++) {
            // Arguments come back under one-based keys of type double, 1.0 and 2.0.
            LuaTable converted = (LuaTable) library.execute(index, new Object[]{"bill", 42.0})[0];
            assertEquals("bill", converted.getTable(1.0));
            assertEquals(42.0, converted.getTable(2.0));
        }
    }

    @Test
    public void objectLibraryConfiguresFetchesAndReleasesASession() {
        ObjectLibrary library = new ObjectLibrary();
        // The instance id 7L passed here reappears as the result's instanceId.
        SessionHandle session = (SessionHandle) library.createInstance(new Object[0], 7L);

        assertNull(library.execute(0, new Object[]{session, table("user", "ali")}));
        ResultValue result = (ResultValue) library.execute(1, new Object[]{session})[0];
        assertEquals(7L, result.instanceId);
        assertEquals("ali", result.values.get("user"));
        // Index 2 releases the session; after it, index 1 answers null, as it also does with no
        // session argument at all.
        library.execute(2, new Object[]{session});
        assertNull(library.execute(1, new Object[]{session}));
        assertNull(library.execute(1, new Object[0]));
    }

    @Test
    public void tableArgLibraryParsesTablesAndAnswersParameterErrors() {
        TableArgLibrary library = new TableArgLibrary();

        // The value sits under the table's empty-string key. "21" answers 42 on index 0 and 21 on
        // indexes 1 and 2, while a plain string, an empty table, a number value or no argument
        // answers -50.
        assertArrayEquals(new Object[]{42}, library.execute(0, new Object[]{table("", "21")}));
        assertArrayEquals(new Object[]{21}, library.execute(1, new Object[]{table("", "21")}));
        assertArrayEquals(new Object[]{21}, library.execute(2, new Object[]{table("", "21")}));
        assertArrayEquals(new Object[]{-50}, library.execute(2, new Object[]{"21"}));
        assertArrayEquals(new Object[]{-50}, library.execute(1, new Object[]{table()}));
        assertArrayEquals(new Object[]{-50}, library.execute(0, new Object[]{table("", 21.0)}));
        assertArrayEquals(new Object[]{-50}, library.execute(0, new Object[0]));

        int sdk = Build.VERSION.SDK_INT;
        // Pretends to run on API level 17, where index 1 answers -4; the finally block restores
        // the real level even when the assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 17);
        try {
            assertArrayEquals(new Object[]{-4}, library.execute(1, new Object[]{table("", "21")}));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void fileLibrary2StoresItemsAsFiles() {
        // Built so the store finds an activity context for its folder.
        Silkmobile activity = Robolectric.buildActivity(Silkmobile.class).setup().get();
        FileLibrary2 library = new FileLibrary2();

        library.execute(2, new Object[]{"bill", "Electricity 1250"});
        assertArrayEquals(new Object[]{"Electricity 1250"}, library.execute(0, new Object[]{"bill"}));
        // Index 6 rewrites "bill" but leaves "gas" uncreated, so the lists below hold one item.
        library.execute(6, new Object[]{"bill", "paid"});
        library.execute(6, new Object[]{"gas", "paid"});
        assertArrayEquals(new Object[]{Arrays.asList("paid")}, library.execute(1, new Object[0]));
        // Index 1 lists contents, 3 lists names and 4 lists absolute paths. Index 5 removes an
        // item, after which a read answers null and the names are an empty list.
        assertArrayEquals(new Object[]{Arrays.asList("bill")}, library.execute(3, new Object[0]));
        assertArrayEquals(new Object[]{Arrays.asList(new File(activity.getFilesDir(), "bill").getAbsolutePath())},
                library.execute(4, new Object[0]));
        library.execute(5, new Object[]{"bill"});
        assertArrayEquals(new Object[]{null}, library.execute(0, new Object[]{"bill"}));
        assertArrayEquals(new Object[]{new ArrayList<String>()}, library.execute(3, new Object[0]));
    }

    @Test
    public void automationLibSelectsLogsStopsAndSends() {
        AutomationLib library = new AutomationLib();

        // The selection must be a number: 3.0 sets TableUtils.selected to 3, while the string "3"
        // raises LuaError.
        library.execute(0, new Object[]{3.0});
        assertEquals(3, TableUtils.selected);
        assertThrows(LuaError.class, () -> library.execute(0, new Object[]{"3"}));
        library.execute(1, new Object[0]);
        // Logging takes nothing or a table; a plain string raises LuaError.
        library.execute(1, new Object[]{table(1.0, "step")});
        assertThrows(LuaError.class, () -> library.execute(1, new Object[]{"step"}));
        library.execute(3, new Object[0]);
        // Index 3 stops the automation server.
        assertFalse(automation.server.running);

        library.execute(4, new Object[]{table(1.0, "suite", 2.0, "passed")});
        // An empty second value ends what is sent, so "ignored" is left out and only "suite"
        // reaches the socket.
        library.execute(4, new Object[]{table(1.0, "suite", 2.0, "", 3.0, "ignored")});
        assertEquals(Arrays.asList("suite,passed", "suite"), automation.socket.sent);
    }

    @Test
    public void automationLibReportsOnEachOfItsThreePaths() throws Exception {
        Robolectric.buildActivity(Silkmobile.class).setup();
        AutomationLib library = new AutomationLib();
        List<Object[]> reported = new ArrayList<Object[]>();
        Function reporter = args -> { reported.add(args); return null; };
        KonyMain.scriptFunctions.put("userReporter.specStarted", reporter);

        library.execute(2, new Object[]{"specStarted", "spec 1"});
        // The reporter runs on the main looper, so the looper is idled before the call is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new Object[]{"spec 1"}, reported.get(0));

        // An empty event name goes to the automation's handled messages instead of a script
        // function.
        library.execute(2, new Object[]{"", "hidden event"});
        assertEquals(Arrays.asList("hidden event"), automation.handledMessages);

        Automation.state = Automation.State.RUNNING;
        // While RUNNING, the socket receives a jasmineResult message carrying the status, then the
        // event itself with its stage, and the reporter still holds only its first call.
        library.execute(2, new Object[]{"specDone", table("status", "passed")});
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject result = new JSONObject(automation.socket.sent.get(0));
        assertEquals("jasmineResult", result.getString("messageType"));
        assertEquals("passed", result.getJSONObject("messageData").getString("result"));
        JSONObject event = new JSONObject(automation.socket.sent.get(1));
        assertEquals("specDone", event.getJSONObject("messageData").getString("jasmineStage"));
        assertEquals(1, reported.size());
    }

    @Test
    public void jsEventObjectKeepsItsListeners() {
        JsEventObject object = new JsEventObject(11L);
        Function first = args -> null;
        Function second = args -> null;

        // An empty key takes a function as its first listener; addListener appends to it, and
        // setTable under "onunknown" registers nothing.
        object.setTable("", first);
        object.addListener("", second);
        object.setTable("onunknown", second);
        assertEquals(Arrays.asList(first, second), object.getListeners(""));
        assertNull(object.getListeners("onunknown"));
        object.removeListener("", first);
        assertEquals(Arrays.asList(second), object.getListeners(""));

        // The native field is set on construction and zeroed by releaseNative.
        assertTrue(object.bЖ04160416Ж0416041604160416 != 0L);
        object.releaseNative();
        assertEquals(0L, object.bЖ04160416Ж0416041604160416);
    }

    @Test
    public void fileLibraryMakesHandlesForAPathOrAFile() {
        FileLibrary library = new FileLibrary();

        assertTrue(library.createInstance(new Object[]{"/tmp/receipt.pdf"}, 1L) instanceof FileHandle);
        assertTrue(library.createInstance(new Object[]{new File("/tmp/receipt.pdf")}, 1L) instanceof FileHandle);
        // Without an argument, no handle is made.
        assertNull(library.createInstance(new Object[0], 1L));
    }

    @Test
    public void librariesStopAtTheirHiddenNames() {
        // The activity gives CacheDatabase.getInstance its Context.
        Silkmobile activity = Robolectric.buildActivity(Silkmobile.class).setup().get();
        Object[] handle = {new FileHandle("/tmp/receipt.pdf", 1L)};

        // Each call below is expected to throw exactly the exception named.
        assertThrows(NoSuchMethodException.class, () -> new FileLibrary().execute(5, handle));
        assertThrows(NoSuchMethodException.class, () -> new LibraryBridge().execute(0, new Object[0]));
        assertThrows(NoSuchMethodException.class, () -> new LibraryDispatcher().execute(0, new Object[0]));
        assertThrows(NullPointerException.class, () -> new NativeLibraryBridge().execute(0, new Object[0]));
        assertThrows(IllegalArgumentException.class, JsEventObject::createJsObject);
        assertThrows(SQLiteException.class, () -> CacheDatabase.getInstance(activity));
    }
}
