// Stand-in for the runtime library's org.colos.ejs.library.control.swing.ControlCheckBox (see README).
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A check box whose state is the variable named by its "variable" property.
 */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userChanged("action", "selected", box.isSelected()));
  }

  @Override public Object getObject() { return box; }

  @Override protected void set(String property, Object value) {
    if (property.equals("text")) box.setText(value.toString());
    else if (property.equals("selected")) {
      box.setSelected(toBoolean(value));
      write("selected", box.isSelected());
    }
  }
}
