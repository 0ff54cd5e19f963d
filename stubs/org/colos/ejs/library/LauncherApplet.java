// Stand-in for the runtime library's org.colos.ejs.library.LauncherApplet (see README).
package org.colos.ejs.library;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * An applet that shows a model's window inside itself.
 */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected AbstractModel _model;
  protected Simulation _simulation;
  protected View _view;

  /** The frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** The named window's content shows inside the applet, and that window itself never opens. */
  public void captureWindow(AbstractModel model, String windowName) {
    setContentPane(((ControlFrame) model.getView().getElement(windowName)).capture());
  }
}
