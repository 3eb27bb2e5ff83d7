/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** Listens to a dialog; the plain host's dialogs tell it nothing. */
public class DialogAdapter {
}
