// Stand-in for the runtime library's org.colos.ejs.library.View (see README).
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * What the simulation and the model call on a view.
 */
public interface View {
  ControlElement getElement(String name);
  void read(String variable);
  void propagateValues();
  void reset();
  void update();
}
