package ixronex;

import android.os.Build;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.Library;
import com.konylabs.vm.LuaTable;

public class TableArgLibrary implements Library {

    private static String prefix = StringDecoder.decode("", '\u001e', '\u0004');

    public final static String[] methodNames = {StringDecoder.decode("", '\u009c', '\u0005'), StringDecoder.decode("", '\u00da', '\u0092', '\u0002'), StringDecoder.decode("", '\u00da', ' ', '\u0001')};

    private Object parseTableInt(Object tab) {
        if (!(tab instanceof LuaTable)) {
            return -50;
        }
        LuaTable table = (LuaTable) tab;
        Object temp = table.getTable(StringDecoder.decode("", '\u00b8', '\u0002'));
        if (!(temp instanceof String)) {
            return -50;
        }
        return ValueParser.parseValue((String) temp);
    }

    private int parseTableIndex(Object tab) {
        if (!(tab instanceof LuaTable)) {
            return -50;
        }
        LuaTable table = (LuaTable) tab;
        Object temp = table.getTable(StringDecoder.decode("", '\u00d6', '\u0081', '\0'));
        if (!(temp instanceof String)) {
            return -50;
        }
        return ValueParser.parseIndex((String) temp);
    }

    private int parseTablePair(Object tab) {
        if (!(tab instanceof LuaTable)) {
            return -50;
        }
        LuaTable table = (LuaTable) tab;
        Object temp = table.getTable(StringDecoder.decode("", '\u00dd', '\u008d', '\0'));
        if (!(temp instanceof String)) {
            return -50;
        }

        Object secondArg = table.getTable(StringDecoder.decode("", 'j', '\u0004'));
        if (!(secondArg instanceof String)) {
            return -50;
        }
        return ValueParser.parsePair((String) secondArg, (String) temp);
    }

    @Override
    public Object[] execute(int i, Object[] objects) {
        KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", 'C', '\u0005'), StringDecoder.decode("", '\u00a0', '\u0004') + getMethods()[i]);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", 'F', '\u0004'), StringDecoder.decode("", 'H', '\u0005') + getMethods()[i] + StringDecoder.decode("", '\u0013', '\u009d', '\u0002'));
            return new Object[]{-4};
        }

        if (objects.length < 1) {
            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u00f6', '\u0005'), StringDecoder.decode("", 'n', '\0') + getMethods()[i] + StringDecoder.decode("", 'p', '\u0003'));
            return new Object[]{-50};
        }
        Object[] ret = null;

        switch (i) {
            case 0:
                ret = new Object[1];
                ret[0] = parseTablePair(objects[0]);
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", 'j', '\b', '\u0002'), StringDecoder.decode("", 'f', '\0') + getMethods()[i]);
                break;
            case 1:
                ret = new Object[1];
                ret[0] = parseTableInt(objects[0]);
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", 'J', '\u0001'), StringDecoder.decode("", ':', '\u0003') + getMethods()[i]);
                break;
            case 2:
                ret = new Object[1];
                ret[0] = parseTableIndex(objects[0]);
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u009f', '\u008c', '\u0003'), StringDecoder.decode("", '\u00d7', '"', '\0') + getMethods()[i]);
                break;
            default:


        }
        return ret;
    }

    @Override
    public String getNameSpace() {

        return StringDecoder.decode("", '\u001a', '\u0005');
    }

    @Override
    public String[] getMethods() {
        return methodNames;
    }

}
