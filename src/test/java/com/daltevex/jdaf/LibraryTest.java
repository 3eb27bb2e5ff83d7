/*
 * Unit tests for DataViewPaneAction, DefaultMutableSingleSelection and Splash, each built directly
 * rather than through a running application.
 */
package com.daltevex.jdaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daltevex.myguiapplication.SampleGUIApplication.TextView;
import com.daltevex.selection.implementation.DefaultMutableSingleSelection;
import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.DataViewPane;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.junit.Test;

public class LibraryTest {

    @Test
    public void dataViewPaneActionMirrorsTheFrontViewsActionAndThrowsWithoutOne() {
        DataViewPane view = DataViewPane.newInstance(TextView.class);
        Action delegate = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
            }
        };
        view.getActionMap().put("mine", delegate);
        DataViewPaneAction action = new DataViewPaneAction("mine");
        DataViewPaneAction missing = new DataViewPaneAction("missing");
        // Before any view is activated, the action has nothing to mirror and is disabled.
        assertFalse(action.isEnabled());

        // Activation binds each action to the view's action map. "mine" finds the delegate, and
        // "missing" finds nothing and stays disabled.
        action.dataViewActivated(new DataViewEvent(this, view));
        missing.dataViewActivated(new DataViewEvent(this, view));
        assertTrue(action.isEnabled());
        // The enabled state follows the delegate after binding, not only at activation.
        delegate.setEnabled(false);
        assertFalse(action.isEnabled());
        assertFalse(missing.isEnabled());
        try {
            // Performing an action whose key the view lacks throws IllegalArgumentException
            // instead of doing nothing.
            missing.actionPerformed(new ActionEvent(this, 0, null));
            fail();
        }
        catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void selectionTellsItsListenersOnlyOfAChange() {
        DefaultMutableSingleSelection<String> selection = new DefaultMutableSingleSelection<String>();
        List<String> told = new ArrayList<String>();
        selection.addSelectionListener(e -> told.add(e.getCurrentSelection()));
        // Trace: "a" fires, the second "a" equals the current value and fires nothing, and "b"
        // fires, giving [a, b].
        selection.setSelected("a");
        selection.setSelected("a");
        selection.setSelected("b");
        assertEquals(List.of("a", "b"), told);
    }

    @Test
    public void splashWithoutAPanelShowsAPlainWindow() {
        // With a null panel, the test expects some showing window of 500 by 400 after
        // applicationOpening.
        Splash splash = new Splash(null, 0);
        splash.applicationOpening(null);
        boolean shown = false;
        for (Window window : Window.getWindows()) {
            shown |= window.isShowing() && window.getWidth() == 500 && window.getHeight() == 400;
        }
        // Hidden before the assertion, so the window closes even when the check fails.
        splash.hideSplash();
        assertTrue(shown);
    }
}
