/*
 * Checks that running MyGUIApplication shows and then removes its splash, queues an About dialog
 * with content, and adds a Preferences menu item.
 */
package com.daltevex.myguiapplication;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.daltevex.GuiTestHelper;
import com.jidesoft.app.framework.ApplicationLifecycleListener;
import com.jidesoft.app.framework.gui.StandardDialogRequest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MyGUIApplicationTest {

    @Test
    public void startShowsThenRemovesTheSplashAndKeepsTheAboutContent() {
        final List<ApplicationLifecycleListener> removed = new ArrayList<ApplicationLifecycleListener>();
        // Records each lifecycle listener the application removes, while still removing it.
        MyGUIApplication application = new MyGUIApplication() {
            @Override
            public void removeLifecycleListener(ApplicationLifecycleListener listener) {
                removed.add(listener);
                super.removeLifecycleListener(listener);
            }
        };
        application.run(new String[0]);

        // Assumes the first listener removed is the splash.
        Splash splash = (Splash) removed.get(0);
        assertNotNull(splash.dialog);
        // The splash dialog was created, and then disposed, since it is no longer displayable.
        assertFalse(splash.dialog.isDisplayable());
        StandardDialogRequest about = (StandardDialogRequest) application.getApplicationUIManager().getDialogsUI().getQueuedDialogRequest("aboutDialog");
        // The About request queued under "aboutDialog" has its content component set.
        assertNotNull(about.getContentComponent());
        assertNotNull(GuiTestHelper.menuItem(GuiTestHelper.frameShowing("Untitled"), "Preferences..."));
    }
}
