package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.Library;

public class CompatLibrary implements Library {

    public static String prefix = StringDecoder.decode("", '{', '\u0005');

    @Override
    public final Object[] execute(int i, Object[] params) {
        KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '/', '\u0001'), StringDecoder.decode("", '\u00d0', '>', '\u0001') + getMethods()[i]);
        if (i == 0) {
            ArgumentConverter.convertFirst(params);

            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", ' ', '\u0003'), StringDecoder.decode("", '`', '\u0011', '\u0002') + getMethods()[i]);
            return null;

        } else if (i == 1) {
            Object table = ArgumentConverter.convertSecond(params);

            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u008d', 'X', '\u0003'), StringDecoder.decode("", '\u0087', '`', '\u0003') + getMethods()[i]);
            return new Object[]{table};

        } else if (i == 2) {
            Object table = ArgumentConverter.convertThird(params);

            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u00ff', '\u0004'), StringDecoder.decode("", '\u00bd', '\u0005') + getMethods()[i]);
            return new Object[]{table};
        } else if (i == 3) {
            Object table = ArgumentConverter.convertFourth(params);

            KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", 'C', '\0'), StringDecoder.decode("", '\u0092', '\u0003') + getMethods()[i]);
            return new Object[]{table};
        }
        return null;
    }


    public final static String[] methodNames = {
            StringDecoder.decode("", '\u0087', '\u0004'),
            StringDecoder.decode("", 'g', 'R', '\0'),
            StringDecoder.decode("", ',', '\u0005'),
            StringDecoder.decode("", '\'', '\u0005')};

    @Override
    public String getNameSpace() {
        return StringDecoder.decode("", '6', '\u0005');
    }

    @Override
    public String[] getMethods() {
        return methodNames;
    }

    public static boolean initialized = false;

}
