package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.JSLibrary;

import java.util.ArrayList;

public class FileLibrary2 extends JSLibrary
{
  public static String dirPrefix = "";
  public static String fileSuffix = "";
  public static String errorPrefix = "";
  public static String messageTag = "";
  public static String messageTag2 = "";
  public static String keyName = "";
  public static String readMode = "";

  private static String separator = "";
  public static String tempPath = "";
  public static final String[] methodNames = { library.StringDecoder.decodeKeyed(""
	, '\u0093', '\u00ae', '\u0003'), library.StringDecoder.decode("", '\f', '\0'), library.StringDecoder.decodeKeyed(""
	, '\u00d0', '\u00a7', '\u0002'), library.StringDecoder.decode("", '\u00a6', '\u0001'), library
	.StringDecoder.decodeKeyed("", 'B', '^', '\u0002'), library.StringDecoder.decodeKeyed(""
	, 'b', '\u0087', '\0'), library.StringDecoder.decodeKeyed("", '\u0086', 'i', '\0'), library
	.StringDecoder.decode("", '?', '\u0004') };

  // Decodes the string constants at class load.
  static
  {
    separator = library.StringDecoder.decode(separator, '/', '\u0002');
    tempPath = library.StringDecoder.decodeKeyed(tempPath, 'Q', '\u00e2', '\u0001');
    dirPrefix = library.StringDecoder.decodeKeyed(dirPrefix, '\u00f9', '\u00fa', '\u0002');
    fileSuffix = library.StringDecoder.decodeKeyed(fileSuffix, '\u00db', '\u0082', '\u0003');
    errorPrefix = library.StringDecoder.decodeKeyed(errorPrefix, ')', 'D', '\0');
    messageTag = library.StringDecoder.decodeKeyed(messageTag, '#', '\u00a7', '\u0002');
    messageTag2 = library.StringDecoder.decodeKeyed(messageTag2, '5', '\u0019', '\u0001');

    keyName = library.StringDecoder.decode(keyName, 'H', '\u0002');
    readMode = library.StringDecoder.decodeKeyed(readMode, '\u00b8', '\u00e7', '\u0003');
  }

  @Override
  public Object[] execute(int methodIndex, Object[] params)
  {
    FileOperations fileOps = new FileOperations();

    KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
      "", '`', '\u0002'), library.StringDecoder.decode("", '\u00f7', '\u0003') + methodNames[methodIndex]);

    Object[] result = null;

    switch (methodIndex) {
    case 0:
      result = new Object[] { fileOps.readData(params) };
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decodeKeyed(""
        , '\u0090', '\u00f9', '\0'), library.StringDecoder.decode("", ')', '\u0003') + methodNames[methodIndex]);

      break;
    case 1: {
      ArrayList<String> entries = fileOps.listEntries();
      if (entries != null) result = new Object[] { entries };
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
        "", '\u00f1', '\u0004'), library.StringDecoder.decodeKeyed("", '\u008f', '\u0011', '\u0003') + methodNames[methodIndex]);

      break;
    }
    case 2:
      fileOps.writeData(params);
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
        "", '\u00b3', '\u0002'), library.StringDecoder.decode("", '\u00a2', '\0') + methodNames[methodIndex]);

      break;
    case 3: {
      ArrayList<String> names = fileOps.listNames();
      if (names != null) result = new Object[] { names };
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decodeKeyed(""
        , '\u000f', '\u008b', '\0'), library.StringDecoder.decode("", '\u0091', '\0') + methodNames[methodIndex]);

      break;
    }
    case 4: {
      ArrayList<String> paths = fileOps.listPaths();
      if (paths != null) result = new Object[] { paths };
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
        "", '\u0019', '\u0001'), library.StringDecoder.decode("", '\u00d0', '\0') + methodNames[methodIndex]);

      break;
    }
    case 5:
      fileOps.removeData(params);
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
        "", '\u00de', '\u0002'), library.StringDecoder.decode("", 's', '\u0005') + methodNames[methodIndex]);

      break;
    case 6:
      fileOps.updateData(params);
      KonyApplication.bМММ041C041C041C041C041C().log(1, library.StringDecoder.decode(
        "", '\u00e1', '\u0003'), library.StringDecoder.decode("", '\u00bd', '\u0005') + methodNames[methodIndex]);

      break;
    case 7:
      KonyApplication.bМММ041C041C041C041C041C().log(0,
        library.StringDecoder.decode("", '\u00d9', '\u0005'),
        library.StringDecoder.decodeKeyed("", '@', '{', '\0'));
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
    return "";
  }
}
