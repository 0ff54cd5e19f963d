// Stand-in for the runtime library's org.colos.ejs.library.control.displayejs.ControlText (see README).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveText;

/**
 * A drawing element: a text. Its properties set the fields of the same names.
 */
public class ControlText extends ControlElement {
  private final InteractiveText element = new InteractiveText();

  @Override public Object getObject() { return element; }
}
