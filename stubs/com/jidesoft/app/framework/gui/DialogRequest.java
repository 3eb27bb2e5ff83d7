/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** A dialog that the application asks the host to show. */
public class DialogRequest {
}
