/*
 * Provides a JavaScript VM object that keeps lists of callback functions per event name. Every
 * property write goes through setTable, which stores the value through the superclass and then,
 * for a set of recognised property names, picks an event name and passes the value to addListener.
 * addListener keeps only Function values under a fixed set of accepted names, appending them to a
 * per-name list; removeListener and getListeners work on that same table. The constructor holds a
 * persistent VM handle in an inherited field, which releaseNative disposes of.
 */
package ixronex;

import com.konylabs.js.api.KonyJSObject;
import com.konylabs.vm.Function;
import com.konylabs.vmintf.KonyJSVM;

import java.util.ArrayList;
import java.util.Hashtable;

public class JsEventObject extends KonyJSObject
{
	private static String eventKey = "";
	/**
	 * Maps each interned event name to its callbacks in registration order; adding the same
	 * function twice stores it twice.
	 */
	private Hashtable<String, ArrayList<Function>> listeners = new Hashtable<String, ArrayList<Function>>();

	static
	{
		eventKey = StringDecoder.decode(eventKey, 'f', (char) 1);
	}

	/**
	 * The handle from createPersistent must later be released through releaseNative.
	 */
	public JsEventObject(long lnum) {
        this.bЖ04160416Ж0416041604160416 = KonyJSVM.createPersistent(lnum);
	}

	/**
	 * The VM builds the object from a decoded type name with no arguments, and the result is cast,
	 * so a VM object of another class fails with ClassCastException; other exceptions are rethrown
	 * unchanged.
	 */
	public static JsEventObject createJsObject()
	{
		try
		{
			JsEventObject jsObject = (JsEventObject) KonyJSVM
					.createJSObject(StringDecoder.decodeExtended("", (char) 29, (char) 124, (char) 2), new Object[] {});
			return jsObject;
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public void releaseNative()
	{
		// Zeroing the handle after disposal means a second call finds 0 and skips
		// disposePersistent.
		if (this.bЖ04160416Ж0416041604160416 != 0L)
		{
			KonyJSVM.disposePersistent(this.bЖ04160416Ж0416041604160416);
			this.bЖ04160416Ж0416041604160416 = 0L;
		}

	}

	@Override
	public void setTable(Object key, Object value)
	{
		try
		{
			// The value is stored before any event mapping, so it is kept even when the key is not
			// an event property or the value is not a Function; a non-String key then fails the
			// cast below.
			super.setTable(key, value);
			// Decoded names are compared by identity against the interned property name
			String propertyName = ((String) key).intern();
			String eventName;
			if (propertyName == StringDecoder.decode("", (char) 158, (char) 5))
			{
				eventName = StringDecoder.decodeExtended("", (char) 187, (char) 247, (char) 1);
			}
			else if (propertyName == StringDecoder.decodeExtended("", (char) 27, (char) 96, (char) 1))
			{
				eventName = StringDecoder.decodeExtended("", (char) 35, 'v', (char) 0);
			}
			else if (propertyName == StringDecoder.decode("", (char) 92, (char) 4))
			{
				eventName = StringDecoder.decode("", (char) 221, (char) 3);
			}
			else if (propertyName == StringDecoder.decodeExtended("", (char) 238, 'Q', (char) 0))
			{
				eventName = StringDecoder.decode("", (char) 208, (char) 3);
			}
			else if (propertyName == StringDecoder.decodeExtended("", (char) 91, (char) 163, (char) 3))
			{
				eventName = StringDecoder.decode("", (char) 126, (char) 5);
			}
			else
			{
				// Of these three names, the middle one registers and returns directly, while the
				// other two share the addListener call below.
				String otherEventName;
				if (propertyName == StringDecoder.decode("", (char) 39, (char) 4))
				{
					otherEventName = StringDecoder.decode("", (char) 232, (char) 1);
				}
				else if (propertyName == StringDecoder.decodeExtended("", (char) 250, 'F', (char) 3))
				{
					eventName = StringDecoder.decode("", (char) 243, (char) 0);
					this.addListener(eventName, value);
					return;
				}
				else if (propertyName == StringDecoder.decode("", (char) 206, (char) 5))
				{
					otherEventName = StringDecoder.decode("", (char) 66, (char) 3);
				}
				else
				{
					// An unrecognised property ends here with only the stored value.
					return;
				}

				this.addListener(otherEventName, value);
				return;
			}

			this.addListener(eventName, value);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public void addListener(String eventName, Object callback)
	{
		// Values that are not Functions are ignored without error.
		if (callback instanceof Function)
		{
			String internedName = eventName.intern();
			Function function = (Function) callback;
			// Only a fixed set of event names accepts listeners
			if (internedName != StringDecoder.decode("", (char) 87, (char) 5)
					&& internedName != StringDecoder.decode("", (char) 145, (char) 5)
					&& internedName != StringDecoder.decodeExtended("", (char) 137, (char) 254, (char) 2)
					&& internedName != StringDecoder.decodeExtended("", (char) 1, (char) 237, (char) 3)
					&& internedName != StringDecoder.decode("", (char) 177, (char) 1))
			{
				// Reached only when the name matched none of the five above; two more names are
				// accepted here, so seven names in all can hold listeners.
				if (internedName != StringDecoder.decodeExtended("", (char) 25, 'z', (char) 2)
						&& internedName != StringDecoder.decode("", (char) 231, (char) 4))
				{
					return;
				}
			}

			// The list for a name is created on its first accepted listener.
			ArrayList<Function> list = this.listeners.get(internedName);
			if (list == null)
			{
				list = new ArrayList<Function>();
				this.listeners.put(internedName, list);
			}

			list.add(function);
		}
	}

	/**
	 * Lookup uses the name as given, and equality-based Hashtable lookup still finds interned
	 * keys; ArrayList.remove drops only the first equal entry, so a function added twice needs two
	 * removals.
	 */
	public void removeListener(String eventName, Object callback)
	{
		ArrayList<Function> list = this.listeners.get(eventName);
		if (list != null)
		{
			list.remove(callback);
		}

	}

	/**
	 * Returns the stored list itself, not a copy, or null if no listener was ever accepted for the
	 * name.
	 */
	public ArrayList<Function> getListeners(String eventName)
	{
		return this.listeners.get(eventName);
	}
}
