/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

/** A document's data could not be read or written. */
public class DataModelException extends Exception {
    public DataModelException(Throwable cause) {
        super(cause);
    }
}
