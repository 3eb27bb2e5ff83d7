/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

import java.util.EventListener;

public interface ApplicationLifecycleListener extends EventListener {
    void applicationOpening(ApplicationLifecycleEvent e) throws ApplicationVetoException;

    void applicationOpened(ApplicationLifecycleEvent e);

    void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException;

    void applicationClosed(ApplicationLifecycleEvent e);
}
