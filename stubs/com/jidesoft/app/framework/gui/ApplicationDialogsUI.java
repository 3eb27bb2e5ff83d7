/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.util.HashMap;
import java.util.Map;

/** The dialogs that the host shows: queued requests by name, and file dialogs through a handler. */
public class ApplicationDialogsUI {
    final Map<String, DialogRequest> queuedDialogRequests = new HashMap<String, DialogRequest>();
    private final ApplicationWindowsUI windowsUI;
    private FileDialogRequestHandler fileDialogRequestHandler = new FileDialogRequestHandler(this);

    public ApplicationDialogsUI(ApplicationWindowsUI windowsUI) {
        this.windowsUI = windowsUI;
        queuedDialogRequests.put("aboutDialog", new StandardDialogRequest());
    }

    public DialogRequest getQueuedDialogRequest(String name) {
        return queuedDialogRequests.get(name);
    }

    public ApplicationWindowsUI getWindowsUI() {
        return windowsUI;
    }

    public void setFileDialogRequestHandler(FileDialogRequestHandler fileDialogRequestHandler) {
        this.fileDialogRequestHandler = fileDialogRequestHandler;
    }

    public DialogResponse showFileDialog(FileDialogRequest request) {
        return fileDialogRequestHandler.showDialog(request);
    }
}
