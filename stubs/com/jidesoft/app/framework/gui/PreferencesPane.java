/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import javax.swing.JPanel;

/** The panel that the Preferences dialog shows. */
public class PreferencesPane extends JPanel {
}
