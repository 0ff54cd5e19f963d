// Stand-in for the runtime library's org.opensourcephysics.drawing.drawing2d.DrawingPanel2D (see README).
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * A panel that draws its elements in world coordinates, from minimumX to maximumX and from
 * minimumY to maximumY (y upwards), with equal scales when square. A drag that starts near an
 * enabled arrow's tip or origin moves it.
 */
public class DrawingPanel2D extends JPanel {
  private static final int GRAB_DISTANCE = 8; // pixels
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();
  private InteractiveArrow grabbed;
  private boolean grabbedTip;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent event) {
        if (SwingUtilities.isLeftMouseButton(event)) grab(event.getX(), event.getY());
      }
      @Override public void mouseDragged(MouseEvent event) { drag(event.getX(), event.getY()); }
      @Override public void mouseReleased(MouseEvent event) { grabbed = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
    repaint();
  }

  private double widthScale() { return getWidth() / (maximumX - minimumX); }
  private double heightScale() { return getHeight() / (maximumY - minimumY); }
  private double scaleX() { return square ? Math.min(widthScale(), heightScale()) : widthScale(); }
  private double scaleY() { return square ? scaleX() : heightScale(); }

  /** The world range sits in the middle of the panel. */
  public double xToPix(double x) { return (getWidth() - scaleX() * (maximumX - minimumX)) / 2 + scaleX() * (x - minimumX); }
  public double yToPix(double y) { return (getHeight() + scaleY() * (maximumY - minimumY)) / 2 - scaleY() * (y - minimumY); }
  public double pixToX(double pixel) { return minimumX + (pixel - xToPix(minimumX)) / scaleX(); }
  public double pixToY(double pixel) { return minimumY - (pixel - yToPix(minimumY)) / scaleY(); }

  private void grab(int x, int y) {
    grabbed = null;
    for (int i = drawables.size() - 1; i >= 0 && grabbed == null; i--) {
      if (!(drawables.get(i) instanceof InteractiveArrow)) continue;
      InteractiveArrow arrow = (InteractiveArrow) drawables.get(i);
      if (!arrow.visible) continue;
      grabbedTip = arrow.enabledSecondary
          && Point2D.distance(x, y, xToPix(arrow.x + arrow.sizex), yToPix(arrow.y + arrow.sizey)) < GRAB_DISTANCE;
      if (grabbedTip || (arrow.enabled && Point2D.distance(x, y, xToPix(arrow.x), yToPix(arrow.y)) < GRAB_DISTANCE)) grabbed = arrow;
    }
  }

  private void drag(int x, int y) {
    if (grabbed == null) return;
    if (grabbedTip) {
      grabbed.sizex = pixToX(x) - grabbed.x;
      grabbed.sizey = pixToY(y) - grabbed.y;
    } else {
      grabbed.x = pixToX(x);
      grabbed.y = pixToY(y);
    }
    if (grabbed.dragged != null) grabbed.dragged.accept(grabbedTip);
    repaint();
  }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) if (drawable.visible) drawable.draw(this, g2);
    g2.dispose();
  }
}
