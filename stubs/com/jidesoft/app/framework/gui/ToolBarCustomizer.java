/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.awt.Container;

public interface ToolBarCustomizer {
    void customizeStandardToolBar(String toolbarName, Container toolBar, ApplicationToolBarsUI toolBarsUI);

    /** The names of the application's own toolbars, or null for none. */
    String[] getToolbarNames();

    void createApplicationToolBar(String toolbarName, Container toolBar, ApplicationToolBarsUI toolBarsUI);
}
