/*
 * Sets the macOS Dock icon through the com.apple.eawt Application singleton; its caller catches
 * the errors raised where that class is absent.
 */
package com.daltevex.jdaf;

import com.apple.eawt.Application;

import java.awt.Image;

public class MacOSXHelper {

    static void setDockIcon(Image image) {
        Application application = Application.getApplication();
        application.setDockIconImage(image);
    }
}
