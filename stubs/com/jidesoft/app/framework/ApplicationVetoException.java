/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

/** Thrown by a lifecycle listener to stop the application from opening or closing. */
public class ApplicationVetoException extends Exception {
}
