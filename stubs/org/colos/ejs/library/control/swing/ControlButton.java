// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlButton (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/**
 * A button that runs its action when pressed.
 */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userChanged("action"));
  }

  @Override public Object getObject() { return button; }

  @Override protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else if (property.equals("enabled")) button.setEnabled(toBoolean(value));
  }
}
