package com.daltevex.selection;

/**
 * A selection of at most one value, which can be changed and listened to.
 */
public interface MutableSingleSelection<T> {
    void setSelected(T value);

    /**
     * Listeners read the new value through SingleSelectionEvent.getCurrentSelection.
     */
    void addSelectionListener(SingleSelectionListener<T> listener);

    void removeSelectionListener(SingleSelectionListener<T> listener);
}
