/*
 * Forwards an action to the entry with the same name in the action map of the front data view
 * pane, and copies that entry's enabled state. The delegate is looked up again at construction and
 * on each data view activation; setDelegateAction then moves the property listener from the old
 * delegate to the new one and recomputes enabled. Invoking the action does a fresh lookup at call
 * time and throws when nothing is found.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.actions.ActiveStateAction;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

/**
 * Action to route the event to the delegate.
 */
public class DataViewPaneAction extends ActiveStateAction {

    private String actionName;
    /**
     * The action currently listened to; null when the front view has no action under actionName,
     * which keeps this action disabled.
     */
    private Action delegateAction;

    /**
     * Re-checks enabled on any property change of the delegate, not only "enabled".
     */
    private PropertyChangeListener delegateListener = new PropertyChangeListener() {
        public void propertyChange(PropertyChangeEvent evt) {
            updateEnabled();
        }
    };

    public DataViewPaneAction(String actionName) {
        this.actionName = actionName;

        // Needed because setDelegateAction only recomputes enabled when the delegate changes; with
        // no delegate found, the null-to-null call below would leave the initial state untouched.
        updateEnabled();
        updateDelegate();
    }

    @Override
    public void dataViewActivated(DataViewEvent e) {
        super.dataViewActivated(e);
        updateDelegate();
    }

    public void actionPerformedDetached(ActionEvent e) {
        // Uses a fresh lookup rather than delegateAction, so it reflects the front view at the
        // moment of the call.
        Action action = findAction();

        if (action != null) {
            action.actionPerformed(e);
        }
        else {
            throw new IllegalArgumentException("Could not find action " + actionName);
        }
    }

    private Action findAction() {
        // The cast throws ClassCastException if the front data view is not a DataViewPane.
        DataViewPane dataView = (DataViewPane) getFrontDataView();
        if (dataView != null) {
            return dataView.getActionMap().get(actionName);
        }
        else {
            return null;
        }
    }

    private void updateEnabled() {
        setEnabled(delegateAction != null && delegateAction.isEnabled());
    }

    private void updateDelegate() {
        setDelegateAction(findAction());
    }

    public void setDelegateAction(Action action) {
        // The identity check keeps the listener from being added twice to the same action.
        if (delegateAction != action) {
            if (delegateAction != null) {
                delegateAction.removePropertyChangeListener(delegateListener);
            }

            delegateAction = action;

            if (action != null) {
                action.addPropertyChangeListener(delegateListener);
            }

            updateEnabled();
        }
    }
}
