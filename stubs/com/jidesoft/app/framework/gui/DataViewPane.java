/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework.gui;

import com.jidesoft.app.framework.DataModel;
import com.jidesoft.app.framework.DataView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.print.Pageable;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;

/**
 * A panel that shows one document. The host makes it with newInstance, then calls updateView; it
 * calls updateModel before a save and getPageable to print.
 */
public abstract class DataViewPane extends JPanel implements DataView {
    private boolean dirty;

    public DataViewPane() {
        super(new BorderLayout());
    }

    /** Creates a view of the given class and lets it build its components, once. */
    public static DataViewPane newInstance(Class<? extends DataViewPane> viewClass) {
        try {
            DataViewPane view = viewClass.getDeclaredConstructor().newInstance();
            view.initializeComponents();
            return view;
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected abstract void initializeComponents();

    public abstract void updateView(DataModel model);

    public abstract void updateModel(DataModel model);

    public abstract Pageable getPageable();

    public boolean isDirty() {
        return dirty;
    }

    /** Marks the document as changed or saved; the host shows it on the document's tab. */
    public void makeDirty(boolean dirty) {
        boolean old = this.dirty;
        this.dirty = dirty;
        firePropertyChange("dirty", old, dirty);
    }

    /** Puts the cut, copy, paste and select all actions of the pane's text component into its action map. */
    protected void installEditables() {
        JTextComponent text = findText(this);
        for (String name : new String[] {DefaultEditorKit.cutAction, DefaultEditorKit.copyAction, DefaultEditorKit.pasteAction, DefaultEditorKit.selectAllAction}) {
            Action action = text.getActionMap().get(name);
            // Aimed at this pane's text component, whichever component has the focus.
            getActionMap().put(name, new AbstractAction(name) {
                public void actionPerformed(ActionEvent e) {
                    action.actionPerformed(new ActionEvent(text, e.getID(), name));
                }
            });
        }
    }

    private static JTextComponent findText(Container container) {
        for (Component child : container.getComponents()) {
            JTextComponent text = child instanceof JTextComponent ? (JTextComponent) child : child instanceof Container ? findText((Container) child) : null;
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
