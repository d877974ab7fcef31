// Stand-in for Cling's InvalidHeaderException (4thline Cling, published only in its own repository):
// a UPnP header value that doesn't parse.
package org.fourthline.cling.model.message.header;

public class InvalidHeaderException extends RuntimeException {

    public InvalidHeaderException(String message) {
        super(message);
    }
}
