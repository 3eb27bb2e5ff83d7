/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/** Shows file dialog requests in a Swing JFileChooser: open answers a File[], save a File. */
public class FileDialogRequestHandler {
    private final ApplicationDialogsUI dialogsUI;

    public FileDialogRequestHandler(ApplicationDialogsUI dialogsUI) {
        this.dialogsUI = dialogsUI;
    }

    public DialogResponse showDialog(DialogRequest dialogRequest) {
        FileDialogRequest request = (FileDialogRequest) dialogRequest;
        JFileChooser chooser = new JFileChooser();
        for (FileFilter fileFilter : request.getFileFilters()) {
            chooser.addChoosableFileFilter(fileFilter);
        }
        chooser.setMultiSelectionEnabled(request.isAllowMultipleSelections());
        boolean open = request.getDialogType() == 0;
        int answer = open ? chooser.showOpenDialog(dialogsUI.getWindowsUI().getDialogParent()) : chooser.showSaveDialog(dialogsUI.getWindowsUI().getDialogParent());
        DialogResponse response = new DialogResponse(answer);
        if (answer == JFileChooser.APPROVE_OPTION) {
            response.setValue(!open ? chooser.getSelectedFile() : chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles() : new File[] {chooser.getSelectedFile()});
        }
        return response;
    }
}
