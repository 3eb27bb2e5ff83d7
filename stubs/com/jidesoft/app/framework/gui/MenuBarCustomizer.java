/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import javax.swing.JMenu;

public interface MenuBarCustomizer {
    /** Called for each standard menu, File and Help. */
    void customizeStandardMenu(String menuName, JMenu menu, ApplicationMenuBarsUI menuBarsUI);

    /** The application's own menus, or null for none. */
    JMenu[] createApplicationMenus(ApplicationMenuBarsUI menuBarsUI);
}
