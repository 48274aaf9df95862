/*
 * Persists each item as a UTF-8 text file in a folder under the current activity's files
 * directory. Every public call resolves its file through item(), which resolves the folder through
 * folder(), so nothing is stored or read until KonyMain has an activity context. The three list
 * calls share listItems and differ only in what they take from each file. Read failures come back
 * as null and write failures are only logged.
 */
package ixronex;

import android.util.Log;

import com.konylabs.android.KonyMain;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;

/**
 * The store behind FileLibrary2: each item is a file, named by params[0] and holding the text of
 * params[1], in the folder FileLibrary2.dirPrefix of the app's files.
 */
public class FileOperations {

    private File folder() {
        KonyMain activity = KonyMain.getActivityContext();
        if (activity == null) {
            return null;
        }
        File folder = new File(activity.getFilesDir(), FileLibrary2.dirPrefix);
        // mkdirs runs on every call and its result is ignored; if it fails, the later read or
        // write fails instead.
        folder.mkdirs();
        return folder;
    }

    private File item(Object[] params) {
        File folder = folder();
        if (folder == null || params == null || params.length < 1 || !(params[0] instanceof String)) {
            return null;
        }
        // With params {"bill", "paid"} this is the folder's file named "bill" followed by
        // fileSuffix.
        return new File(folder, params[0] + FileLibrary2.fileSuffix);
    }

    private static String data(Object[] params) {
        // A number such as 1250.0 is stored as the text "1250.0"; a missing or null second
        // argument stores an empty string.
        return params.length > 1 && params[1] != null ? params[1].toString() : "";
    }

    public Object readData(Object[] params) {
        File file = item(params);
        if (file == null || !file.isFile()) {
            return null;
        }
        return read(file);
    }

    public void writeData(Object[] params) {
        File file = item(params);
        if (file != null) {
            write(file, data(params));
        }
    }

    // Only an item that is already stored is rewritten.
    public void updateData(Object[] params) {
        File file = item(params);
        if (file != null && file.isFile()) {
            write(file, data(params));
        }
    }

    public void removeData(Object[] params) {
        File file = item(params);
        if (file != null) {
            file.delete();
        }
    }

    public ArrayList<String> listEntries() {
        return listItems(FileOperations::read);
    }

    public ArrayList<String> listNames() {
        // Cutting the suffix length off the end works because listItems admits only names ending
        // with that suffix.
        return listItems(file -> file.getName().substring(0, file.getName().length() - FileLibrary2.fileSuffix.length()));
    }

    public ArrayList<String> listPaths() {
        return listItems(File::getAbsolutePath);
    }

    // One value per stored item, in name order, or null when there is no folder to list.
    private ArrayList<String> listItems(Function<File, String> value) {
        File folder = folder();
        if (folder == null) {
            return null;
        }
        File[] files = folder.listFiles(file -> file.isFile() && file.getName().endsWith(FileLibrary2.fileSuffix));
        if (files == null) {
            return null;
        }
        // Files compare by path, so all three lists come back in name order.
        Arrays.sort(files);
        ArrayList<String> values = new ArrayList<String>();
        for (File file : files) {
            // read answers null for a file it cannot read, so listEntries can hold null entries.
            values.add(value.apply(file));
        }
        return values;
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("FileOperations", "cannot write " + file, e);
        }
    }
}
