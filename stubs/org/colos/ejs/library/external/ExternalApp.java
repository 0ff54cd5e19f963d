// Stand-in for the runtime library's org.colos.ejs.library.external.ExternalApp (see README).
package org.colos.ejs.library.external;

/**
 * An external application linked to a model. This program links none, so there is nothing to reset.
 */
public class ExternalApp {
  public void resetIC() {}
}
