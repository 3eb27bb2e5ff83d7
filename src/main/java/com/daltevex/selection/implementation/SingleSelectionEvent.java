/*
 * Event giving the selection that changed as its source and the value it now holds.
 */
package com.daltevex.selection.implementation;

import java.util.EventObject;

public class SingleSelectionEvent<T> extends EventObject {
    private final T currentSelection;

    public SingleSelectionEvent(Object source, T currentSelection) {
        super(source);
        this.currentSelection = currentSelection;
    }

    public T getCurrentSelection() {
        return currentSelection;
    }
}
