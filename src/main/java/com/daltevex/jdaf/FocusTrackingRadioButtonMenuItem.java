/*
 * Radio-button counterpart of the focus-tracking check box item: it follows a subclass-supplied
 * single selection on the active DataViewPane and moves its listener between selections as views
 * are activated. It is labelled with value.toString(), and a click always writes value. When no
 * pane is active, enabled comes from vetoEnable, which subclasses may override and which returns
 * false by default.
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

import javax.swing.JRadioButtonMenuItem;

public abstract class FocusTrackingRadioButtonMenuItem<T> extends JRadioButtonMenuItem {
    private MutableSingleSelection<T> selection;
    private final T value;
    /**
     * Kept only so that subclasses can reach it through getApplication.
     */
    private GUIApplication application;

    private final SingleSelectionListener<T> selectionListener = new SingleSelectionListener<T>() {
        @Override
        public void selectionChanged(SingleSelectionEvent<T> e) {
            setSelected(e.getCurrentSelection().equals(value));
        }
    };

    public FocusTrackingRadioButtonMenuItem(final T value, GUIApplication application) {
        // A null value throws here, before any listener is registered.
        super(value.toString());
        this.value = value;
        this.application = application;
        application.addDataViewListener(new DataViewAdapter() {
            @Override
            public void dataViewActivated(DataViewEvent e) {
                if (selection != null) {
                    selection.removeSelectionListener(selectionListener);
                }

                if (e.getDataView() instanceof DataViewPane) {
                    selection = getSelection(e.getDataView());
                    if (selection != null) {
                        selection.addSelectionListener(selectionListener);
                    }

                    setEnabled(true);
                }
                else {
                    selection = null;
                    // Despite its name, a true result from vetoEnable keeps the item enabled
                    // without an active pane.
                    setEnabled(vetoEnable());
                }
            }

            @Override
            public void dataViewInactivated(DataViewEvent e) {
                if (selection != null) {
                    selection.removeSelectionListener(selectionListener);
                }
                selection = null;
                setEnabled(vetoEnable());
            }
        });

        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (selection != null) {
                    // Writes value whether or not the item was already selected; the listener then
                    // sets the tick from the resulting selection event.
                    selection.setSelected(value);
                }
            }
        });
        // Starts disabled even if vetoEnable would return true, until the first activation or
        // inactivation event.
        setEnabled(false);
    }

    protected abstract MutableSingleSelection<T> getSelection(DataView dataView);

    public GUIApplication getApplication() {
        return application;
    }

    /**
     * Default keeps the item disabled whenever no DataViewPane is active.
     */
    protected boolean vetoEnable() {
        return false;
    }
}
