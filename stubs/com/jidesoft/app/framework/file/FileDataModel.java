/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.file;

import com.jidesoft.app.framework.DataModel;

import java.io.File;

/** A document kept in a file of a given format; the file is null for a new document. */
public class FileDataModel implements DataModel {
    private final FileFormat fileFormat;
    private File file;
    private Object data;

    public FileDataModel(FileFormat fileFormat, File file, Object data) {
        this.fileFormat = fileFormat;
        this.file = file;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public FileFormat getFileFormat() {
        return fileFormat;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
