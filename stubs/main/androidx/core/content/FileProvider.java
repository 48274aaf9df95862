/*
 * Small replacement for androidx.core.content.FileProvider (not served by any registry here):
 * getUriForFile builds content://<authority>/<absolute path of the file>.
 */
package androidx.core.content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
