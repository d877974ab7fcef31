// Stand-in for the epublib fork's ZipException (me.ag2s.epublib, not published): a malformed zip entry
// in an epub file.
package me.ag2s.epublib.util.zip;

import java.io.IOException;

public class ZipException extends IOException {

    public ZipException(String message) {
        super(message);
    }
}
