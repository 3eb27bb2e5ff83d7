/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui.filebased;

import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.DataModelException;
import com.jidesoft.app.framework.HelpSource;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.FileFormat;
import com.jidesoft.app.framework.file.FileFormatFileFilter;
import com.jidesoft.app.framework.gui.ApplicationUIManager;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.FileDialogRequest;
import com.jidesoft.app.framework.gui.GUIApplication;
import com.jidesoft.app.framework.gui.MenuBarCustomizer;
import com.jidesoft.app.framework.gui.StandardDialogRequest;
import com.jidesoft.app.framework.gui.ToolBarCustomizer;
import com.jidesoft.app.framework.gui.WindowCustomizer;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * An application of documents kept in files: one main window with a tab per document, and the
 * File and Help menus.
 */
public class FileBasedApplication extends GUIApplication {
    private final Map<FileFormat, Class<? extends DataViewPane>> fileMappings = new LinkedHashMap<FileFormat, Class<? extends DataViewPane>>();
    private final Map<DataViewPane, FileDataModel> documents = new HashMap<DataViewPane, FileDataModel>();
    private final List<MenuBarCustomizer> menuBarCustomizers = new ArrayList<MenuBarCustomizer>();
    private final List<ToolBarCustomizer> toolBarCustomizers = new ArrayList<ToolBarCustomizer>();
    private final JTabbedPane tabs = new JTabbedPane();
    private DataViewPane front;
    private HelpSource help;
    private String version = "";
    private String vendor = "";
    private boolean newDataOnRun = true;
    private boolean exitApplicationOnLastDataView = true;

    public FileBasedApplication() {
        this(0);
    }

    /** The style chooses how the framework lays out documents; this host always shows them as tabs. */
    public FileBasedApplication(int style) {
        tabs.addChangeListener(e -> {
            DataViewPane selected = (DataViewPane) tabs.getSelectedComponent();
            if (selected != front) {
                if (front != null) {
                    fireDataView(front, false);
                }
                front = selected;
                if (selected != null) {
                    fireDataView(selected, true);
                }
            }
        });
    }

    public void addFileMapping(FileFormat fileFormat, Class<? extends DataViewPane> viewClass) {
        fileMappings.put(fileFormat, viewClass);
    }

    public void addMenuBarCustomizer(MenuBarCustomizer customizer) {
        menuBarCustomizers.add(customizer);
    }

    public void addToolBarCustomizer(ToolBarCustomizer customizer) {
        toolBarCustomizers.add(customizer);
    }

    public void addWindowCustomizer(WindowCustomizer customizer) {
        getApplicationUIManager().getWindowsUI().addWindowCustomizer(customizer);
    }

    public void setHelp(HelpSource help) {
        this.help = help;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setNewDataOnRun(boolean newDataOnRun) {
        this.newDataOnRun = newDataOnRun;
    }

    /** Kept only: this host opens documents on the event thread. */
    public void setUseThreadedOrigination(boolean useThreadedOrigination) {
    }

    public void setExitApplicationOnLastDataView(boolean exitApplicationOnLastDataView) {
        this.exitApplicationOnLastDataView = exitApplicationOnLastDataView;
    }

    /** Opens the application: the main window with each argument as a document. */
    public void run(String[] args) {
        if (!fireLifecycle(OPENING)) {
            return;
        }
        try {
            SwingUtilities.invokeAndWait(() -> showWindow(args));
        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
        fireLifecycle(OPENED);
    }

    private void showWindow(String[] args) {
        ApplicationUIManager ui = getApplicationUIManager();
        if (ui.isSetsLookAndFeel()) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                SwingUtilities.updateComponentTreeUI(tabs);
            }
            catch (Exception e) {
                // keeps the default look and feel
            }
        }
        JFrame frame = ui.getWindowsUI().getRootWindow();
        frame.setTitle(getClass().getSimpleName());
        if (ui.getLargeIcon() != null) {
            frame.setIconImage(ui.getLargeIcon().getImage());
        }

        JMenu file = new JMenu("File");
        item(file, "New", () -> newData());
        item(file, "Open...", () -> openData());
        item(file, "Save", () -> save(false));
        item(file, "Save As...", () -> save(true));
        item(file, "Print...", () -> print());
        item(file, "Close", () -> close());
        item(file, "Exit", () -> exit());
        JMenu helpMenu = new JMenu("Help");
        if (help != null) {
            item(helpMenu, "Help", () -> help.openHelp(this));
        }
        item(helpMenu, "About", () -> showDialog("aboutDialog", "About", getClass().getSimpleName() + " " + version + "\n" + vendor));
        if (ui.getDialogsUI().getQueuedDialogRequest("preferencesDialog") != null) {
            item(helpMenu, "Preferences...", () -> showDialog("preferencesDialog", "Preferences", null));
        }
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(file);
        for (MenuBarCustomizer customizer : menuBarCustomizers) {
            customizer.customizeStandardMenu("File", file, ui);
            customizer.customizeStandardMenu("Help", helpMenu, ui);
            JMenu[] menus = customizer.createApplicationMenus(ui);
            for (JMenu menu : menus != null ? menus : new JMenu[0]) {
                menuBar.add(menu);
            }
        }
        menuBar.add(helpMenu);
        frame.setJMenuBar(menuBar);

        JPanel toolBars = new JPanel(new FlowLayout(FlowLayout.LEADING, 0, 0));
        for (ToolBarCustomizer customizer : toolBarCustomizers) {
            String[] names = customizer.getToolbarNames();
            for (String name : names != null ? names : new String[0]) {
                JToolBar toolBar = new JToolBar(name);
                customizer.createApplicationToolBar(name, toolBar, ui);
                toolBars.add(toolBar);
            }
        }
        frame.add(toolBars, BorderLayout.NORTH);
        frame.add(tabs);
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exit();
            }
        });

        for (String arg : args) {
            open(new File(arg));
        }
        if (args.length == 0 && newDataOnRun) {
            newData();
        }
        frame.setSize(800, 600);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    private static void item(JMenu menu, String name, Runnable action) {
        menu.add(new JMenuItem(name)).addActionListener(e -> action.run());
    }

    private void showDialog(String requestName, String title, Object otherwise) {
        StandardDialogRequest request = (StandardDialogRequest) getApplicationUIManager().getDialogsUI().getQueuedDialogRequest(requestName);
        Object content = request.getContentComponent() != null ? request.getContentComponent() : otherwise;
        JOptionPane.showMessageDialog(getApplicationUIManager().getWindowsUI().getDialogParent(), content, title, JOptionPane.PLAIN_MESSAGE);
    }

    private void showError(Exception e) {
        JOptionPane.showMessageDialog(getApplicationUIManager().getWindowsUI().getDialogParent(), e.toString(), "Error", JOptionPane.ERROR_MESSAGE);
    }

    private void newData() {
        addDocument(new FileDataModel(fileMappings.keySet().iterator().next(), null, null));
    }

    /** Opens a file in the first format that takes its extension, else in the first format. */
    private void open(File file) {
        FileFormat format = fileMappings.keySet().iterator().next();
        for (FileFormat candidate : fileMappings.keySet()) {
            if (new FileFormatFileFilter(candidate).accept(file)) {
                format = candidate;
                break;
            }
        }
        try {
            addDocument(new FileDataModel(format, file, format.read(file)));
        }
        catch (Exception e) {
            showError(e);
        }
    }

    private void addDocument(FileDataModel model) {
        DataViewPane view = DataViewPane.newInstance(fileMappings.get(model.getFileFormat()));
        view.updateView(model);
        documents.put(view, model);
        view.addPropertyChangeListener("dirty", e -> updateTitle(view));
        tabs.addTab("", view);
        updateTitle(view);
        tabs.setSelectedComponent(view);
    }

    private void updateTitle(DataViewPane view) {
        File file = documents.get(view).getFile();
        tabs.setTitleAt(tabs.indexOfComponent(view), (file != null ? file.getName() : "Untitled") + (view.isDirty() ? "*" : ""));
    }

    private void openData() {
        File[] files = (File[]) askForFile(0);
        for (File file : files != null ? files : new File[0]) {
            if (file != null) {
                open(file);
            }
        }
    }

    /** Asks the dialogs UI for files to open (type 0) or a file to save to (type 1). */
    private Object askForFile(int dialogType) {
        List<FileFilter> filters = new ArrayList<FileFilter>();
        for (FileFormat format : fileMappings.keySet()) {
            filters.add(new FileFormatFileFilter(format));
        }
        return getApplicationUIManager().getDialogsUI().showFileDialog(new FileDialogRequest(dialogType, dialogType == 0, filters)).getValue();
    }

    private void save(boolean as) {
        if (front != null) {
            try {
                if (as) {
                    saveDataAs(documents.get(front));
                }
                else {
                    saveData(documents.get(front));
                }
            }
            catch (DataModelException e) {
                showError(e);
            }
        }
    }

    /** Writes a document back to its file; a new document goes to Save As. */
    public void saveData(DataModel dataModel) throws DataModelException {
        FileDataModel model = (FileDataModel) dataModel;
        if (model.getFile() == null) {
            saveDataAs(model);
        }
        else {
            write(model);
        }
    }

    /** Writes a document to the file that a save dialog gives, which the document then keeps. */
    public void saveDataAs(FileDataModel model) throws DataModelException {
        File file = (File) askForFile(1);
        if (file != null) {
            model.setFile(file);
            write(model);
        }
    }

    private void write(FileDataModel model) throws DataModelException {
        for (DataViewPane view : documents.keySet()) {
            if (documents.get(view) == model) {
                view.updateModel(model);
            }
        }
        try {
            model.getFileFormat().write(model.getFile(), model.getData());
        }
        catch (Exception e) {
            throw new DataModelException(e);
        }
        for (DataViewPane view : documents.keySet()) {
            if (documents.get(view) == model) {
                view.makeDirty(false);
                updateTitle(view);
            }
        }
    }

    private void print() {
        if (front != null) {
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPageable(front.getPageable());
            try {
                if (job.printDialog()) {
                    job.print();
                }
            }
            catch (Exception e) {
                showError(e);
            }
        }
    }

    private void close() {
        if (front != null) {
            documents.remove(front);
            // Selecting another tab, or none, tells the data view listeners.
            tabs.remove(front);
            if (tabs.getTabCount() == 0 && exitApplicationOnLastDataView) {
                exit();
            }
        }
    }

    private void exit() {
        if (fireLifecycle(CLOSING)) {
            fireLifecycle(CLOSED);
            System.exit(0);
        }
    }
}
