// Stand-in for Cling's ActionException (4thline Cling, published only in its own repository): a UPnP
// action that failed.
package org.fourthline.cling.model.action;

public class ActionException extends Exception {

    public ActionException(String message) {
        super(message);
    }
}
