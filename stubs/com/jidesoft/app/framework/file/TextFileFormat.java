/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Plain text files: the data is the file's text as a String. */
public class TextFileFormat implements FileFormat {
    private final String type;
    private final String description;

    public TextFileFormat() {
        this("txt", "Text Files");
    }

    public TextFileFormat(String type, String description) {
        this.type = type;
        this.description = description;
    }

    public String[] getFileTypes() {
        return new String[] {type};
    }

    public String getDescription() {
        return description;
    }

    public Object read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    public void write(File file, Object data) throws IOException {
        Files.writeString(file.toPath(), data != null ? data.toString() : "");
    }
}
