// Stand-in for the runtime library's org.opensourcephysics.display.OSPRuntime (see README).
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Settings of the Swing runtime.
 */
public class OSPRuntime {
  /** Window decoration, and the look and feel by an installed look and feel's name or a class name. */
  public static void setLookAndFeel(boolean decorateWindows, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    String className = name;
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(name)) className = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel " + name + " not set: " + exc);
    }
  }
}
