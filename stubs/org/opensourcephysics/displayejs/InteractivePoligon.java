// Stand-in for the runtime library's org.opensourcephysics.displayejs.InteractivePoligon (see README).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A polygon through the first maxpoints points of x and y, filled in its colour and edged in its
 * secondary colour unless that is null.
 */
public class InteractivePoligon extends InteractiveElement {
  public double[] x, y;
  public int maxpoints;
  public Color secondaryColor;

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (x == null || y == null) return;
    Path2D.Double polygon = new Path2D.Double();
    for (int i = 0; i < Math.min(maxpoints, Math.min(x.length, y.length)); i++) {
      if (i == 0) polygon.moveTo(panel.xToPix(x[i]), panel.yToPix(y[i]));
      else polygon.lineTo(panel.xToPix(x[i]), panel.yToPix(y[i]));
    }
    polygon.closePath();
    g.setColor(color);
    g.fill(polygon);
    if (secondaryColor == null) return;
    g.setColor(secondaryColor);
    g.draw(polygon);
  }
}
