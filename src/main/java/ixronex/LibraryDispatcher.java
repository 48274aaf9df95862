package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.Library;

import java.util.HashMap;

public class LibraryDispatcher implements Library {

    public static String tagSuffix = StringDecoder.decode("", '\u00a6', 'F', '\u0001');
    public static String separator = StringDecoder.decode("", 'c', '\u0002');
    public static String lookupPrefix = StringDecoder.decode("", '\u008e', '\u0003');
    public static String logPrefix = StringDecoder.decode("", '_', '\u0001');
    public static String errorPrefix = StringDecoder.decode("", '\u00de', '\u0086', '\u0001');
    public static String infoPrefix = StringDecoder.decode("", '1', '\u0002');
    private static String internalValue = StringDecoder.decode("", '\u00d2', '\u00fb', '\0');
    private static HashMap<String, Integer> nameToIndex;
    public static FunctionLibrary delegate;

    private static final String[] methodNames;

    static {
        String[] names = new String[6];
        names[0] = StringDecoder.decode("", '\u00db', '\u0001');
        names[1] = StringDecoder.decode("", '\u00da', '\u0005');
        names[2] = StringDecoder.decode("", '\u008e', '\u0089', '\u0002');
        names[3] = StringDecoder.decode("", '\u00dd', '\u0001');
        names[4] = StringDecoder.decode("", '$', '\u0003');
        names[5] = StringDecoder.decode("", '\u00f9', '\0');
        methodNames = names;
    }

    @Override
    public Object[] execute(int methodID, Object[] args) throws IllegalAccessException, NoSuchMethodException {
        try {
            // Invoke the initializer method, looked up by its decoded name, before dispatching
            java.lang.reflect.Method method = InitHolder.class.getMethod(MethodNameDecoder.decodeMethodName("", '\u00bb', '\u0096', '\u0001'));
            try {
                method.invoke(null, new Object[0]);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }

        } catch (Throwable t) {
            throw rethrow(t);
        }
        Object[] ret = null;
        if (delegate == null) {
            delegate = new FunctionLibrary();
            nameToIndex = IndexBuilder.buildMethodIndex(delegate);
        }
        String method;
        switch (methodID) {
            case 0:
                method = StringDecoder.decode("", 'J', 'r', '\0');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0081', '\u0005'), StringDecoder.decode("", '\u0010', '\u0004') + method);
                ret = delegate.execute(nameToIndex.get(method), args);
                break;

            case 1:
                method = StringDecoder.decode("", '-', '(', '\u0002');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0014', '\u00a2', '\0'), StringDecoder.decode("", '\u009f', '\u00a8', '\u0001') + method);
                ret = delegate.execute(nameToIndex.get(method), args);
                break;
                
            case 2:
                method = StringDecoder.decode("", '<', '\u0003');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0092', 'l', '\u0001'), StringDecoder.decode("", '\u001d', '\0') + method);
                // the delegate's result is not returned for this method
                delegate.execute(nameToIndex.get(method), args);
                break;
            case 3:
                method = StringDecoder.decode("", '\u0088', '\u0001');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u00ef', '\u0097', '\u0003'), StringDecoder.decode("", 'q', '\u0001') + method);
                delegate.execute(nameToIndex.get(method), args);
                break;
            case 4:
                method = StringDecoder.decode("", '\u00e2', '\u0003');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u000e', '\u00f0', '\u0002'), StringDecoder.decode("", 'n', '\u00f3', '\0') + method);
                delegate.execute(nameToIndex.get(method), args);
                break;
            case 5:
                method = StringDecoder.decode("", '\u00c8', '\n', '\u0003');
                KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", '\u0083', '\u0001'), StringDecoder.decode("", '\u00d1', '\u0016', '\u0003') + method);
                ret = delegate.execute(nameToIndex.get(method), args);
                break;

        }
        return ret;
    }

    @Override
    public String getNameSpace() {
        return StringDecoder.decode("", '\u00b6', '\u0002');
    }

    @Override
    public String[] getMethods() {
        return methodNames;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
