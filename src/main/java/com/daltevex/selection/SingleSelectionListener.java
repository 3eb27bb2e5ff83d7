/*
 * Callback that DefaultMutableSingleSelection calls with the new value after each real change.
 */
package com.daltevex.selection;

import com.daltevex.selection.implementation.SingleSelectionEvent;

import java.util.EventListener;

public interface SingleSelectionListener<T> extends EventListener {
    void selectionChanged(SingleSelectionEvent<T> e);
}
