/* Stand-in for the application framework, written from this project's calls; see README. */
package com.jidesoft.app.framework;

/** The data of one document. */
public interface DataModel {
}
