/*
 * Starts the program the two other ways and checks what each leaves behind. The applet test hosts
 * trigonometrijaApplet in a JFrame that is never made visible, gives it a proxy stub, and reads
 * the protected model through reflection. It checks that the captured drawing and buttons sit
 * inside the applet, that the model's own frame stays hidden, and that stop clears the model's
 * point arrays. The main test passes a look-and-feel option, finds the shown frame by its title,
 * and then restores Swing's global defaults.
 */
package calderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.junit.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * The other ways to start the program: as an applet in a host, and through main with options.
 */
@SuppressWarnings("removal")
public class StartTest {

  @Test public void theAppletHoldsTheSimulationAndStopFreesTheModel() throws Exception {
    URL codeBase = new File(".").toURI().toURL();
    trigonometrijaApplet applet = new trigonometrijaApplet();
    // The proxy answers each stub method by its return type: URL getters get the code base,
    // isActive gets true, and all others get null. So getParameter finds nothing, getAppletContext
    // is null, and appletResize does nothing.
    applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AppletStub.class },
        (proxy, method, args) -> method.getReturnType() == URL.class ? codeBase : method.getReturnType() == boolean.class ? true : null));
    // The host gives the applet a window ancestor before init, but it is never shown.
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    // _model is protected in LauncherApplet, so it is read through reflection with setAccessible.
    Field field = LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    trigonometrija model = (trigonometrija) field.get(applet);
    // The applet's content pane is the captured window's: the drawing panel in the centre and the
    // button row in the south.
    BorderLayout layout = (BorderLayout) applet.getContentPane().getLayout();
    assertTrue(layout.getLayoutComponent(BorderLayout.CENTER) instanceof DrawingPanel2D);
    JPanel buttons = (JPanel) layout.getLayoutComponent(BorderLayout.SOUTH);
    assertEquals("Ponovo", ((JButton) buttons.getComponent(0)).getText());
    // The window is captured into the applet, so the model's own frame must not open.
    assertFalse(((JFrame) model._view.Frame).isVisible());
    applet.stop();
    // After stop, the model's point arrays come back null.
    assertNull(model.px);
    assertNull(model.py);
    host.dispose();
  }

  @Test public void mainStartsUnderTheLookAndFeelItIsGiven() throws Exception {
    trigonometrija.main(new String[] { "-_lookAndFeel", "Nimbus" });
    try {
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      boolean shown = false;
      // The |= makes a single showing frame with this title enough, even if other frames are still
      // open.
      for (Frame frame : Frame.getFrames()) shown |= frame.isShowing() && frame.getTitle().startsWith("Trigonometrijske");
      assertTrue(shown);
    } finally {
      // Disposing every frame and restoring Metal with undecorated frames keeps this global Swing
      // state from leaking into later tests in the same JVM.
      for (Frame frame : Frame.getFrames()) frame.dispose();
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
