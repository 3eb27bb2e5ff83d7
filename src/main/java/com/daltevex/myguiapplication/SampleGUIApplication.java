/*
 * Runs a standalone file-based application whose TextView pane edits plain-text files in a
 * wrapping text area. Data goes from the FileDataModel into the text area in updateView. The
 * user's edits mark the view dirty through a document listener, and updateModel copies the text
 * back into the model as a String. updateView takes the listener off while it loads text, so a
 * load alone never marks the view dirty.
 */
package com.daltevex.myguiapplication;

import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ComponentPageable;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.WindowCustomizer;
import com.jidesoft.app.framework.gui.filebased.FileBasedApplication;

import java.awt.Color;
import java.awt.print.Pageable;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SampleGUIApplication extends FileBasedApplication {

    public SampleGUIApplication() {
        super(0);
        setNewDataOnRun(false);
        setUseThreadedOrigination(true);
        addFileMapping(new TextFileFormat(), TextView.class);

        /* Customize the window when it is created. */
        addWindowCustomizer(new WindowCustomizer() {
        });
    }

    public static void main(final String[] args) {
        new SampleGUIApplication().run(args);
    }

    /**
     * Both fields are set in initializeComponents, so updateView, updateModel and getPageable
     * depend on it having run first, or they hit a NullPointerException.
     */
    public static class TextView extends DataViewPane {
        private JTextArea textArea;
        private DocumentListener documentListener;

        protected void initializeComponents() {
            /* This viewer has a white background. */
            setBackground(Color.WHITE);
            setBorder(null);

            textArea = new JTextArea();
            // Keeps the default font family but derives a 12-point size from it.
            textArea.setFont(textArea.getFont().deriveFont(12f));
            // Together with setLineWrap, long lines wrap at word boundaries rather than mid-word,
            // so no horizontal scrolling is needed.
            textArea.setWrapStyleWord(true);
            textArea.setLineWrap(true);

            /* Any changes in the document means the model need to
               be saved and the viewer updated. */
            documentListener = new DocumentListener() {
                public void insertUpdate(DocumentEvent e) {
                    // Each insertion or removal, even of one character, marks the view dirty.
                    makeDirty(true);
                }

                public void removeUpdate(DocumentEvent e) {
                    makeDirty(true);
                }

                // Attribute changes leave the text unchanged, and the text is all that updateModel
                // saves.
                public void changedUpdate(DocumentEvent e) {
                    //ignore
                }
            };
            // The listener is kept in a field so that updateView can remove and re-add this exact
            // instance.
            textArea.getDocument().addDocumentListener(documentListener);

            textArea.setBorder(BorderFactory.createEmptyBorder(4, 10, 4, 4));
            JScrollPane scrolling = new JScrollPane(textArea);
            scrolling.setBorder(null);
            scrolling.setOpaque(false);
            add(scrolling);

            installEditables();
        }

        public void updateView(DataModel model) {
            FileDataModel fileModel = (FileDataModel) model;

            /* Block changes to the document when updating the contents, so
               you don't fire a DocumentEvent, which would cause
               isDirty() to return true. You can also ignore
               DocumentEvents that aren't user-initiated. */
            textArea.getDocument().removeDocumentListener(documentListener);
            // A model with null data shows an empty area; any other data shows its toString form.
            textArea.setText(fileModel.getData() != null ? fileModel.getData().toString() : "");
            // Moves the caret to the start so a freshly loaded file is shown from its top.
            textArea.setCaretPosition(0);
            textArea.getDocument().addDocumentListener(documentListener);
        }

        public void updateModel(DataModel model) {
            FileDataModel fileModel = (FileDataModel) model;
            // The whole text goes back as a String, so saving after a load stores what updateView
            // displayed plus the user's edits.
            fileModel.setData(textArea.getText());
        }

        public Pageable getPageable() {
            // Printing lays out the text area itself and leaves out the scroll pane around it.
            return new ComponentPageable(textArea);
        }
    }
}
