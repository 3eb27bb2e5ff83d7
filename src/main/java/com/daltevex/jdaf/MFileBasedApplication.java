/*
 * Base for file-based applications that holds an ApplicationModel and configures the framework
 * from it in the constructor: version and vendor, an icon from the main class's resources used for
 * the macOS Dock and the window, an optional look-and-feel action, and several application flags.
 * It also provides root-window lookup and per-package preferences. saveData switches to save-as
 * when a file model's format is not the instance from getFileFormat.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.DataModelException;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.FileFormat;
import com.jidesoft.app.framework.gui.GUIApplicationLifecycleAdapter;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;
import com.daltevex.application.ApplicationModel;
import com.daltevex.jide.JideHelper;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * Based on FileBasedApplication to keep the ApplicationModel.
 */
public abstract class MFileBasedApplication extends FileBasedApplication {

    private ApplicationModel applicationModel;

    public MFileBasedApplication(ApplicationModel applicationModel, Action lookAndFeelAction) {
        this.applicationModel = applicationModel;
        this.addLifecycleListener(new GUIApplicationLifecycleAdapter() {
        });

        setVersion(applicationModel.getVersion());
        setVendor(applicationModel.getCopyright());


        // application icon
        URL url = applicationModel.getMainClass().getResource("icon32x32.gif");
        // Built only when the icon is there; it is only used when url is non-null.
        ImageIcon icon = url != null ? new ImageIcon(url) : null;

        // set macosx dock icon
        if (url != null) {
            try {
                // Each catch below swallows a failure of the Mac-only helper, for example
                // NoClassDefFoundError where com.apple.eawt is absent, so startup continues on
                // other platforms.
                MacOSXHelper.setDockIcon(icon.getImage());
            }
            catch (UnsatisfiedLinkError e) {
                // doesn't work
            }
            catch (NoClassDefFoundError e) {
                // doesn't work => it's not mac
            }
            catch (RuntimeException ignored) {
                // doesn't work
            }
            catch (UnsupportedClassVersionError ignored) {
                // doesn't work
            }
        }

        // set application icon in main window
        if (url != null) {
            // The same 32x32 image is used for both sizes.
            getApplicationUIManager().setSmallIcon(icon);
            getApplicationUIManager().setLargeIcon(icon);
        }

        // disable default look and feel
        getApplicationUIManager().setSetsLookAndFeel(false);

        try {
            if (lookAndFeelAction != null) {
                // Invoked directly with a synthetic event whose source is this application, id 0
                // and a null command; JideHelper setup runs only after it and only when an action
                // is given.
                lookAndFeelAction.actionPerformed(new ActionEvent(this, 0, null));
                JideHelper.setupLookAndFeel();
            }
        }
        catch (NoClassDefFoundError e) {
            // not in the classpath. Ignore.
        }

        setExitApplicationOnLastDataView(false);

        setNewDataOnRun(false);

        setUseThreadedOrigination(true);

        addWindowCustomizer(new WindowCustomizer() {

        });
    }

    public Frame getRootWindow() {
        // A dialog parent, when set, wins over the root window.
        Frame dialogParent = getApplicationUIManager().getWindowsUI().getDialogParent();
        if (dialogParent != null) {
            return dialogParent;
        }
        return getApplicationUIManager().getWindowsUI().getRootWindow();
    }

    public Preferences getPreferences() {
        // The node is keyed by the main class's package, so classes in the same package share it.
        return Preferences.userNodeForPackage(applicationModel.getMainClass());
    }

    public void saveData(DataModel dataModel) throws DataModelException {
        // Formats are compared by reference. A file model whose format is not this application's
        // goes through save-as, so the user picks a new target. Non-file models and matching
        // formats take the plain save path.
        if (dataModel instanceof FileDataModel && ((FileDataModel) dataModel).getFileFormat() != getFileFormat()) {
            super.saveDataAs((FileDataModel) dataModel);
        }
        else {
            super.saveData(dataModel);
        }
    }

    protected abstract FileFormat getFileFormat();

    public ApplicationModel getApplicationModel() {
        return applicationModel;
    }
}
