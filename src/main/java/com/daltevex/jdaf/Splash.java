/*
 * Lifecycle listener that shows an undecorated splash dialog when the application starts opening
 * and disposes it once opening has finished, then unregisters itself. Showing blocks the opening
 * thread for duration milliseconds. Without a display, the HeadlessException is swallowed and
 * startup continues with no splash.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.ApplicationLifecycleAdapter;
import com.jidesoft.app.framework.ApplicationLifecycleEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JPanel;

/**
 * The splash screen.
 */
public class Splash extends ApplicationLifecycleAdapter {

    private Dialog dialog;
    private final JPanel panel;
    private final long duration;

    public Splash(JPanel panel, long duration) {
        this.panel = panel;
        this.duration = duration;
    }

    void showSplash() {
        // The owner is a fresh, never-shown Frame that hideSplash disposes together with the
        // dialog.
        dialog = new Dialog(new Frame());
        dialog.setBackground(Color.BLACK);
        dialog.setLayout(new BorderLayout());
        dialog.setUndecorated(true);
        // Without a panel the splash is a plain black 500x400 window.
        if (panel != null) {
            // Sizing the panel to its preferred size first lets the dialog take exactly that size.
            panel.setSize(panel.getPreferredSize());
            dialog.add(panel);
            dialog.setSize(panel.getWidth(), panel.getHeight());
        }
        else
            dialog.setSize(500, 400);
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        try {
            // The splash stays visible for at least this long, because opening cannot proceed
            // until the sleep ends; an interruption just ends it early.
            Thread.sleep(duration);
        }
        catch (InterruptedException e) {
        }
    }

    void hideSplash() {
        // Null when showSplash never ran or failed before the dialog was assigned.
        if (dialog != null) {
            dialog.dispose();
            dialog.getOwner().dispose();
        }
    }


    @Override
    public void applicationOpening(ApplicationLifecycleEvent e) {
        try {
            showSplash();
        }
        catch (HeadlessException ignored) {
        }
    }

    @Override
    public void applicationOpened(ApplicationLifecycleEvent e) {
        try {
            hideSplash();
            // Unregistering means later lifecycle events no longer reach this splash.
            e.getApplication().removeLifecycleListener(this);
        }
        catch (HeadlessException ignored) {
        }
    }
}
