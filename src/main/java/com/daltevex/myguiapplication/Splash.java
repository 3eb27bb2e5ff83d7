/*
 * Listens to the application lifecycle and shows an undecorated window with an image while the
 * application opens. show blocks its thread twice, first until the image has loaded and then for
 * the delay in milliseconds. hide disposes both the window and the frame made to own it. When the
 * opened event arrives, the listener hides the window and unregisters itself, so it acts once.
 */
package com.daltevex.myguiapplication;

import com.jidesoft.app.framework.ApplicationLifecycleAdapter;
import com.jidesoft.app.framework.ApplicationLifecycleEvent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;

public class Splash extends ApplicationLifecycleAdapter {
    Dialog dialog;
    Image image;
    long delay;

    public Splash(Image image, long delay) {
        this.image = image;
        this.delay = delay;
    }

    public void show() {
        // MediaTracker needs a component, so a throwaway Label serves. If the wait is interrupted,
        // show simply goes on.
        MediaTracker mediaTracker = new MediaTracker(new Label());
        mediaTracker.addImage(image, 0);
        try {
            mediaTracker.waitForID(0);
        } catch (InterruptedException e) {
        }

        dialog = new Dialog(new Frame()) {
            // Calling paint directly skips AWT's default background clear before each repaint.
            public void update(Graphics g) {
                paint(g);
            }

            public void paint(Graphics g) {
                if (image != null) {
                    g.drawImage(image, 0, 0, this);
                }
            }
        };
        dialog.setBackground(Color.BLACK);
        dialog.setLayout(new BorderLayout());
        dialog.setUndecorated(true);
        if (image != null) {
            // The tracker has already waited for loading, so the real size is known; for a 640×480
            // image the window is 640×480.
            dialog.setSize(image.getWidth(dialog), image.getHeight(dialog));
        } else {
            dialog.setSize(500, 400);
        }
        // A null reference centres the window on the screen.
        dialog.setLocationRelativeTo(null);

        /* Show the splash window. */
        dialog.setVisible(true);
        try {
            // With the 2000 ms from MyGUIApplication, the thread delivering applicationOpening
            // pauses for two seconds.
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    public void hide() {
        // Calling hide before show does nothing.
        if (dialog != null) {
            dialog.dispose();
            // show creates a new Frame as owner, so it is disposed along with the dialog.
            dialog.getOwner().dispose();
        }
    }

    public void applicationOpening(ApplicationLifecycleEvent e) {
        show();
    }

    public void applicationOpened(ApplicationLifecycleEvent e) {
        hide();
        e.getApplication().removeLifecycleListener(this);
    }
}
