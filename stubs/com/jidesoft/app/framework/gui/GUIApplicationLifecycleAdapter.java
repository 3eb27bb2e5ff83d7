/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.ApplicationLifecycleAdapter;

public class GUIApplicationLifecycleAdapter extends ApplicationLifecycleAdapter {
}
