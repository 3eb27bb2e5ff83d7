/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import javax.swing.ImageIcon;

public class ApplicationUIManager implements ApplicationMenuBarsUI, ApplicationToolBarsUI {
    private final ApplicationWindowsUI windowsUI = new ApplicationWindowsUI();
    private final ApplicationDialogsUI dialogsUI = new ApplicationDialogsUI(windowsUI);
    // Kept only: this host has no docking framework.
    private boolean useJideDockingFramework;
    private boolean setsLookAndFeel = true;
    // The window shows the large icon; the small one is kept only.
    private ImageIcon smallIcon;
    private ImageIcon largeIcon;

    public void setUseJideDockingFramework(boolean useJideDockingFramework) {
        this.useJideDockingFramework = useJideDockingFramework;
    }

    public void setSmallIcon(ImageIcon smallIcon) {
        this.smallIcon = smallIcon;
    }

    public ImageIcon getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(ImageIcon largeIcon) {
        this.largeIcon = largeIcon;
    }

    public boolean isSetsLookAndFeel() {
        return setsLookAndFeel;
    }

    public void setSetsLookAndFeel(boolean setsLookAndFeel) {
        this.setsLookAndFeel = setsLookAndFeel;
    }

    public ApplicationWindowsUI getWindowsUI() {
        return windowsUI;
    }

    public ApplicationDialogsUI getDialogsUI() {
        return dialogsUI;
    }
}
