/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

/** What a dialog answered: a value (a File[] to open, a File to save), null when cancelled. */
public class DialogResponse {
    private Object value;

    /** The code is the dialog's answer; this host reads only the value. */
    public DialogResponse(int code) {
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
