/*
 * Check box menu item tied to a single selection that a subclass supplies for each data view. When
 * a DataViewPane is activated, the listener is taken off the previous selection and put on the new
 * one, and the item is enabled. Any other view, or inactivation, drops the selection and disables
 * the item. A selection change ticks the box only when the current value equals value. A click
 * writes value if the box is now ticked and otherValue if it is not. The tick is not refreshed on
 * activation; it changes on the next selection event.
 */
package com.daltevex.jdaf;

import com.jidesoft.app.framework.DataView;
import com.jidesoft.app.framework.gui.DataViewAdapter;
import com.jidesoft.app.framework.gui.DataViewEvent;
import com.jidesoft.app.framework.gui.DataViewPane;
import com.jidesoft.app.framework.gui.GUIApplication;
import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.SingleSelectionListener;
import com.daltevex.selection.implementation.SingleSelectionEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;

public abstract class FocusTrackingCheckBoxMenuItem<T> extends JCheckBoxMenuItem {
    private MutableSingleSelection<T> selection;
    private final T value;

    private final SingleSelectionListener<T> selectionListener = new SingleSelectionListener<T>() {
        @Override
        public void selectionChanged(SingleSelectionEvent<T> e) {
            // Compares with equals; a null current selection would throw here.
            setSelected(e.getCurrentSelection().equals(value));
        }
    };

    public FocusTrackingCheckBoxMenuItem(Action action, final T value, final T otherValue, GUIApplication application) {
        super(action);
        this.value = value;
        application.addDataViewListener(new DataViewAdapter() {
            @Override
            public void dataViewActivated(DataViewEvent e) {
                if (selection != null) {
                    // Detaching first keeps exactly one selection listened to at a time.
                    selection.removeSelectionListener(selectionListener);
                }

                if (e.getDataView() instanceof DataViewPane) {
                    selection = getSelection(e.getDataView());
                    if (selection != null) {
                        selection.addSelectionListener(selectionListener);
                    }

                    // Enabled even when getSelection returned null; clicks then change nothing.
                    setEnabled(true);
                }
                else {
                    selection = null;
                    setEnabled(false);
                }
            }

            @Override
            public void dataViewInactivated(DataViewEvent e) {
                if (selection != null) {
                    selection.removeSelectionListener(selectionListener);
                }
                selection = null;
                setEnabled(false);
            }
        });

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (selection != null) {
                    // By the time action listeners run, the click has already toggled isSelected,
                    // so this reads the new state.
                    selection.setSelected(isSelected() ? value : otherValue);
                }
            }
        });
        // Stays disabled until the first DataViewPane is activated.
        setEnabled(false);
    }

    /**
     * Supplies the selection for the activated view; may return null.
     */
    protected abstract MutableSingleSelection<T> getSelection(DataView dataView);
}
