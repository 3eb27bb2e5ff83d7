/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

/** A view that shows one document. */
public interface DataView {
}
