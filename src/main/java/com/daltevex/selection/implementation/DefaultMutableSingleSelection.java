/*
 * A single value slot plus a listener list. setSelected is its only writer and its only source of
 * events.
 */
package com.daltevex.selection.implementation;

import com.daltevex.selection.MutableSingleSelection;
import com.daltevex.selection.SingleSelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the selected value and tells each listener when setSelected changes it.
 */
public class DefaultMutableSingleSelection<T> implements MutableSingleSelection<T> {
    private final List<SingleSelectionListener<T>> listeners = new ArrayList<SingleSelectionListener<T>>();
    private T selected;

    public void setSelected(T value) {
        // Objects.equals also covers null. Setting an equal value, or null while still unset,
        // fires nothing.
        if (!Objects.equals(selected, value)) {
            selected = value;
            SingleSelectionEvent<T> event = new SingleSelectionEvent<T>(this, value);
            // Iterates over a copy, so a listener may add or remove listeners during notification
            // without a ConcurrentModificationException.
            for (SingleSelectionListener<T> listener : new ArrayList<SingleSelectionListener<T>>(listeners)) {
                listener.selectionChanged(event);
            }
        }
    }

    public void addSelectionListener(SingleSelectionListener<T> listener) {
        // Duplicates are kept, so a listener added twice is called twice per change.
        listeners.add(listener);
    }

    public void removeSelectionListener(SingleSelectionListener<T> listener) {
        listeners.remove(listener);
    }
}
