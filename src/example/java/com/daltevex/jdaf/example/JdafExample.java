/*
 * Runs a text editor for .txt and .md files, with both formats opening in ExampleView. The
 * constructor wires everything before run: file mappings, a splash panel, the file-dialog handler,
 * and itself as menu customizer. The Edit actions follow whichever data view was last activated
 * through addDataViewListener. The View items read and write the activated view's own bold and
 * fontSize selections. Because of this, each open document keeps its own font state, and the menu
 * shows the front one's.
 */
package com.daltevex.jdaf.example;

import com.daltevex.application.ApplicationModel;
import com.daltevex.jdaf.DataViewPaneAction;
import com.daltevex.jdaf.FXFileDialogRequestHandler;
import com.daltevex.jdaf.FocusTrackingCheckBoxMenuItem;
import com.daltevex.jdaf.FocusTrackingRadioButtonMenuItem;
import com.daltevex.jdaf.MFileBasedApplication;
import com.daltevex.jdaf.Splash;
import com.daltevex.myguiapplication.SampleGUIApplication.TextView;
import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.implementation.DefaultMutableSingleSelection;
import com.jidesoft.app.framework.DataView;
import com.jidesoft.app.framework.file.FileFormat;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ApplicationDialogsUI;
import com.jidesoft.app.framework.gui.ApplicationMenuBarsUI;
import com.jidesoft.app.framework.gui.MenuBarCustomizer;

import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.text.DefaultEditorKit;

/**
 * A short text editor on the jdaf library: .txt and .md files, JavaFX file dialogs, an Edit menu
 * that acts on the front view and a View menu bound to the front view's own selections.
 */
public class JdafExample extends MFileBasedApplication implements MenuBarCustomizer {
    /**
     * Returned by getFileFormat. JdafExampleTest shows that saving a model in this very instance's
     * format writes without a file dialog, while a model in the separate .md format asks for one.
     */
    private final FileFormat textFormat = new TextFileFormat();

    public JdafExample() {
        // The action passed to super sets the Metal look and feel. An
        // UnsupportedLookAndFeelException is swallowed, so the look and feel in place stays.
        super(new ApplicationModel("1.0", "Daltevex", JdafExample.class), new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                try {
                    UIManager.setLookAndFeel(new MetalLookAndFeel());
                }
                catch (UnsupportedLookAndFeelException ignored) {
                }
            }
        });
        addFileMapping(textFormat, ExampleView.class);
        // A second TextFileFormat instance, distinct from textFormat, so .md data does not count
        // as the application's own format.
        addFileMapping(new TextFileFormat("md", "Markdown Files"), ExampleView.class);

        JPanel splash = new JPanel();
        splash.add(new JLabel("JdafExample 1.0"));
        addLifecycleListener(new Splash(splash, 1000));

        ApplicationDialogsUI dialogsUI = getApplicationUIManager().getDialogsUI();
        // Routes every file dialog of this dialogs UI through the JavaFX handler. A later
        // setFileDialogRequestHandler call replaces it, as JdafExampleTest does.
        dialogsUI.setFileDialogRequestHandler(new FXFileDialogRequestHandler(dialogsUI));
        // Registers this object so the framework calls createApplicationMenus and
        // customizeStandardMenu.
        addMenuBarCustomizer(this);
    }

    protected FileFormat getFileFormat() {
        return textFormat;
    }

    public void customizeStandardMenu(String menuName, JMenu menu, ApplicationMenuBarsUI menuBarsUI) {
    }

    public JMenu[] createApplicationMenus(ApplicationMenuBarsUI menuBarsUI) {
        JMenu edit = new JMenu("Edit");
        // Flat pairs: the even index is the action key looked up in a view's action map, and the
        // odd index is the menu text. For example, i = 0 gives the cutAction key shown as "Cut".
        String[] names = {DefaultEditorKit.cutAction, "Cut", DefaultEditorKit.copyAction, "Copy", DefaultEditorKit.pasteAction, "Paste", DefaultEditorKit.selectAllAction, "Select All"};
        for (int i = 0; i < names.length; i += 2) {
            DataViewPaneAction action = new DataViewPaneAction(names[i]);
            action.putValue(Action.NAME, names[i + 1]);
            // Without this listener the action never learns of an activated view and stays
            // disabled, as LibraryTest shows.
            addDataViewListener(action);
            edit.add(action);
        }

        JMenu view = new JMenu("View");
        // The action body does nothing. JdafExampleTest shows that clicking Bold sets the front
        // view's bold selection, and ExampleView's listener turns that into the font change.
        view.add(new FocusTrackingCheckBoxMenuItem<Boolean>(new AbstractAction("Bold") {
            public void actionPerformed(ActionEvent e) {
            }
        }, true, false, this) {
            protected MutableSingleSelection<Boolean> getSelection(DataView dataView) {
                // The cast holds because both file mappings create ExampleView.
                return ((ExampleView) dataView).bold;
            }
        });
        view.addSeparator();
        // The group keeps at most one size checked. view.add returns the created item so it can
        // join the group.
        ButtonGroup sizes = new ButtonGroup();
        for (int size : new int[] {12, 16, 20}) {
            // Each item carries its size as a value, and the tests find it by that number as text,
            // for example "16".
            sizes.add(view.add(new FocusTrackingRadioButtonMenuItem<Integer>(size, this) {
                protected MutableSingleSelection<Integer> getSelection(DataView dataView) {
                    return ((ExampleView) dataView).fontSize;
                }
            }));
        }
        return new JMenu[] {edit, view};
    }

    /** The text view, holding the selections that the View menu sets: bold, and the font size. */
    public static class ExampleView extends TextView {
        /**
         * Both selections start null. The first non-null value set always fires the listeners.
         */
        final DefaultMutableSingleSelection<Boolean> bold = new DefaultMutableSingleSelection<Boolean>();
        final DefaultMutableSingleSelection<Integer> fontSize = new DefaultMutableSingleSelection<Integer>();

        protected void initializeComponents() {
            super.initializeComponents();
            // Relies on child 0 of the view being a JScrollPane whose viewport view is the
            // JTextArea; otherwise the casts throw ClassCastException.
            JTextArea text = (JTextArea) ((JScrollPane) getComponent(0)).getViewport().getView();
            // deriveFont(int) changes only the style and keeps the size. The Boolean is unboxed,
            // so only non-null values may be set.
            bold.addSelectionListener(e -> text.setFont(text.getFont().deriveFont(e.getCurrentSelection() ? Font.BOLD : Font.PLAIN)));
            // The Integer is unboxed and widened to float, and deriveFont(float) changes only the
            // size and keeps the style. So Bold then 16 gives a bold 16-point font, whichever was
            // set first.
            fontSize.addSelectionListener(e -> text.setFont(text.getFont().deriveFont((float) e.getCurrentSelection())));
        }
    }

    public static void main(String[] args) {
        new JdafExample().run(args);
    }
}
