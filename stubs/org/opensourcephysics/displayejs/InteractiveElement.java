// Stand-in for the runtime library's drawn elements of org.opensourcephysics.displayejs (see README).
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * An element that a drawing panel draws in its world coordinates.
 */
public abstract class InteractiveElement {
  public boolean visible = true;
  public Color color = Color.BLACK;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
