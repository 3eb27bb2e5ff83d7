/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import javax.swing.JComponent;

/** A dialog that shows a content component. */
public class StandardDialogRequest extends DialogRequest {
    private JComponent contentComponent;
    // Kept only: the host's plain dialogs have no events to tell.
    private DialogAdapter dialogListener;

    public JComponent getContentComponent() {
        return contentComponent;
    }

    public void setContentComponent(JComponent contentComponent) {
        this.contentComponent = contentComponent;
    }

    public void setDialogListener(DialogAdapter dialogListener) {
        this.dialogListener = dialogListener;
    }
}
