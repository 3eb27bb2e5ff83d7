/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/** The application's one main window. */
public class ApplicationWindowsUI {
    // Kept only: the plain host has nothing for them to customize.
    private final List<WindowCustomizer> windowCustomizers = new ArrayList<WindowCustomizer>();
    private JFrame rootWindow;

    public void addWindowCustomizer(WindowCustomizer windowCustomizer) {
        windowCustomizers.add(windowCustomizer);
    }

    /** The main window once it exists, else null. */
    public Frame getDialogParent() {
        return rootWindow;
    }

    public JFrame getRootWindow() {
        if (rootWindow == null) {
            rootWindow = new JFrame();
        }
        return rootWindow;
    }
}
