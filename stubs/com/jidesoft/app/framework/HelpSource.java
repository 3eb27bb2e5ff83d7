/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

public interface HelpSource {
    void openHelp(Object source);
}
