/*
 * Static lookups used by the GUI tests: a depth-first component search, a showing frame picked by
 * its selected tab title, and a menu item picked by its text. The last two throw AssertionError
 * rather than return null, so a test fails with a message.
 */
package com.daltevex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;

/** Finds what a program shows, the way a user would look for it. */
public class GuiTestHelper {

    public static <T> T find(Container container, Class<T> type) {
        for (Component child : container.getComponents()) {
            // Children are searched in order and depth first, and the first match wins. A child
            // that matches is returned without searching inside it.
            Object found = type.isInstance(child) ? child : child instanceof Container ? find((Container) child, type) : null;
            if (found != null) {
                return type.cast(found);
            }
        }
        return null;
    }

    /** The shown main window whose selected tab has the given title. */
    public static JFrame frameShowing(String tabTitle) {
        for (Frame frame : Frame.getFrames()) {
            JTabbedPane tabs = frame instanceof JFrame && frame.isShowing() ? find((JFrame) frame, JTabbedPane.class) : null;
            // The index check comes first because getTitleAt(-1) would throw when no tab is
            // selected.
            if (tabs != null && tabs.getSelectedIndex() >= 0 && tabs.getTitleAt(tabs.getSelectedIndex()).equals(tabTitle)) {
                return (JFrame) frame;
            }
        }
        throw new AssertionError("no window shows " + tabTitle);
    }

    public static JMenuItem menuItem(JFrame frame, String text) {
        for (MenuElement menu : frame.getJMenuBar().getSubElements()) {
            // Element 0 of a JMenu's sub-elements is its popup menu. Only items directly in a
            // top-level menu are searched, not those in submenus.
            for (MenuElement item : menu.getSubElements()[0].getSubElements()) {
                if (((JMenuItem) item).getText().equals(text)) {
                    return (JMenuItem) item;
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }
}
