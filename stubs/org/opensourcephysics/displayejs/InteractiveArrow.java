// Stand-in for the runtime library's org.opensourcephysics.displayejs.InteractiveArrow (see README).
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.function.Consumer;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A segment from (x, y) to (x + sizex, y + sizey); style ARROW adds a head at the tip, SEGMENT none.
 */
public class InteractiveArrow extends InteractiveElement {
  private static final double HEAD = 10; // pixels
  public double x, y, sizex, sizey;
  public double stroke = 1;
  public boolean enabled, enabledSecondary;
  public String style = "ARROW";
  /** Told after a drag moved the tip (true) or the origin (false). */
  public Consumer<Boolean> dragged;

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    double x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke((float) stroke));
    g.draw(new Line2D.Double(x0, y0, x1, y1));
    if (!style.equals("ARROW") || (x0 == x1 && y0 == y1)) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    Path2D.Double head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1 - HEAD * Math.cos(angle - 0.4), y1 - HEAD * Math.sin(angle - 0.4));
    head.lineTo(x1 - HEAD * Math.cos(angle + 0.4), y1 - HEAD * Math.sin(angle + 0.4));
    head.closePath();
    g.fill(head);
  }
}
