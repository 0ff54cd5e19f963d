package calderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The program as main starts it: the frame, dragging the vectors, the check boxes and the button.
 */
public class TrigonometrijaTest {
  private trigonometrija model;
  private trigonometrijaView view;

  @Before public void start() {
    model = new trigonometrija(new String[0]);
    view = model._view;
  }

  @After public void exit() { model._onExit(); }

  /** The projection of vector 2 onto vector 1 and the grey slice between them follow the angles. */
  private void assertFigure() {
    assertEquals(Math.cos(model.cta2 - model.cta1), model.cs, 1e-9);
    assertEquals(model.x + model.cs * Math.cos(model.cta1), model.xp, 1e-9);
    assertEquals(model.y + model.cs * Math.sin(model.cta1), model.yp, 1e-9);
    assertSame(model.px, view.Polygon.x);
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
    assertEquals(-0.15625, view.Arrow1.x, 1e-9);
    assertEquals(1, view.Arrow1.sizex, 1e-9);
    assertEquals(Math.sqrt(0.5), view.Arrow2.sizey, 1e-9);
    assertEquals(36, view.Polygon.maxpoints);
    assertFigure();
    assertTrue(view.reset.isEnabled());
    assertEquals("Ponovo", view.reset.getText());
    assertFalse(view.show.isSelected() || view.Arrowcs.visible || view.Textsc.visible);
  }
}
