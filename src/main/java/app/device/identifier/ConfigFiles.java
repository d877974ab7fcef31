/*
 * Static helpers for small text files. readPairFile parses a file into a key/value map,
 * lookupValue fetches a trimmed entry from such a map, and readFirstLine returns a file's trimmed
 * first line. File paths, the line separator, the file-name pattern and the fallback strings all
 * come from NativeCalls.a. Each method catches the Throwables raised by its file and map work and
 * returns what it has gathered or a fallback string.
 */
package app.device.identifier;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.util.HashMap;
import java.util.regex.Pattern;

import ms.security.device.core.Pgl.NativeCalls;

public class ConfigFiles {
    /**
     * Each of these nine constants is filled once, when the class initializes.
     */
    public static final String encodedText1 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText2 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText3 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText4 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText5 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText6 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText7 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText8 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
    public static final String encodedText9 = (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});

    public static final FileFilter fileNameFilter = new FileFilter() {
        @Override // java.io.FileFilter
        public final boolean accept(File file) {
            // Pattern.matches needs the whole file name to match, not just a part of it, and it
            // compiles the pattern again on every call.
            return Pattern.matches((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}), file.getName());
        }
    };

    public static HashMap readPairFile() {
        HashMap hashMap = new HashMap();
        BufferedReader bufferedReader = null;
        FileReader fileReader = null;
        try {
            // If opening fails, the catch below returns the still-empty map.
            fileReader = new FileReader((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}));
            bufferedReader = new BufferedReader(fileReader);
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Limit 2 splits only at the first separator match, so later separators stay in
                // the value. A line with no match gives one element and is skipped.
                String[] split = line.split((String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{}), 2);
                if (split.length >= 2) {
                    String key = split[0].trim();
                    String value = split[1].trim();
                    // the first value seen for a key is kept
                    if (hashMap.get(key) == null) {
                        hashMap.put(key, value);
                    }
                }
            }
        } catch (Throwable e) {
            // An exception partway through still returns the pairs parsed before it, after both
            // readers are closed.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            if (fileReader == null) {
                return hashMap;
            }
            try {
                fileReader.close();
                return hashMap;
            } catch (Throwable ignored) {
                return hashMap;
            }
        }
        // On a normal end of file the BufferedReader is closed before the FileReader it wraps, and
        // close failures are ignored.
        try {
            bufferedReader.close();
        } catch (Throwable ignored) {
        }
        try {
            fileReader.close();
        } catch (Throwable ignored) {
        }
        return hashMap;
    }

    /**
     * A missing key, a null value or a null map all give the empty string. A non-String value
     * throws ClassCastException inside the try, which also ends as "".
     */
    public static String lookupValue(String key, HashMap hashMap) {
        String value;
        try {
            value = (String) hashMap.get(key);
        } catch (Throwable ignored) {
            value = null;
        }
        if (value == null) {
            return "";
        }
        return value.trim();
    }

    public static String readFirstLine(String path) {
        FileReader fileReader;
        BufferedReader bufferedReader = null;
        String firstLine = null;
        try {
            File file = new File(path);
            // A missing file returns a fallback string from NativeCalls.a rather than null.
            if (!file.exists()) {
                return (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
            }
            fileReader = new FileReader(file);
        } catch (Throwable ignored) {
            fileReader = null;
        }
        // If opening failed, fileReader is null and control falls straight to the fallback below.
        if (fileReader != null) {
            try {
                bufferedReader = new BufferedReader(fileReader);
                firstLine = bufferedReader.readLine();
            } catch (Throwable ignored) {
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Throwable ignored) {
                }
            }
            try {
                fileReader.close();
            } catch (Throwable ignored) {
            }
        }
        // readLine gives null for an empty file, and firstLine stays null after a read error. Both
        // cases return a fallback from an identical NativeCalls.a call.
        if (firstLine == null) {
            return (String) NativeCalls.a(16777217, 0, 0L, "", new byte[]{});
        }
        return firstLine.trim();
    }
}
