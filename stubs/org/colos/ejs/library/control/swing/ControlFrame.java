// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlFrame (see README).
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window. With waitForReset it opens at the view's first reset(); with exit, closing it runs its
 * onExit action and ends the program.
 */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame(EjsControl.screen());
  private final Container content = frame.getContentPane();
  private boolean captured;
  private boolean resetDone;

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) {
        if (!toBoolean(values.getOrDefault("exit", false))) { frame.setVisible(false); return; }
        run("onExit");
        System.exit(0);
      }
    });
  }

  @Override public Object getObject() { return frame; }
  @Override protected Container container() { return content; }

  @Override protected void set(String property, Object value) {
    int[] numbers = toInts(value.toString());
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": frame.setSize(numbers[0], numbers[1]); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + numbers[0], screen.y + numbers[1]);
        break;
      case "layout": content.setLayout(toLayout(value, content)); break;
      case "visible": show(); break;
      default: // waitForReset and exit are read from values; background is only stored there
    }
  }

  @Override protected void viewReset() {
    resetDone = true;
    show();
  }

  private void show() {
    boolean waiting = toBoolean(values.getOrDefault("waitForReset", false)) && !resetDone;
    frame.setVisible(!captured && !waiting && toBoolean(values.getOrDefault("visible", false)));
  }

  /** Gives the window's content to an applet; the window itself never opens. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    frame.setContentPane(new JPanel());
    return content;
  }
}
