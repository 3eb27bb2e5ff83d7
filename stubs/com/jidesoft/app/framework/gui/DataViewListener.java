/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import java.util.EventListener;

public interface DataViewListener extends EventListener {
    void dataViewActivated(DataViewEvent e);

    void dataViewInactivated(DataViewEvent e);
}
