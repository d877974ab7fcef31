// Stand-in for Cling's InvalidValueException (4thline Cling, published only in its own repository): a
// value that doesn't fit its UPnP datatype.
package org.fourthline.cling.model.types;

public class InvalidValueException extends RuntimeException {

    public InvalidValueException(String message) {
        super(message);
    }
}
