/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** The Preferences dialog; once installed, the host's Help menu has a Preferences... item. */
public class PreferencesDialogRequest extends StandardDialogRequest {

    public static void installPreferences(GUIApplication application, PreferencesPane pane) {
        PreferencesDialogRequest request = new PreferencesDialogRequest();
        request.setContentComponent(pane);
        application.getApplicationUIManager().getDialogsUI().queuedDialogRequests.put("preferencesDialog", request);
    }
}
