/*
 * Stand-in for the host runtime's argument conversion (not served by any registry): each
 * conversion gives the script's arguments as a table keyed 1, 2, ... in their order.
 */
package ixronex;

import com.konylabs.vm.LuaTable;

public class ArgumentConverter {
    public static Object convertFirst(Object[] params) {
        return toTable(params);
    }

    public static Object convertSecond(Object[] params) {
        return toTable(params);
    }

    public static Object convertThird(Object[] params) {
        return toTable(params);
    }

    public static Object convertFourth(Object[] params) {
        return toTable(params);
    }

    private static LuaTable toTable(Object[] params) {
        LuaTable table = new LuaTable();
        for (int index = 0; params != null && index < params.length; index++) {
            if (params[index] != null) {
                table.map.put((double) (index + 1), params[index]);
            }
        }
        return table;
    }
}
