/*
 * Shows file open and save dialogs with the JavaFX FileChooser instead of the superclass's dialogs
 * while useFXFileDialogs is true. The chooser gets one extension filter per filter in the request,
 * is shown on the JavaFX application thread via Platform.runLater, and the calling thread blocks
 * on a latch until that runnable finishes. The response filled on the FX thread is then returned.
 * When the flag is off, or JavaFX classes cannot be loaded (NoClassDefFoundError), the request
 * goes to the superclass instead.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.file.FileFormatFileFilter;
import com.jidesoft.app.framework.gui.ApplicationDialogsUI;
import com.jidesoft.app.framework.gui.DialogRequest;
import com.jidesoft.app.framework.gui.DialogResponse;
import com.jidesoft.app.framework.gui.FileDialogRequest;
import com.jidesoft.app.framework.gui.FileDialogRequestHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.stage.FileChooser;

import javax.swing.filechooser.FileFilter;

public class FXFileDialogRequestHandler extends FileDialogRequestHandler {

    private boolean useFXFileDialogs = true;
    /**
     * Shared by all instances and created lazily on first use; it must exist before the
     * FileChooser is built and before Platform.runLater is called.
     */
    private static JFXPanel fxPanel = null;

    public FXFileDialogRequestHandler(ApplicationDialogsUI dialogUI) {
        super(dialogUI);
    }

    public boolean isUseFXFileDialogs() {
        return useFXFileDialogs;
    }

    public void setUseFXFileDialogs(boolean useFXFileDialogs) {
        this.useFXFileDialogs = useFXFileDialogs;
    }

    @Override
    public DialogResponse showDialog(DialogRequest dialogRequest) {

        if (useFXFileDialogs) {
            try {
                if (fxPanel == null) {
                    // Creating a JFXPanel initializes the JavaFX toolkit.
                    fxPanel = new JFXPanel();
                }

                final FileChooser fileChooser = new FileChooser();

                // Both this cast and the one on each filter below throw ClassCastException for
                // other types; only NoClassDefFoundError is caught.
                final FileDialogRequest dialog = (FileDialogRequest) dialogRequest;
                for (FileFilter fileFilter : dialog.getFileFilters()) {
                    FileFormatFileFilter fileFormatFilter = (FileFormatFileFilter) fileFilter;

                    ArrayList<String> formats = new ArrayList<String>();
                    // For file types "txt" and "csv" this yields patterns "*.txt" and "*.csv" in
                    // one ExtensionFilter that carries the filter's description.
                    for (String fileType : fileFormatFilter.getFileFormat().getFileTypes()) {
                        formats.add("*." + fileType);
                    }

                    fileChooser.getExtensionFilters().add(new FileChooser.ExtensionFilter(fileFilter.getDescription(), formats));
                }

                final CountDownLatch countDownLatch = new CountDownLatch(1);
                // Written on the FX thread and read here after await; countDown happens-before the
                // return from await, so the value set there is visible.
                final DialogResponse response = new DialogResponse(0);
                Platform.runLater(new Runnable() {
                    @Override
                    public void run() {

                        // Type 0 opens and type 1 saves; any other type sets nothing, so the
                        // response keeps its constructed value.
                        switch (dialog.getDialogType()) {
                            case 0:
                                if (dialog.isAllowMultipleSelections()) {
                                    List<File> list = fileChooser.showOpenMultipleDialog(null);
                                    // A cancelled multiple-selection dialog gives a null value,
                                    // while a cancelled single open gives an array holding one
                                    // null element; save stores a single File, not an array.
                                    File[] files = list != null ? list.toArray(new File[list.size()]) : null;
                                    response.setValue(files);
                                }
                                else {
                                    File file = fileChooser.showOpenDialog(null);
                                    response.setValue(new File[] {file});
                                }
                                break;
                            case 1:
                                File file = fileChooser.showSaveDialog(null);
                                response.setValue(file);
                                break;
                        }

                        countDownLatch.countDown();
                    }
                });

                try {
                    // Blocks the calling thread until the chooser closes. On interruption the
                    // interrupt flag is restored and the response is returned in whatever state it
                    // has reached.
                    countDownLatch.await();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }

                return response;
            }
            catch (NoClassDefFoundError ignored) {
                // Reached when JavaFX classes are missing from the classpath.
                return super.showDialog(dialogRequest);
            }
        }
        else {
            return super.showDialog(dialogRequest);
        }
    }
}
