// Stand-in for Cling's UnsupportedDataException (4thline Cling, published only in its own repository):
// a UPnP message whose data can't be read.
package org.fourthline.cling.model;

public class UnsupportedDataException extends RuntimeException {

    public UnsupportedDataException(String message) {
        super(message);
    }
}
