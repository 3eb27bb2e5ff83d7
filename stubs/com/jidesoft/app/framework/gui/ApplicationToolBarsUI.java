/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** What toolbar customizers are handed; the ApplicationUIManager is it here. */
public interface ApplicationToolBarsUI {
}
