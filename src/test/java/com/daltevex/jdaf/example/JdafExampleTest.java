/*
 * End-to-end tests of JdafExample: menus against two open files, saving by format, and
 * MFileBasedApplication constructed with null arguments.
 */
package com.daltevex.jdaf.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.daltevex.GuiTestHelper;
import com.daltevex.application.ApplicationModel;
import com.daltevex.jdaf.MFileBasedApplication;
import com.daltevex.jdaf.example.JdafExample.ExampleView;
import com.jidesoft.app.framework.file.FileDataModel;
import com.jidesoft.app.framework.file.FileFormat;
import com.jidesoft.app.framework.file.TextFileFormat;
import com.jidesoft.app.framework.gui.ApplicationDialogsUI;
import com.jidesoft.app.framework.gui.DialogRequest;
import com.jidesoft.app.framework.gui.DialogResponse;
import com.jidesoft.app.framework.gui.FileDialogRequest;
import com.jidesoft.app.framework.gui.FileDialogRequestHandler;

import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdafExampleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void editAndViewMenusActOnTheFrontViewOnly() throws Exception {
        File text = folder.newFile("a.txt");
        File markdown = folder.newFile("b.md");
        Files.writeString(markdown.toPath(), "# Title");
        // Opens both files. The test expects b.md, the second argument, to be the selected tab.
        JdafExample.main(new String[] {text.getPath(), markdown.getPath()});

        // Runs the clicks and checks on the Swing event thread and waits for them to finish.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = GuiTestHelper.frameShowing("b.md");
            JTabbedPane tabs = GuiTestHelper.find(frame, JTabbedPane.class);
            // Tab 1 is b.md and tab 0 is a.txt, following the argument order.
            ExampleView front = (ExampleView) tabs.getComponentAt(1);
            JTextArea frontText = GuiTestHelper.find(front, JTextArea.class);
            ExampleView other = (ExampleView) tabs.getComponentAt(0);
            JTextArea otherText = GuiTestHelper.find(other, JTextArea.class);

            GuiTestHelper.menuItem(frame, "Select All").doClick();
            // Select All acted on the front view only, so the whole of its text is selected.
            assertEquals("# Title", frontText.getSelectedText());
            GuiTestHelper.menuItem(frame, "16").doClick();
            GuiTestHelper.menuItem(frame, "Bold").doClick();
            // The front view becomes bold at 16 points. The expected font borrows the other view's
            // family, which the edits left unchanged.
            assertEquals(new Font(otherText.getFont().getName(), Font.BOLD, 16), frontText.getFont());
            // The back view keeps the 12-point size it opened with.
            assertEquals(12, otherText.getFont().getSize());

            front.fontSize.setSelected(20);
            // Setting a view's selection in code updates the menu too. 20 becomes checked and the
            // group unchecks 16.
            assertTrue(GuiTestHelper.menuItem(frame, "20").isSelected());
            assertFalse(GuiTestHelper.menuItem(frame, "16").isSelected());
            front.bold.setSelected(false);
            assertFalse(GuiTestHelper.menuItem(frame, "Bold").isSelected());
            other.bold.setSelected(true);
            other.fontSize.setSelected(16);
            // Changes to the back view leave the menu showing the front view's state.
            assertFalse(GuiTestHelper.menuItem(frame, "Bold").isSelected());
            assertTrue(GuiTestHelper.menuItem(frame, "20").isSelected());

            GuiTestHelper.menuItem(frame, "Close").doClick();
            // Two Close clicks close both documents. With no view left, the View items are
            // disabled.
            GuiTestHelper.menuItem(frame, "Close").doClick();
            assertFalse(GuiTestHelper.menuItem(frame, "Bold").isEnabled());
            assertFalse(GuiTestHelper.menuItem(frame, "20").isEnabled());
        });
    }

    @Test
    public void onlyTheApplicationsOwnFormatIsSavedInPlace() throws Exception {
        JdafExample application = new JdafExample();
        ApplicationDialogsUI dialogsUI = application.getApplicationUIManager().getDialogsUI();
        List<Integer> asked = new ArrayList<Integer>();
        dialogsUI.setFileDialogRequestHandler(new FileDialogRequestHandler(dialogsUI) {
            public DialogResponse showDialog(DialogRequest request) {
                // Records the dialog type of each file request and answers with a response of 0
                // instead of showing a dialog.
                asked.add(((FileDialogRequest) request).getDialogType());
                return new DialogResponse(0);
            }
        });
        File file = folder.newFile("c.md");
        // This .md format is a different instance from getFileFormat's, so saving asks for a file
        // dialog, recorded as type 1.
        application.saveData(new FileDataModel(new TextFileFormat("md", "Markdown Files"), file, "changed"));
        // The application's own format writes in place without asking, so asked ends as [1] and
        // the file holds "saved".
        application.saveData(new FileDataModel(application.getFileFormat(), file, "saved"));

        assertEquals(List.of(1), asked);
        assertEquals("saved", Files.readString(file.toPath()));
    }

    @Test
    public void anApplicationWithoutAnIconStillStarts() {
        // Passes if construction does not throw with a null action, a null file format and String
        // as the main class.
        new MFileBasedApplication(new ApplicationModel("1.0", "Daltevex", String.class), null) {
            protected FileFormat getFileFormat() {
                return null;
            }
        };
    }
}
