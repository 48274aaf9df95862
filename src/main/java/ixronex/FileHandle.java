/*
 * Wraps one java.io.File for script calls. Text is written, appended or read in a named charset
 * that falls back to UTF-8, and metadata comes back boxed as Double or Boolean. The file field is
 * the state the calls share, and rename is the one call that replaces it, so after a successful
 * rename every later call works on the new path. I/O failures in the text calls surface as
 * IOException, while the other calls pass on File's own false, zero or null results.
 */
package ixronex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/** The file object that FileLibrary hands to the script; each call works on its java.io.File. */
public class FileHandle {
    private File file;
    private final long stateHandle;
    private boolean flag;

    public FileHandle(String path, long stateHandle) {
        this(new File(path), stateHandle);
    }

    public FileHandle(File file, long stateHandle) {
        this.file = file;
        this.stateHandle = stateHandle;
    }

    public Boolean appendText(String text, String encoding) throws IOException {
        return writeBytes(text, encoding, true);
    }

    public Boolean writeText(String text, String encoding) throws IOException {
        return writeBytes(text, encoding, false);
    }

    /**
     * A null text writes nothing, so with append false the file is truncated to empty.
     * FileOutputStream creates a missing file but throws when its folder does not exist, and
     * try-with-resources closes the stream on both paths.
     */
    private Boolean writeBytes(String text, String encoding, boolean append) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write((text == null ? "" : text).getBytes(charset(encoding)));
        }
        return Boolean.TRUE;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    public String readText(String encoding) throws IOException {
        // A missing path and a folder both answer null rather than throwing.
        if (!file.isFile()) {
            return null;
        }
        return new String(Files.readAllBytes(file.toPath()), charset(encoding));
    }

    // A folder's size is its number of entries, a file's its number of bytes.
    public Double size() {
        if (file.isDirectory()) {
            String[] names = file.list();
            // list() is null on an I/O error, which counts as 0 entries; a folder holding 3
            // entries answers 3.0.
            return (double) (names == null ? 0 : names.length);
        }
        return (double) file.length();
    }

    public Boolean exists() {
        return file.exists();
    }

    public Double lastModified() {
        return (double) file.lastModified();
    }

    public Double length() {
        return (double) file.length();
    }

    public Boolean delete() {
        return file.delete();
    }

    public ArrayList<String> list() {
        String[] names = file.list();
        if (names == null) {
            return null;
        }
        return new ArrayList<String>(Arrays.asList(names));
    }

    public Boolean mkdir() {
        return file.mkdir();
    }

    // The target is a File, an absolute path, or a name beside the current file.
    public Boolean rename(Object target, Boolean replace) {
        File destination;
        if (target instanceof File) {
            destination = (File) target;
        } else if (target instanceof String && new File((String) target).isAbsolute()) {
            destination = new File((String) target);
        } else if (target instanceof String) {
            // A bare name such as "old.pdf" beside /data/a/receipt.pdf becomes /data/a/old.pdf.
            destination = new File(file.getParentFile(), (String) target);
        } else {
            return Boolean.FALSE;
        }
        // A null replace counts as false, so an existing destination is kept and the rename
        // answers false.
        if (destination.exists() && !Boolean.TRUE.equals(replace)) {
            return Boolean.FALSE;
        }
        if (destination.exists()) {
            destination.delete();
        }
        boolean renamed = file.renameTo(destination);
        if (renamed) {
            // Only a successful rename moves the handle; on failure it keeps pointing at the old
            // path.
            file = destination;
        }
        return renamed;
    }

    private static Charset charset(String encoding) {
        // An unknown charset name makes Charset.forName throw an unchecked exception.
        return encoding == null || encoding.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(encoding);
    }
}
