// Example: does an applet host's part for trigonometrijaApplet, and no more.
// Run: java -cp target/trigonometrija.jar examples/AppletHost.java
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import calderio.trigonometrijaApplet;

/**
 * The applet API is deprecated for removal, and this annotation silences those warnings.
 */
@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    // getCanonicalFile resolves "." so the URL names the real working directory; the same URL
    // serves as both document base and code base.
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    trigonometrijaApplet applet = new trigonometrijaApplet();
    // The stub is set before init, because an applet reads its code base and parameters through
    // its stub.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      // Every name gets null, so the applet runs with no parameters.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame("trigonometrijaApplet");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      // stop runs before EXIT_ON_CLOSE ends the JVM, so the applet still gets its lifecycle call
      // on close.
      @Override public void windowClosing(WindowEvent event) { applet.stop(); }
    });
    // Added before init, so the applet already has a frame ancestor when it starts; the test uses
    // the same order.
    frame.add(applet);
    frame.setSize(455, 474);
    // The lifecycle order a browser follows is init, then start, and only then is the frame shown.
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
