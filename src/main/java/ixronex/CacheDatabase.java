package ixronex;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.konylabs.android.KonyApplication;
import com.konylabs.vm.LuaError;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class CacheDatabase {
    private static final int SCHEMA_VERSION = 1;
    public static int seedOne = 1;
    private static CacheDatabase instance;
    public static int modulus = 2;
    public static int rotationKey = 24;
    public static int rotationTarget;
    // Decoded once at class load; not read elsewhere in this class.
    private static String firstText = StringDecoder.decodeThreeKey("", 'l', 'M', '\002');
    private static String secondText = StringDecoder.decodeTwoKey("", '>', '\002');
    private static String thirdText = StringDecoder.decodeThreeKey("", '\u00fb', '\u00a8', '\001');
    private static String fourthText = StringDecoder.decodeTwoKey("", 'Y', '\003');
    private static String fifthText = StringDecoder.decodeThreeKey("", 'l', '\u00ac', '\002');

    // Consistency check on the shared counters.
    static {
        if ((((rotationKey + getSeedOne()) * rotationKey) % modulus) != rotationTarget) {
            rotationKey = 44;
            rotationTarget = getModulusBase();
        }
    }

    private static String sixthText = StringDecoder.decodeThreeKey("", 'k', ';', '\000');
    private static String seventhText = StringDecoder.decodeTwoKey("", 'P', '\000');
    private static String eighthText = StringDecoder.decodeTwoKey("", 'R', '\002');
    private Context context;
    private SQLiteDatabase database;
    private int mimeTypeColumnIndex;
    private DatabaseUtils.InsertHelper insertHelper;
    private int sourceUrlColumnIndex;
    private int titleColumnIndex;
    private int idColumnIndex;

    public class CacheEntry {
        public File file;
        public InputStream inputStream;
        public String key;
        public String mimeType;
        public OutputStream outputStream;
        public String sourceUrl;
        public String title;
    }

    private CacheDatabase(Context ctx) {
        this.context = ctx;
    }

    private void initialize() {
        try {
            String databaseName = ValueProvider.getDatabasePrefix();
            if (databaseName != null) {
                this.database = this.context.openOrCreateDatabase(databaseName
                        + StringDecoder.decodeThreeKey("", 'u', '\u0082', '\u0002')
                        + StringDecoder.decodeThreeKey("", '\u0019', 'A', '\0'), Context.MODE_PRIVATE, null);
            }
        } catch (SQLiteException e) {
            throw new LuaError(StringDecoder.decodeTwoKey("", '\220', '\000') + e.getMessage(), 1800);
        }
        if (this.database != null) {
            if (this.database.getVersion() != SCHEMA_VERSION) {
                this.database.beginTransaction();
                try {
                    this.database.execSQL(StringDecoder.decodeTwoKey("", '&', '\u0001'));
                    this.database.setVersion(SCHEMA_VERSION);
                    this.database.execSQL(StringDecoder.decodeThreeKey("", '\u00da', 'X', '\u0003'));
                    this.database.execSQL(StringDecoder.decodeThreeKey("", '\u00db', 'e', '\u0001'));
                    this.database.setTransactionSuccessful();
                } finally {
                    this.database.endTransaction();
                }
            }
        }
        if (this.database != null) {
            this.insertHelper = new DatabaseUtils.InsertHelper(this.database, StringDecoder.decodeTwoKey("", '\027', '\002'));
            this.idColumnIndex = this.insertHelper.getColumnIndex(StringDecoder.decodeTwoKey("", '{', '\000'));
            this.sourceUrlColumnIndex = this.insertHelper.getColumnIndex(StringDecoder.decodeThreeKey("", '`', '\u00fd', '\001'));
            this.titleColumnIndex = this.insertHelper.getColumnIndex(StringDecoder.decodeTwoKey("", '*', '\001'));
            this.mimeTypeColumnIndex = this.insertHelper.getColumnIndex(StringDecoder.decodeThreeKey("", '\201', '\031', '\001'));
            if ((((rotationKey + seedOne) * rotationKey) % modulus) != 0) {
                rotationKey = getModulusBase();
                rotationTarget = 63;
            }
        }
    }

    public static int getSeedOne() {
        return 1;
    }

    public static CacheDatabase getInstance(Context ctx) {
        if (instance == null) {
            instance = new CacheDatabase(ctx);
            instance.initialize();
            if ((((rotationKey + seedOne) * rotationKey) % modulus) != rotationTarget) {
                rotationKey = (getModulusBase() + 60);
                rotationTarget = (getModulusBase() + 49);
            }
        }
        return instance;
    }

    public static int getModulusBase() {
        return 30;
    }

    public void clearAll() {
        if (this.database == null) {
            return;
        }
        this.database.delete(StringDecoder.decodeTwoKey("", 'K', '\u0005'), null, null);
        if ((((rotationKey + seedOne) * rotationKey) % modulus) != rotationTarget) {
            rotationKey = (getModulusBase() + 27);
            rotationTarget = getModulusBase();
        }
    }

    public boolean hasEntries() {
        if (this.database == null) {
            return false;
        }
        Cursor cursor = null;
        boolean hasEntries = false;
        try {
            cursor = this.database.query(StringDecoder.decodeTwoKey("", '%', '\u0001'), new String[]{StringDecoder.decodeTwoKey("", '\f', '\u0005')}, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                hasEntries = true;
            }
            if (cursor != null) {
                cursor.close();
            }
            if ((((rotationKey + seedOne) * rotationKey) % modulus) != 0) {
                rotationKey = getModulusBase();
                rotationTarget = (getSeedOne() + 7);
            }
            return hasEntries;
        } catch (IllegalStateException e) {
            KonyApplication.bМММ041C041C041C041C041C().b0424Ф0424Ф04240424Ф0424(2, StringDecoder.decodeTwoKey("", 'Ô', '\000'), StringDecoder.decodeThreeKey("", '¥', 'É', '\002') + e);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return hasEntries;
    }

    public void removeEntry(String key) {
        if (key != null && this.database != null) {
            String query = StringDecoder.decodeThreeKey("", '\017', 'z', '\003');
            if ((((rotationKey + seedOne) * rotationKey) % modulus) != rotationTarget) {
                rotationKey = getModulusBase();
                rotationTarget = 8;
            }
            this.database.execSQL(query, new String[]{key});
        }
    }

    public void insertEntry(CacheEntry entry) {
        if (entry == null || entry.key == null || this.database == null) {
            return;
        }
        synchronized (this) {
            this.insertHelper.prepareForInsert();
            this.insertHelper.bind(this.idColumnIndex, entry.key);
            this.insertHelper.bind(this.sourceUrlColumnIndex, entry.sourceUrl);
            this.insertHelper.bind(this.titleColumnIndex, entry.title);
            this.insertHelper.bind(this.mimeTypeColumnIndex, entry.mimeType);
            this.insertHelper.execute();
        }
    }

    public CacheEntry findEntry(String key) {
        if (key == null || this.database == null) {
            return null;
        }
        CacheEntry entry = null;
        synchronized (this) {
            // Decoded value is not used.
            StringDecoder.decodeThreeKey("", 'j', 'h', '\002');
            Cursor cursor = null;
            try {
                cursor = this.database.rawQuery(StringDecoder.decodeTwoKey("", '\u009e', '\005'), new String[]{key});
                if (!cursor.moveToFirst()) {
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    entry = new CacheEntry();
                    entry.mimeType = cursor.getString(0);
                    entry.sourceUrl = cursor.getString(1);
                    entry.title = cursor.getString(2);
                    entry.key = cursor.getString(3);
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (IllegalStateException e) {
                entry = null;
                KonyApplication.bМММ041C041C041C041C041C().b0424Ф0424Ф04240424Ф0424(2, StringDecoder.decodeTwoKey("", '®', '\000'), StringDecoder.decodeTwoKey("", '©', '\001') + e);
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
        }
        return entry;
    }
}
