/*
 * Builds a file-based desktop application that opens text-format files in the TextView pane from
 * SampleGUIApplication, with a docking window layout, a splash window, an about-dialog image and a
 * preferences pane. The constructor does all the wiring before main calls run, so every listener
 * and customizer is in place when the framework starts. This object registers itself as lifecycle
 * listener, help source, menu bar customizer and toolbar customizer, but those callbacks have
 * empty bodies or return null. The Splash listener is added from setUpSplash, so it also hears the
 * opening and opened events.
 */
package com.daltevex.myguiapplication;

import com.jidesoft.app.framework.ApplicationLifecycleEvent;
import com.jidesoft.app.framework.ApplicationLifecycleListener;
import com.jidesoft.app.framework.ApplicationVetoException;
import com.jidesoft.app.framework.HelpSource;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ApplicationMenuBarsUI;
import com.jidesoft.app.framework.gui.ApplicationToolBarsUI;
import com.jidesoft.app.framework.gui.DialogAdapter;
import com.jidesoft.app.framework.gui.MenuBarCustomizer;
import com.jidesoft.app.framework.gui.PreferencesDialogRequest;
import com.jidesoft.app.framework.gui.StandardDialogRequest;
import com.jidesoft.app.framework.gui.ToolBarCustomizer;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;
import com.daltevex.myguiapplication.SampleGUIApplication.TextView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;

public class MyGUIApplication extends FileBasedApplication implements ApplicationLifecycleListener, HelpSource, MenuBarCustomizer, ToolBarCustomizer {
    /**
     * The constructor sets up the application.
     */
    public MyGUIApplication() {
        super(0);
        // Text-format files open in the same TextView class that SampleGUIApplication uses, so
        // both applications share one editor pane.
        addFileMapping(new TextFileFormat(), TextView.class);

        /* These listeners only do actions, they don't handle any data. */
        addLifecycleListener(this);
        addMenuBarCustomizer(this);
        addToolBarCustomizer(this);

        setHelp(this);

        // The image made here goes to setUpSplash, which hands it to the splash window and, when
        // it is not null, to the about dialog.
        setUpSplash(Toolkit.getDefaultToolkit().createImage(""));
        setUpPreferences();

        // The docking framework is switched on in the constructor, before run creates any windows.
        getApplicationUIManager().setUseJideDockingFramework(true);

        /* Customize the window when it is created. */
        getApplicationUIManager().getWindowsUI().addWindowCustomizer(new WindowCustomizer() {
        });
    }

    /**
     * Registers a Splash that stays up for 2000 ms during opening, then swaps in the image as the
     * about dialog's content; the cast throws ClassCastException if the queued "aboutDialog"
     * request is not a StandardDialogRequest.
     */
    private void setUpSplash(Image image) {
        /* The image will be used for the Splash and the About dialog. */
        addLifecycleListener(new Splash(image, 2000));
        if (image != null) {
            JComponent aboutContent = new JPanel(new BorderLayout(0, 0));
            aboutContent.add(new JLabel(new ImageIcon(image)));

            StandardDialogRequest request = (StandardDialogRequest) getApplicationUIManager().getDialogsUI().getQueuedDialogRequest("aboutDialog");
            request.setContentComponent(aboutContent);

            request.setDialogListener(new DialogAdapter(){
            });
        }
    }

    private void setUpPreferences() {
        // Adds MyGUIApplicationPreferencesPane to this application's preferences dialog.
        PreferencesDialogRequest.installPreferences(this, new MyGUIApplicationPreferencesPane());
    }

    public void openHelp(Object source) {
        /* Nothing to do for now. */
    }

    public void installActions() {
    }

//// MenuBarCustomizer:

    public void customizeStandardMenu(String menuName, JMenu menu, ApplicationMenuBarsUI menuBarsUI) {
    }

    public JMenu[] createApplicationMenus(ApplicationMenuBarsUI menuBarsUI) {
        return null;
    }

//// ToolBarCustomizer:

    public void customizeStandardToolBar(String toolbarName, Container toolBar, ApplicationToolBarsUI toolBarsUI) {
    }

    public String[] getToolbarNames() {
        return null;
    }

    public void createApplicationToolBar(String toolbarName, Container toolBar, ApplicationToolBarsUI toolBarUI) {
    }

//// ApplicationLifecycleListener
    public void applicationOpening(ApplicationLifecycleEvent e) throws ApplicationVetoException {
    }

    /**
     * The lifecycle callbacks do nothing, and the two that may throw ApplicationVetoException
     * never do, so this class never vetoes opening or closing.
     */
    public void applicationOpened(ApplicationLifecycleEvent e) {
    }

    public void applicationClosing(ApplicationLifecycleEvent e) throws ApplicationVetoException {
    }

    public void applicationClosed(ApplicationLifecycleEvent e) {
    }


//// Main:
    public static void main(String[] args) {
        // The constructor's setup runs in full before run receives the command-line arguments.
        new MyGUIApplication().run(args);
    }
}
