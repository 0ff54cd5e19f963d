// Stand-in for the runtime library's org.colos.ejs.library.control.displayejs.ControlPoligon (see README).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A drawing element: a filled polygon of its first maxpoints points. Its properties set the fields of the same names.
 */
public class ControlPoligon extends ControlElement {
  private final InteractivePoligon element = new InteractivePoligon();

  @Override public Object getObject() { return element; }
}
