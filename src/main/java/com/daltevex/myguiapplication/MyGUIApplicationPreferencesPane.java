package com.daltevex.myguiapplication;

import com.jidesoft.app.framework.gui.PreferencesPane;

import javax.swing.JLabel;

/**
 * The pane that the Preferences dialog shows. MyGUIApplication has no settings yet.
 */
public class MyGUIApplicationPreferencesPane extends PreferencesPane {

    public MyGUIApplicationPreferencesPane() {
        // The label is all the pane shows while there are no settings.
        add(new JLabel("MyGUIApplication has no preferences yet."));
    }
}
