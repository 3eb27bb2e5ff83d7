/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui.actions;

import com.jidesoft.app.framework.DataView;
import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.DataViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** An action that follows the data views, once added as a data view listener of the application. */
public abstract class ActiveStateAction extends AbstractAction implements DataViewListener {
    private DataView frontDataView;

    public void actionPerformed(ActionEvent e) {
        actionPerformedDetached(e);
    }

    public abstract void actionPerformedDetached(ActionEvent e);

    public void dataViewActivated(DataViewEvent e) {
        frontDataView = e.getDataView();
    }

    public void dataViewInactivated(DataViewEvent e) {
        if (frontDataView == e.getDataView()) {
            frontDataView = null;
        }
    }

    /** The active data view, or null when there is none. */
    public DataView getFrontDataView() {
        return frontDataView;
    }
}
