/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.DataView;

import java.util.EventObject;

public class DataViewEvent extends EventObject {
    private final DataView dataView;

    public DataViewEvent(Object source, DataView dataView) {
        super(source);
        this.dataView = dataView;
    }

    public DataView getDataView() {
        return dataView;
    }
}
