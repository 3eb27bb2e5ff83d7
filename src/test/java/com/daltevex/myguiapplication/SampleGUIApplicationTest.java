/*
 * Tests SampleGUIApplication's text editing: a full open-edit-save round trip through main, and
 * TextView's handling of empty data and the dirty flag.
 */
package com.daltevex.myguiapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltevex.GuiTestHelper;
import com.daltevex.myguiapplication.SampleGUIApplication.TextView;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.DataViewPane;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SampleGUIApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void opensEditsAndSavesAFileGivenToMain() throws Exception {
        File file = folder.newFile("notes.txt");
        Files.writeString(file.toPath(), "first line\n");
        // Opens the file given as the argument in its own tab.
        SampleGUIApplication.main(new String[] {file.getPath()});

        SwingUtilities.invokeAndWait(() -> {
            TextView view = GuiTestHelper.find(GuiTestHelper.frameShowing("notes.txt"), TextView.class);
            GuiTestHelper.find(view, JTextArea.class).append("typed\n");
            // After the edit, the title gains a "*", so the frame is found by "notes.txt*" and not
            // "notes.txt".
            GuiTestHelper.menuItem(GuiTestHelper.frameShowing("notes.txt*"), "Save").doClick();
        });
        // invokeAndWait has returned, so Save has run. The appended line follows the loaded text.
        assertEquals("first line\ntyped\n", Files.readString(file.toPath()));
    }

    @Test
    public void textViewShowsNoDataAsEmptyAndIsDirtyOnlyAfterAnEdit() {
        DataViewPane view = DataViewPane.newInstance(TextView.class);
        JTextArea text = GuiTestHelper.find(view, JTextArea.class);
        // A model with null data shows an empty text area.
        view.updateView(new FileDataModel(new TextFileFormat(), null, null));
        assertEquals("", text.getText());
        view.updateView(new FileDataModel(new TextFileFormat(), null, "loaded"));
        // Loading data does not make the view dirty. Only the later edit does.
        assertFalse(view.isDirty());
        text.append(" and edited");
        assertTrue(view.isDirty());
    }
}
