/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

public class DataViewAdapter implements DataViewListener {
    public void dataViewActivated(DataViewEvent e) {
    }

    public void dataViewInactivated(DataViewEvent e) {
    }
}
