// Stand-in for the runtime library's org.opensourcephysics.displayejs.InteractiveText (see README).
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A text at (x, y), turned by angle (radians, counterclockwise); elementposition names the side
 * of the text that sits at the point (NORTH, WEST, ...; CENTER by default).
 */
public class InteractiveText extends InteractiveElement {
  public double x, y, angle;
  public String text = "";
  public String elementposition = "CENTER";

  @Override public void draw(DrawingPanel2D panel, Graphics2D g) {
    Graphics2D turned = (Graphics2D) g.create();
    turned.translate(panel.xToPix(x), panel.yToPix(y));
    turned.rotate(-angle);
    FontMetrics metrics = turned.getFontMetrics();
    int width = metrics.stringWidth(text);
    float dx = elementposition.contains("WEST") ? 0 : elementposition.contains("EAST") ? -width : -width / 2f;
    float dy = elementposition.contains("NORTH") ? metrics.getAscent()
        : elementposition.contains("SOUTH") ? -metrics.getDescent() : (metrics.getAscent() - metrics.getDescent()) / 2f;
    turned.setColor(color);
    turned.drawString(text, dx, dy);
    turned.dispose();
  }
}
