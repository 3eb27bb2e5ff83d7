/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.ApplicationLifecycleEvent;
import com.jidesoft.app.framework.ApplicationLifecycleListener;
import com.jidesoft.app.framework.ApplicationVetoException;
import com.jidesoft.app.framework.DataView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** An application with a user interface: its lifecycle and data view listeners and its UI manager. */
public abstract class GUIApplication {
    protected static final int OPENING = 0, OPENED = 1, CLOSING = 2, CLOSED = 3;

    // Copies on write, so a listener may remove itself while it is being told.
    private final List<ApplicationLifecycleListener> lifecycleListeners = new CopyOnWriteArrayList<ApplicationLifecycleListener>();
    private final List<DataViewListener> dataViewListeners = new CopyOnWriteArrayList<DataViewListener>();
    private final ApplicationUIManager applicationUIManager = new ApplicationUIManager();

    public void addLifecycleListener(ApplicationLifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    public void removeLifecycleListener(ApplicationLifecycleListener listener) {
        lifecycleListeners.remove(listener);
    }

    public void addDataViewListener(DataViewListener listener) {
        dataViewListeners.add(listener);
    }

    public ApplicationUIManager getApplicationUIManager() {
        return applicationUIManager;
    }

    /** Tells the lifecycle listeners of a stage; false when one of them vetoed it. */
    protected boolean fireLifecycle(int stage) {
        ApplicationLifecycleEvent event = new ApplicationLifecycleEvent(this);
        try {
            for (ApplicationLifecycleListener listener : lifecycleListeners) {
                switch (stage) {
                    case OPENING: listener.applicationOpening(event); break;
                    case OPENED: listener.applicationOpened(event); break;
                    case CLOSING: listener.applicationClosing(event); break;
                    default: listener.applicationClosed(event);
                }
            }
            return true;
        }
        catch (ApplicationVetoException vetoed) {
            return false;
        }
    }

    protected void fireDataView(DataView dataView, boolean activated) {
        DataViewEvent event = new DataViewEvent(this, dataView);
        for (DataViewListener listener : dataViewListeners) {
            if (activated) {
                listener.dataViewActivated(event);
            }
            else {
                listener.dataViewInactivated(event);
            }
        }
    }
}
