package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.Library;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LibraryBridge implements Library {
	private static final String[] methodNames;
	private static final String blankPlaceholderA = "";
	private static final String blankPlaceholderB = "";
	private static String encodedText01;
	private static String encodedText02;
	private static String encodedText03;
	private static String encodedText04;
	private static String encodedText05;
	private static String encodedText06;
	private static String encodedText07;
	private static String encodedText08;
	private static String encodedText09;
	private static String encodedText10;
	private static String encodedText11;
	private static String encodedText12;
	private static String encodedText13;
	private static String encodedText14;
	private static String encodedText15;
	private static String encodedText16;
	private static String encodedText17;
	private static String encodedText18;
	private static String encodedText19;

	static {
		try {
			encodedText10 = "";
			encodedText18 = "";
			encodedText04 = "";
			encodedText14 = "";
			encodedText08 = "";
			encodedText16 = "";
			encodedText02 = "";
			encodedText05 = "";
			encodedText12 = "";
			encodedText09 = "";
			encodedText17 = "";
			encodedText03 = "";
			encodedText06 = "";
			encodedText13 = "";
			encodedText07 = "";
			encodedText15 = "";
			encodedText01 = "";
			encodedText19 = "";
			encodedText11 = "";
			encodedText01 = StringDecoder.decodeShort(encodedText01, '$', '\u0000');
			encodedText02 = StringDecoder.decodeShort(encodedText02, '\u00df', '\u0000');
			encodedText03 = StringDecoder.decodeLong(encodedText03, 'f', '\n', '\u0001');
			encodedText04 = StringDecoder.decodeShort(encodedText04, '}', '\u0005');
			encodedText05 = StringDecoder.decodeShort(encodedText05, '\u00a7', '\u0005');
			encodedText06 = StringDecoder.decodeShort(encodedText06, '\u0016', '\u0004');
			encodedText07 = StringDecoder.decodeLong(encodedText07, '\u00e1', '\u0097', '\u0002');
			encodedText08 = StringDecoder.decodeShort(encodedText08, 'r', '\u0005');
			encodedText09 = StringDecoder.decodeLong(encodedText09, '\u0083', '}', '\u0002');
			encodedText10 = StringDecoder.decodeLong(encodedText10, '\u0001', 'J', '\u0001');
			encodedText11 = StringDecoder.decodeShort(encodedText11, '\u00ce', '\u0005');
			encodedText12 = StringDecoder.decodeShort(encodedText12, '>', '\u0005');
			encodedText13 = StringDecoder.decodeShort(encodedText13, '\u0014', '\u0001');
			encodedText14 = StringDecoder.decodeLong(encodedText14, '\u00d2', '\u0016', '\u0002');
			encodedText15 = StringDecoder.decodeShort(encodedText15, '\u00a3', '\u0002');
			encodedText16 = StringDecoder.decodeLong(encodedText16, '\u00b7', 'n', '\u0000');
			encodedText17 = StringDecoder.decodeShort(encodedText17, '\u00f6', '\u0003');
			encodedText18 = StringDecoder.decodeLong(encodedText18, 'c', '\u0089', '\u0003');
			encodedText19 = StringDecoder.decodeLong(encodedText19, '\t', 'W', '\u0002');
			String[] names = new String[20];
			names[0] = StringDecoder.decodeLong("", '\u00d1', '5', '\u0003');
			names[1] = StringDecoder.decodeShort("", '1', '\u0001');
			names[2] = StringDecoder.decodeShort("", 'h', '\u0004');
			names[3] = "";
			names[4] = StringDecoder.decodeShort("", '\u00e8', '\u0000');
			names[5] = StringDecoder.decodeLong("", 'P', '\u001d', '\u0002');
			names[6] = "";
			names[7] = StringDecoder.decodeShort("", 'L', '\u0002');
			names[8] = StringDecoder.decodeShort("", '\u00e8', '\u0005');
			names[9] = StringDecoder.decodeShort("", '\u0087', '\u0002');
			names[10] = StringDecoder.decodeShort("", '\u0091', '\u0004');
			names[11] = StringDecoder.decodeShort("", '\u00e5', '\u0004');
			names[12] = StringDecoder.decodeLong("", '\u00b1', '\u0099', '\u0002');
			names[13] = StringDecoder.decodeLong("", '\u00c4', '8', '\u0003');
			names[14] = StringDecoder.decodeShort("", '\u00eb', '\u0004');
			names[15] = StringDecoder.decodeShort("", '\u00c5', '\u0005');
			names[16] = StringDecoder.decodeLong("", '\u00af', '\u0084', '\u0002');
			names[17] = StringDecoder.decodeShort("", '\u00df', '\u0000');
			names[18] = StringDecoder.decodeLong("", '\u008d', 'd', '\u0003');
			names[19] = StringDecoder.decodeShort("", '\u00ed', '\u0001');
			methodNames = names;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public Object[] execute(int i, Object[] params) {
		Method method;
		try {
			method = ActionHost.class.getMethod(MethodNameDecoder.lookupMethodName("", '\u00fb', '\u0004'));
			try {
				method.invoke(null, new Object[0]);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}

			Logger logger = KonyApplication.bМММ041C041C041C041C041C();
			logger.log(1, StringDecoder.decodeShort("", ':', '\u0001'),
					StringDecoder.decodeLong("", 'K', 'à', '\u0001') + methodNames[i]);

			Object result = "";
			switch (i) {
			default:
				return null;
			case 0:
				result = BridgeFunctions.exportedCall0((String)(params != null && params.length > 0 ? params[0] : null));
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u00f8', '\u0003'),
						StringDecoder.decodeShort("", '.', '\u0001') + methodNames[i]);
				break;
			case 1:
				result = BridgeFunctions.exportedValue1;
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", 'A', '\u0005'),
						StringDecoder.decodeLong("", '\u00ad', 'ê', '\u0000') + methodNames[i]);
				break;
			case 2:
				result = BridgeFunctions.exportedCall2();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u008f', '\u0004'),
						StringDecoder.decodeShort("", '\n', '\u0001') + methodNames[i]);
				break;
			case 3:
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", 'ò', '¡', '\u0001'),
						StringDecoder.decodeLong("", 'i', 'Ú', '\u0003') + methodNames[i]);
				break;
			case 4:
				result = BridgeFunctions.exportedCall4();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", '\u0001', '3', '\u0000'),
						StringDecoder.decodeLong("", 'a', '\u001b', '\u0000') + methodNames[i]);
				break;
			case 5:
				result = BridgeFunctions.exportedCall5();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", '\u001d', '/', '\u0003'),
						StringDecoder.decodeLong("", '\u00a1', '§', '\u0002') + methodNames[i]);
				break;
			case 6:
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", '\u000e', 'n', '\u0001'),
						StringDecoder.decodeShort("", 'P', '\u0001') + methodNames[i]);
				break;
			case 7:
				result = BridgeFunctions.exportedCall7();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u00bf', '\u0001'),
						StringDecoder.decodeShort("", '4', '\u0000') + methodNames[i]);
				break;
			case 8:
				result = BridgeFunctions.exportedCall8();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", 'Ð', '\u0002'),
						StringDecoder.decodeShort("", 'G', '\u0003') + methodNames[i]);
				break;
			case 9:
				result = BridgeFunctions.exportedCall9(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u0013', '\u0003'),
						StringDecoder.decodeShort("", 'I', '\u0003') + methodNames[i]);
				break;
			case 10:
				result = BridgeFunctions.exportedCall10(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", 'n', '\u0001'),
						StringDecoder.decodeShort("", '-', '\u0002') + methodNames[i]);
				break;
			case 11:
				result = BridgeFunctions.exportedCall11(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", 's', '\u0098', '\u0001'),
						StringDecoder.decodeShort("", '0', '\u0005') + methodNames[i]);
				break;
			case 12:
				result = BridgeFunctions.exportedCall12(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u00ac', '\u0000'),
						StringDecoder.decodeLong("", 'À', 'o', '\u0002') + methodNames[i]);
				break;
			case 13:
				result = BridgeFunctions.exportedCall13(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u001e', '\u0003'),
						StringDecoder.decodeShort("", 'V', '\u0000') + methodNames[i]);
				break;
			case 14:
				result = BridgeFunctions.exportedCall14();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u00e7', '\u0004'),
						StringDecoder.decodeLong("", '\u0083', 'W', '\u0001') + methodNames[i]);
				break;
			case 15:
				result = BridgeFunctions.exportedCall15();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", 'k', 'á', '\u0002'),
						StringDecoder.decodeShort("", '\t', '\u0005') + methodNames[i]);
				break;
			case 16:
				result = BridgeFunctions.exportedCall16();
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", '\u0088', 'C', '\u0002'),
						StringDecoder.decodeShort("", 'f', '\u0001') + methodNames[i]);
				break;
			case 17:
				result = BridgeFunctions.exportedCall17(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", 'M', '\u0004'),
						StringDecoder.decodeShort("", '\u00cc', '\u0000') + methodNames[i]);
				break;
			case 18:
				result = BridgeFunctions.exportedCall18(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeShort("", '\u00da', '\u0000'),
						StringDecoder.decodeLong("", 'T', '\u00cd', '\u0000') + methodNames[i]);
				break;
			case 19:
				result = BridgeFunctions.exportedCall19(params);
				logger = KonyApplication.bМММ041C041C041C041C041C();
				logger.log(1, StringDecoder.decodeLong("", '\u008f', '#', '\u0002'),
						StringDecoder.decodeLong("", '\u0011', 'Ê', '\u0002') + methodNames[i]);
				break;
			}
			if (result != null) {
				return new Object[]{result};
			}
			return null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public String[] getMethods() {
		return methodNames;
	}

	@Override
	public String getNameSpace() {
		return StringDecoder.decodeShort("", 'T', '\u0004');
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
