// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlDrawingPanel (see README).
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A drawing panel in world coordinates (minimumX .. maximumY, square) that draws its children.
 */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override public Object getObject() { return panel; }

  @Override protected void addChild(ControlElement child) {
    panel.addDrawable((InteractiveElement) child.getObject());
  }
}
