/*
 * Stand-in for the host runtime's table helpers (not served by any registry): a table's array
 * part as text, and a split of such text at its first empty entry.
 */
package ixronex;

import com.konylabs.vm.LuaTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableUtils {
    public static int selected = -1;

    public static void setSelected(int index) {
        selected = index;
    }

    // The values under the keys 1, 2, ... of a table, as text; a String[] is taken as it is.
    public static String[] toStringArray(Object table) {
        if (table instanceof String[]) {
            return (String[]) table;
        }
        List<String> values = new ArrayList<String>();
        LuaTable luaTable = (LuaTable) table;
        for (double key = 1; luaTable.map.containsKey(key); key++) {
            values.add(String.valueOf(luaTable.map.get(key)));
        }
        return values.toArray(new String[0]);
    }

    public static int findIndex(String[] values) {
        return Arrays.asList(values).indexOf("");
    }

    // The entries before the index, then those after it.
    public static Object[] getTables(String[] values, int index) {
        return new Object[]{Arrays.copyOfRange(values, 0, index),
                Arrays.copyOfRange(values, index + 1, values.length)};
    }
}
