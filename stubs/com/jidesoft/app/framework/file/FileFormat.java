/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.file;

import java.io.File;
import java.io.IOException;

/** A kind of file: its extensions (without the dot), and how its data is read and written. */
public interface FileFormat {
    String[] getFileTypes();

    String getDescription();

    Object read(File file) throws IOException;

    void write(File file, Object data) throws IOException;
}
