package com.daltevex.application;

/**
 * What an application tells about itself: its version, its copyright and its main class.
 */
public class ApplicationModel {
    private final String version;
    private final String copyright;
    private final Class<?> mainClass;

    /**
     * Stores the values as given; none is checked, so any of them may be null.
     */
    public ApplicationModel(String version, String copyright, Class<?> mainClass) {
        this.version = version;
        this.copyright = copyright;
        this.mainClass = mainClass;
    }

    public String getVersion() {
        return version;
    }

    public String getCopyright() {
        return copyright;
    }

    public Class<?> getMainClass() {
        return mainClass;
    }
}
