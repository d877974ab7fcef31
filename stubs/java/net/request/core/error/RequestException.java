// Stand-in for RequestException of the net.request.core library (not published): a request that
// could not be sent.
package net.request.core.error;

public class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
