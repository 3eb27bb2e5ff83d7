package com.daltevex.jide;

import com.jidesoft.plaf.LookAndFeelFactory;

/**
 * Holds only a static helper and keeps no state.
 */
public class JideHelper {

    /**
     * Installs JIDE's look and feel extension over the current UI defaults.
     */
    public static void setupLookAndFeel() {
        LookAndFeelFactory.installJideExtension();
    }
}
