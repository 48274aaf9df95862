package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.JSLibrary;
import com.konylabs.vm.LuaTable;

public class ObjectLibrary extends JSLibrary
{
  private static String configKey = "";
  private static String sessionKey = "";
  private static String fieldKey = "";
  private static final String[] methodNames = { library.StringDecoder.decodeKeyed(""
	, '\u00ba', '\\', '\u0001'), library.StringDecoder.decode("", '8', '\0'), library.StringDecoder.decode(
	"", '\u00f1', '\u0001') };

  private static String libName = "";

  // Decodes the string constants at class load.
  static
  {
    libName = library.StringDecoder.decode(libName, 'Y', '\u0002');

    configKey = library.StringDecoder.decodeKeyed(configKey, '\u00b9', 'i', '\u0003');
    sessionKey = library.StringDecoder.decode(sessionKey, '\u0006', '\u0001');
    fieldKey = library.StringDecoder.decode(fieldKey, '|', '\0');
  }

  @Override
  public Object createInstance(Object[] args, long instanceID)
  {
    return new SessionHandle(instanceID);
  }

  @Override
  public Object[] execute(int index, Object[] params)
  {
    KonyApplication.bМММ041C041C041C041C041C().log(1, library
      .StringDecoder.decode("", 'W', '\u0005'), library.StringDecoder.decode("", '~', '\0') + methodNames[index]);
    Object[] result = null;
    SessionHandle handle = null;

    if ((params != null) && (params.length != 0)) {
      handle = (SessionHandle)params[0];
    }
    if (handle == null) {
      KonyApplication.bМММ041C041C041C041C041C().log(1, library
        .StringDecoder.decode("", '1', '\u0003'), library.StringDecoder.decode("", '\u00a3', '\u0004') +
        methodNames[index] + library.StringDecoder.decodeKeyed("", '2', '\u0007', '\u0001'));
      return null;
    }
    switch (index) {
    case 0:
      handle.configure(((LuaTable)params[1]).map);
      KonyApplication.bМММ041C041C041C041C041C().log(1, library
        .StringDecoder.decodeKeyed("", 'V', '\u00d1', '\u0002'), library.StringDecoder.decode("", '\u00c2', '\0') + methodNames[index]);

      break;
    case 1:
      ResultValue value = handle.fetchResult();
      KonyApplication.bМММ041C041C041C041C041C().log(1, library
        .StringDecoder.decodeKeyed("", 'j', '\u0098', '\0'), library.StringDecoder.decode("", 'r', '\u0001') +
        methodNames[index]);
      if (value != null) result = new Object[] { value };
      break;
    case 2:
      handle.release();
      KonyApplication.bМММ041C041C041C041C041C().log(1, library
        .StringDecoder.decodeKeyed("", '\u0085', '@', '\u0001'), library.StringDecoder.decode("", '\u00d5', '\u0003') +
        methodNames[index]);
    }
    return result;
  }

  @Override
  public String[] getMethods()
  {
    return methodNames;
  }

  @Override
  public String getNameSpace()
  {
    return library.StringDecoder.decodeKeyed("", '*', 'E', '\0');
  }
}
