// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlPanel (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/**
 * A panel that lays out its children ("border" or "hbox").
 */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override public Object getObject() { return panel; }

  @Override protected void set(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(toLayout(value, panel));
  }
}
