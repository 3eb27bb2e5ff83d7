/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** Customizes the application's windows; the plain host keeps it and calls nothing on it. */
public interface WindowCustomizer {
}
