/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Accepts folders and the files whose extension is one of the format's file types. */
public class FileFormatFileFilter extends FileFilter {
    private final FileFormat fileFormat;

    public FileFormatFileFilter(FileFormat fileFormat) {
        this.fileFormat = fileFormat;
    }

    public FileFormat getFileFormat() {
        return fileFormat;
    }

    public String getDescription() {
        return fileFormat.getDescription();
    }

    public boolean accept(File file) {
        for (String type : fileFormat.getFileTypes()) {
            if (file.getName().toLowerCase().endsWith("." + type.toLowerCase())) {
                return true;
            }
        }
        return file.isDirectory();
    }
}
