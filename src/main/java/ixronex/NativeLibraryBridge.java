/*
 * Registers a library of six named methods with the Kony runtime and forwards each call, chosen by
 * index, to a NativeModule. On the first execute call it creates the module and builds a table
 * from method name to the module's own index through IndexBuilder. Each case looks up its name in
 * that table and passes the caller's args to module.execute. Every call is logged on entry and
 * again inside its case, and only index 1 returns the module's result.
 */
package ixronex;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.Library;

import java.util.HashMap;

public class NativeLibraryBridge implements Library
{
	private static String key = "";
	private static Library module;
	/**
	 * Filled together with module, so it is non-null whenever module is.
	 */
	private static HashMap<String, Integer> indexes;

	static
	{
		key = StringDecoder.decode(key, (char) 16, (char) 3);
	}

	/**
	 * Position i matches case i in execute; getMethods hands out this same array.
	 */
	public static final String[] methodNames = {
			StringDecoder.decode("", (char) 232, (char) 5),
			StringDecoder.decodeExtended("", (char) 169, 'a', (char) 3),
			StringDecoder.decodeExtended("", (char) 113, 'U', (char) 2),
			StringDecoder.decode("", (char) 237, (char) 5),
			StringDecoder.decodeExtended("", (char) 121, (char) 4, (char) 2),
			StringDecoder.decodeExtended("", (char) 67, 'X', (char) 3),
	};

	@Override
	public String getNameSpace()
	{
		// The namespace is decoded again on each call rather than cached.
		return StringDecoder.decode("", (char) 169, (char) 3);
	}

	@Override
	public Object[] execute(int index, Object[] args) throws IllegalAccessException, NoSuchMethodException
	{
		// methodNames[index] is read here, so an index outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException before the switch.
		KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", (char) 228, (char) 2),
				StringDecoder.decodeExtended("", (char) 158, 'D', (char) 1) + methodNames[index]);

		// The backing module and its name-to-index table are created on first use
		if (NativeLibraryBridge.module == null)
		{
			module = new NativeModule();
			indexes = IndexBuilder.buildMethodIndex(module);
		}

		switch (index)
		{
			case 0 :
				// If the name is missing from indexes, get returns null and intValue throws
				// NullPointerException.
				module.execute(indexes.get(StringDecoder.decode("", (char) 209, (char) 5)).intValue(), args);
				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeExtended("", (char) 241, (char) 225, (char) 1),
						StringDecoder.decode("", (char) 200, (char) 0) + methodNames[index]);
				return null;

			case 1 :
				// The only case that returns the module's result to the caller.
				Object[] objects = module.execute(indexes.get(StringDecoder.decodeExtended("", (char) 212, (char) 180, (char) 3)).intValue(), args);

				KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", (char) 239, (char) 3),
						StringDecoder.decode("", (char) 187, (char) 2) + methodNames[index]);
				return objects;

			case 2 :
				KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", (char) 109, (char) 0),
						StringDecoder.decodeExtended("", (char) 1, 'Ë', (char) 1) + methodNames[index]);

				module.execute(indexes.get(StringDecoder.decode("", (char) 51, (char) 2)).intValue(), args);
				return null;

			case 3 :
				// This case logs twice before forwarding and not after it.
				KonyApplication.bМММ041C041C041C041C041C()
						.log(1, StringDecoder.decode("", (char) 120, (char) 0),
								StringDecoder.decode("", (char) 248, (char) 5) + methodNames[index]);

				KonyApplication.bМММ041C041C041C041C041C().log(1,
						StringDecoder.decodeExtended("", (char) 148, (char) 217, (char) 3),
						StringDecoder.decodeExtended("", (char) 200, 'Y', (char) 0) + methodNames[index]);

				module.execute(indexes.get(StringDecoder.decode("", (char) 115, (char) 3)).intValue(), args);
				return null;

			case 4 :
				module.execute(indexes.get(StringDecoder.decode("", (char) 134, (char) 4)).intValue(), args);

				KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decode("", (char) 157, (char) 5),
						StringDecoder.decode("", (char) 6, (char) 0) + methodNames[index]);
				return null;

			case 5 :
				module.execute(indexes.get(StringDecoder.decode("", (char) 101, (char) 3)).intValue(), args);

				KonyApplication.bМММ041C041C041C041C041C().log(1, StringDecoder.decodeExtended("", (char) 20, 'e', (char) 1),
						StringDecoder.decode("", (char) 187, (char) 3) + methodNames[index]);
				return null;

		}

		return null;
	}

	@Override
	public String[] getMethods()
	{
		return methodNames;
	}
}
