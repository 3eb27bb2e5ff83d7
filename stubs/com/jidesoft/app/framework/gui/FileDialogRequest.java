/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.util.List;

import javax.swing.filechooser.FileFilter;

/** Asks for files to open (type 0) or a file to save to (type 1). */
public class FileDialogRequest extends DialogRequest {
    private final int dialogType;
    private final boolean allowMultipleSelections;
    private final List<FileFilter> fileFilters;

    public FileDialogRequest(int dialogType, boolean allowMultipleSelections, List<FileFilter> fileFilters) {
        this.dialogType = dialogType;
        this.allowMultipleSelections = allowMultipleSelections;
        this.fileFilters = fileFilters;
    }

    public int getDialogType() {
        return dialogType;
    }

    public boolean isAllowMultipleSelections() {
        return allowMultipleSelections;
    }

    public List<FileFilter> getFileFilters() {
        return fileFilters;
    }
}
