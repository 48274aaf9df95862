package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaError;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("rawtypes")
public class FileLibrary extends JSLibrary {

    /** Indexes into methodNames; execute() dispatches on them. */
    private final static int FILE_METHOD_APPENDTEXT       = 0;
    private final static int FILE_METHOD_WRITETEXT        = 1;
    private final static int FILE_METHOD_SETFLAG          = 2;
    private final static int FILE_METHOD_READTEXT         = 3;
    private final static int FILE_METHOD_SIZE             = 4;
    private final static int FILE_METHOD_EXISTS           = 5;
    private final static int FILE_METHOD_LASTMODIFIED     = 6;
    private final static int FILE_METHOD_LENGTH           = 7;
    private final static int FILE_METHOD_DELETE           = 8;
    private final static int FILE_METHOD_LIST             = 9;
    private final static int FILE_METHOD_MKDIR            = 10;
    private final static int FILE_METHOD_RENAME           = 11;

    private static final String[] methodNames = { 
    		StringDecoder.decodeWithKey("", 'i', '\u0004'),
    		StringDecoder.decodeWithSalt("", '\u00eb', '\u00be', '\u0002'),
    		StringDecoder.decodeWithKey("", 'X', '\u0002'),
    		StringDecoder.decodeWithKey("", ')', '\u0003'),
    		StringDecoder.decodeWithSalt("", '\u00fc', '\u00cc', '\0'),
    		StringDecoder.decodeWithSalt("", '\u008a', 'i', '\u0002'),
    		StringDecoder.decodeWithSalt("", '\u00e2', '4', '\u0001'),
    		StringDecoder.decodeWithSalt("", '\u00fa', '\u00e9', '\u0003'),
    		StringDecoder.decodeWithSalt("", '\u0001', '4', '\0'),
    		StringDecoder.decodeWithSalt("", '^', '0', '\u0001'),
    		StringDecoder.decodeWithKey("", 'W', '\0'),
    		StringDecoder.decodeWithKey("", '\u0014', '\u0001')};

    private static String encodedName1 = "";
    private static String encodedName2 = "";
    private static String encodedName3 = "";
    private static String encodedName4 = "";
    private static String encodedName5 = "";
    private static String encodedName6 = "";
    private static String encodedName7 = "";
    private static String encodedName8 = "";
    private static String encodedName9 = "";
    private static String encodedName10 = "";
    private static String encodedName11 = "";
    private static String encodedName12 = "";
    private static String encodedName13 = "";
    
     static {
     {
  		
    	 encodedName1 = StringDecoder.decodeWithKey(encodedName1, '\u00d9', '\u0001');
         encodedName2 = StringDecoder.decodeWithSalt(encodedName2, '\u00c4', 'i', '\u0002');
         encodedName3 = StringDecoder.decodeWithKey(encodedName3, '\u00d0', '\u0001');
         encodedName4 = StringDecoder.decodeWithKey(encodedName4, '\u0090', '\u0003');
         encodedName5 = StringDecoder.decodeWithSalt(encodedName5, '\\', '\u00ea', '\0');

         encodedName6 = StringDecoder.decodeWithSalt(encodedName6, 'A', '\u0099', '\0');
         encodedName7 = StringDecoder.decodeWithSalt(encodedName7, '3', '\u00d1', '\0');
         encodedName8 = StringDecoder.decodeWithKey(encodedName8, '!', '\0');
         encodedName9 = StringDecoder.decodeWithSalt(encodedName9, '\u00c5', '\u009c', '\u0001');
         encodedName10 = StringDecoder.decodeWithSalt(encodedName10, '\u00ea', 'l', '\0');
         encodedName11 = StringDecoder.decodeWithSalt(encodedName11, '\u0012', '(', '\u0003');
         encodedName12 = StringDecoder.decodeWithKey(encodedName12, '\u0098', '\u0002');
         encodedName13 = StringDecoder.decodeWithSalt(encodedName13, '\u001b', '|', '\u0001');
    }
    }
    
    @Override
    public Object createInstance(Object[] args, long stateHandle) {
        if (args.length > 0) {
            Object filePathOrFile = args[0];
            if (filePathOrFile instanceof String) {
                return new FileHandle((String) filePathOrFile, stateHandle);

            } else if (filePathOrFile instanceof File) {
                return new FileHandle((File) filePathOrFile, stateHandle);
            }
        }

        return null;
    }

@Override
public Object[] execute(int methodIndex, Object[] args)
		throws IllegalAccessException, NoSuchMethodException {
	try {
		// Invoke a static check reflectively; its own exception is passed on unwrapped
		String methodName = MethodNameDecoder.lookup("", '\u00e2', '{', '\u0003');
		Method method = ReflectionProbe.class.getMethod(methodName);

		try {
			method.invoke(null, new Object[0]);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}

		Object[] returnValues = null;
		int paramCount = args.length;
		KonyApplication.bМММ041C041C041C041C041C().log(
				1, StringDecoder.decodeWithSalt("", '\u0083', '?', '\0'),
				StringDecoder.decodeWithSalt("", '\u00bc', '\n', '\u0003')
						+ methodNames[methodIndex]);
		// Throw error if handle not found
		FileHandle fileHandle = paramCount >= 1 ? (FileHandle) args[0] : null;
		if (fileHandle == null) {
			KonyApplication.bМММ041C041C041C041C041C().log(
					1, StringDecoder.decodeWithKey("", 'M', '\u0001'),
					StringDecoder.decodeWithKey("", '\u0089', '\u0003')
							+ methodNames[methodIndex]
							+ StringDecoder.decodeWithKey("", '\u00ee', '\u0005'));
			throw new LuaError(StringDecoder.decodeWithSalt("", '\u00b5', 'W', '\u0003'), 100);
		}

		Object returnVal = null;
		switch (methodIndex) {
		case FILE_METHOD_APPENDTEXT: {
			String param1 = paramCount >= 2 ? (String) args[1] : null;
			String param2 = paramCount >= 3 ? (String) args[2] : null;
			returnVal = fileHandle.appendText(param1, param2);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '^', '\u0002'),
						(StringDecoder.decodeWithKey("", '\'', '\u0001') + methodNames[methodIndex]));
			break;
		}
		case FILE_METHOD_WRITETEXT: {
			String param1 = paramCount >= 2 ? (String) args[1] : null;
			String param2 = paramCount >= 3 ? (String) args[2] : null;
			returnVal = fileHandle.writeText(param1, param2);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '\u00e5', '\u0001'),
						(StringDecoder.decodeWithKey("", '\u00d0', '\u0004') + methodNames[methodIndex]));
			break;
		}
		case FILE_METHOD_SETFLAG: {
			Boolean param1 = paramCount >= 2 ? (Boolean) args[1] : Boolean.FALSE;
				fileHandle.setFlag(param1);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithSalt("", 'v', 'C', '\u0001'),
						(StringDecoder.decodeWithKey("", '8', '\u0005') + methodNames[methodIndex]));
			break;
		}
		case FILE_METHOD_READTEXT: {
			String param1 = paramCount >= 2 ? (String) args[1] : null;
			returnVal = fileHandle.readText(param1);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '\u00bb', '\0'),
						(StringDecoder.decodeWithKey("", '\u00ea', '\u0004') + methodNames[methodIndex]));
			break;
		}
		case FILE_METHOD_SIZE: 
			returnVal = fileHandle.size();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '\t', '\u0003'),
						(StringDecoder.decodeWithKey("", 'j', '\u0002') + methodNames[methodIndex]));
			break;
		case FILE_METHOD_EXISTS: 
			returnVal = fileHandle.exists();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '6', '\u0005'),
						(StringDecoder.decodeWithSalt("", 'R', '\b', '\u0002') + methodNames[methodIndex]));
			break;
		case FILE_METHOD_LASTMODIFIED:
			returnVal = fileHandle.lastModified();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithSalt("", '\u00f2', '\u00d4', '\u0003'),
						(StringDecoder.decodeWithSalt("", '\u00c7', '\u0005', '\u0002') + methodNames[methodIndex]));
			break;
		case FILE_METHOD_LENGTH: 
			returnVal = fileHandle.length();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithSalt("", '\u0095', 'v', '\u0001'),
						(StringDecoder.decodeWithSalt("", '\u00a7', '?', '\0') + methodNames[methodIndex]));
			break;
		case FILE_METHOD_DELETE: {
			returnVal = fileHandle.delete();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithSalt("", '\u0018', '#', '\u0001'),
						(StringDecoder.decodeWithKey("", '\u0007', '\u0003') + methodNames[methodIndex]));

			break;
		}
		case FILE_METHOD_LIST: {
			returnVal = fileHandle.list();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithSalt("", '^', '<', '\u0002'),
						(StringDecoder.decodeWithKey("", '\u00e8', '\u0005') + methodNames[methodIndex]));

			break;
		}
		case FILE_METHOD_MKDIR:
			returnVal = fileHandle.mkdir();
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", 'I', '\u0005'),
						(StringDecoder.decodeWithSalt("", '\u0003', '\u00e4', '\0') + methodNames[methodIndex]));

			break;
		case FILE_METHOD_RENAME: {
			Object param1 = paramCount >= 2 ? args[1] : null;
			Boolean param2 = paramCount >= 3 ? (Boolean) args[2] : Boolean.FALSE;
			returnVal = fileHandle.rename(param1, param2);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeWithKey("", '[', '\u0005'),
						(StringDecoder.decodeWithKey("", '|', '\u0002') + methodNames[methodIndex]));
			break;
		}
		default:
			break;

		}

		if (returnVal != null) {
			returnValues = new Object[] { returnVal };
		}

		return returnValues;
	} catch (Throwable localThrowable) {
		throw sneakyThrow(localThrowable);
	}
}
private static <T extends Throwable> RuntimeException sneakyThrow(
		Throwable t) throws T {
	throw (T) t;
}
    


    @Override
    public String[] getMethods() {
        return methodNames;
    }

    @Override
    public String getNameSpace() {
        return StringDecoder.decodeWithKey("", 'H', '\0');
    }
}
