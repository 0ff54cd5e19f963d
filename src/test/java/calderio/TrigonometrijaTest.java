/*
 * Drives the program as main starts it, on a fresh model for each test that is closed after it.
 * Drags are synthesised as left-button mouse events on the drawing panel, converted from world to
 * pixel coordinates. Drags and clicks run through invokeAndWait, so each helper returns only after
 * Swing has handled the input. assertFigure is called after each change to check the derived
 * projection and grey slice against the two angles, tying the model's numbers to the shapes the
 * view draws.
 */
package calderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * The program as main starts it: the frame, dragging the vectors, the check boxes, the button, the
 * description pages, the loop and the locale.
 */
public class TrigonometrijaTest {
  /**
   * mouse() rounds each point to a whole pixel, so a dragged angle or position lands only within
   * this tolerance of the requested one.
   */
  private static final double PIXEL = 0.02; // a world distance of a few pixels, after rounding to whole pixels
  private trigonometrija model;
  private trigonometrijaView view;

  @Before public void start() {
    model = new trigonometrija(new String[0]);
    view = model._view;
  }

  /**
   * Closing after each test keeps frames and a running loop from carrying into the next test.
   */
  @After public void exit() { model._onExit(); }

  /** A left-button drag on the drawing panel between two world points. */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    // All three events run on the event dispatch thread, and they finish before the caller asserts
    // anything.
    SwingUtilities.invokeAndWait(() -> {
      mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
      mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
      mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private void mouse(int id, double x, double y) {
    DrawingPanel2D panel = view.DrawingPanel;
    // World coordinates become pixels through the panel's own xToPix and yToPix, then are rounded.
    // BUTTON1_DOWN_MASK makes the drag read as a left-button drag, and popupTrigger is false.
    panel.dispatchEvent(new MouseEvent(panel, id, 0, InputEvent.BUTTON1_DOWN_MASK, (int) Math.round(panel.xToPix(x)),
        (int) Math.round(panel.yToPix(y)), 1, false, MouseEvent.BUTTON1));
  }

  private void click(javax.swing.AbstractButton button) throws Exception {
    SwingUtilities.invokeAndWait(button::doClick);
  }

  /** The projection of vector 2 onto vector 1 and the grey slice between them follow the angles. */
  private void assertFigure() {
    // cs is the length of unit vector 2 projected onto vector 1. At the start, cta1 = 0 and cta2 =
    // π/4, so cs = cos(π/4) ≈ 0.7071.
    assertEquals(Math.cos(model.cta2 - model.cta1), model.cs, 1e-9);
    // (xp, yp) is the foot of that projection, found by going cs along vector 1 from the origin
    // (x, y).
    assertEquals(model.x + model.cs * Math.cos(model.cta1), model.xp, 1e-9);
    assertEquals(model.y + model.cs * Math.sin(model.cta1), model.yp, 1e-9);
    // assertSame checks that the view draws the model's own px array, not a copy of it.
    assertSame(model.px, view.Polygon.x);
    // The slice has 36 points. Point 0 is the origin, point 1 lies 0.25 out along vector 2, and
    // point 35 lies 0.25 out along vector 1.
    assertEquals(model.x, view.Polygon.x[0], 1e-9);
    assertEquals(model.y + 0.25 * Math.sin(model.cta2), view.Polygon.y[1], 1e-9);
    assertEquals(model.x + 0.25 * Math.cos(model.cta1), view.Polygon.x[35], 1e-9);
    assertEquals(model.x, view.Arrow1.x, 1e-9);
    assertEquals(model.x, view.Arrow2.x, 1e-9);
  }

  @Test public void startOpensTheFrameWithTheModelsDrawing() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isShowing());
    assertEquals("Trigonometrijske funkcije: sinus i kosinus", frame.getTitle());
    assertEquals(new Rectangle(44, 13, 455, 474), frame.getBounds());
    assertEquals(-1.25, view.DrawingPanel.minimumX, 0);
    assertEquals(1.25, view.DrawingPanel.maximumY, 0);
    // At the start the origin is at x = -0.15625, vector 1 is the unit x axis, and vector 2 points
    // at 45°, so its sizey is √0.5.
    assertEquals(-0.15625, view.Arrow1.x, 1e-9);
    assertEquals(1, view.Arrow1.sizex, 1e-9);
    assertEquals(Math.sqrt(0.5), view.Arrow2.sizey, 1e-9);
    assertEquals(36, view.Polygon.maxpoints);
    assertFigure();
    assertTrue(view.reset.isEnabled());
    assertEquals("Ponovo", view.reset.getText());
    assertFalse(view.show.isSelected() || view.Arrowcs.visible || view.Textsc.visible);
  }

  @Test public void draggingTheTipOfVector2TurnsItOnTheUnitCircle() throws Exception {
    double angle = 2 * Math.PI / 3;
    // The drag goes from the tip of vector 2 to a point at radius 0.8 and 120°. Only the angle is
    // taken: the sizes stay cos and sin, a unit length, and cta1 stays exactly 0.
    drag(model.x + model.dx2, model.y + model.dy2, model.x + 0.8 * Math.cos(angle), model.y + 0.8 * Math.sin(angle));
    assertEquals(angle, model.cta2, PIXEL);
    assertEquals(Math.cos(model.cta2), view.Arrow2.sizex, 1e-9);
    assertEquals(Math.sin(model.cta2), view.Arrow2.sizey, 1e-9);
    assertEquals(0, model.cta1, 0);
    assertFigure();
  }

  @Test public void draggingTheTipOfVector1TurnsIt() throws Exception {
    // With cta1 = 0, the tip of vector 1 is at (x+1, y). Dragging it to radius 0.5 at -0.5 rad
    // turns only vector 1, so cta2 stays exactly π/4.
    drag(model.x + 1, model.y, model.x + 0.5 * Math.cos(-0.5), model.y + 0.5 * Math.sin(-0.5));
    assertEquals(-0.5, model.cta1, PIXEL);
    assertEquals(Math.cos(model.cta1), view.Arrow1.sizex, 1e-9);
    assertEquals(Math.PI / 4, model.cta2, 0);
    assertFigure();
  }

  @Test public void draggingTheOriginMovesTheWholeFigure() throws Exception {
    // Pressing on the origin moves both arrows, which is why Arrow2.y follows the new y.
    drag(model.x, model.y, 0.2, -0.3);
    assertEquals(0.2, model.x, PIXEL);
    assertEquals(-0.3, model.y, PIXEL);
    assertEquals(model.y, view.Arrow2.y, 1e-9);
    assertFigure();
  }

  @Test public void theBoxesShowAndHideTheSegmentsAndLabels() throws Exception {
    // The show box reveals the cos segment from x to xp and its label at their midpoint. shows
    // reveals the sin segment from the projection foot up to the tip of vector 2. A second click
    // on each hides them again.
    click(view.show);
    assertTrue(view.Arrowcs.visible && view.Textcs.visible);
    assertFalse(view.Arrowsc.visible || view.Textsc.visible);
    assertEquals(model.xp - model.x, view.Arrowcs.sizex, 1e-9);
    assertEquals((model.x + model.xp) / 2, view.Textcs.x, 1e-9);
    click(view.shows);
    assertTrue(view.Arrowsc.visible && view.Textsc.visible);
    assertEquals(model.xp, view.Arrowsc.x, 1e-9);
    assertEquals(model.y + model.dy2 - model.yp, view.Arrowsc.sizey, 1e-9);
    click(view.show);
    click(view.shows);
    assertFalse(view.Arrowcs.visible || view.Textcs.visible || view.Arrowsc.visible || view.Textsc.visible);
  }

  @Test public void theButtonGivesBackTheStartState() throws Exception {
    // This moves the origin, turns vector 2 to 180° and ticks a box; reset must then undo all
    // three.
    drag(model.x, model.y, 0.2, -0.3);
    drag(model.x + model.dx2, model.y + model.dy2, model.x - 0.8, model.y);
    click(view.show);
    click(view.reset);
    assertEquals(-0.15625, model.x, 0);
    assertEquals(Math.PI / 4, model.cta2, 0);
    assertEquals(-0.15625, view.Arrow2.x, 0);
    assertEquals(Math.sqrt(0.5), view.Arrow2.sizex, 1e-9);
    assertFalse(view.show.isSelected() || view.Arrowcs.visible || view.Textcs.visible);
    assertFigure();
  }

  @Test public void theRightClickMenuOpensTheDescriptionPages() throws Exception {
    DrawingPanel2D panel = view.DrawingPanel;
    // A right press with popupTrigger true makes Swing open the panel's component popup menu.
    SwingUtilities.invokeAndWait(() -> panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0,
        InputEvent.BUTTON3_DOWN_MASK, 20, 20, 1, true, MouseEvent.BUTTON3)));
    JPopupMenu menu = panel.getComponentPopupMenu();
    assertTrue(menu.isVisible());
    assertEquals("Sinus i kosinus", ((JMenuItem) menu.getComponent(0)).getText());
    assertEquals("O programu", ((JMenuItem) menu.getComponent(1)).getText());
    click((JMenuItem) menu.getComponent(0));
    JDialog page = null;
    // The page is found as the showing dialog titled after the menu entry it came from.
    for (Window window : Window.getWindows()) {
      if (window.isShowing() && window instanceof JDialog && ((JDialog) window).getTitle().equals("Sinus i kosinus")) page = (JDialog) window;
    }
    assertEquals(new Dimension(558, 349), page.getSize());
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // The page text may still be loading, so this polls up to 50 × 100 ms until at least 100
    // characters are present.
    for (int wait = 0; wait < 50 && text.getDocument().getLength() < 100; wait++) Thread.sleep(100);
    assertTrue(text.getDocument().getText(0, text.getDocument().getLength()).contains("Gumb \"Ponovo\" vraća početno stanje."));
  }

  @Test public void playpauseRunsAndStopsTheLoop() throws Exception {
    // Switching the label is checked at once. The reset button is disabled later, so this polls up
    // to 50 × 20 ms.
    model.playpause();
    assertEquals("Zaustavi", model.label);
    for (int wait = 0; wait < 50 && view.reset.isEnabled(); wait++) Thread.sleep(20);
    assertFalse(view.reset.isEnabled());
    assertTrue(model._simulation.isPlaying());
    // A second call pauses the loop, which gives back the "Pokreni" label and the reset button.
    model.playpause();
    assertEquals("Pokreni", model.label);
    assertTrue(model._simulation.isPaused());
    assertTrue(view.reset.isEnabled());
  }

  @Test public void localeSetsTheCroatianLabels() {
    model.locale("hr_hr");
    // getString reads the view's variable table, where the locale's texts are stored under these
    // keys.
    assertEquals("U koracima", view.getString("l_step"));
    assertEquals("Pokreni", view.getString("label"));
  }
}
