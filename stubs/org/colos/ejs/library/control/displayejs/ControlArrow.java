// Stand-in for the runtime library's org.colos.ejs.library.control.displayejs.ControlArrow (see README).
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/**
 * A drawing element: an arrow that the user can drag by its origin (writing x, y) or its tip
 * (writing sizex, sizey). Its properties set the fields of the same names.
 */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow element = new InteractiveArrow();

  public ControlArrow() {
    element.dragged = tip -> {
      if (tip) userChanged("dragaction", "sizex", element.sizex, "sizey", element.sizey);
      else userChanged("dragaction", "x", element.x, "y", element.y);
    };
  }

  @Override public Object getObject() { return element; }
}
