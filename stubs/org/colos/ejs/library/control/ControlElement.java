// Stand-in for the runtime library's org.colos.ejs.library.control.ControlElement (see README).
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * An element of a view. A property's value is a constant, a variable of the view's table
 * ("%name%" or a bare name), a value computed by a call ("%_model.method()%"), or, for the
 * action properties, a call that runs when the user changes the element.
 */
public abstract class ControlElement {
  private static final String ACTIONS = "action|dragaction|onExit|_ejs_SecondAction_";
  private static final String WORDS = "color|secondaryColor|background|style|layout|position|elementposition";
  protected EjsControl control;
  /** Each property's last value, also for properties that this program only stores. */
  protected final Map<String, Object> values = new HashMap<>();
  private final Map<String, String> bound = new HashMap<>();
  private final Map<String, String> computed = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();

  public abstract Object getObject();

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) control.onEdt(() -> control.getElement(value).addChild(this));
    else if (property.matches(ACTIONS)) actions.put(property, value);
    else if (property.equals("variable")) bind("selected", value);
    else if (value.matches("%.*\\(.*\\)%")) {
      computed.put(property, value.substring(1, value.length() - 1));
      apply(property, control.invoke(computed.get(property)));
    }
    else if (value.matches("%.*%")) bind(property, value.substring(1, value.length() - 1));
    else if (!property.matches(WORDS) && value.matches("[A-Za-z_]\\w*") && !value.matches("true|false")) bind(property, value);
    else apply(property, value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
    return this;
  }

  /** Binds the property to a variable of the table, created there if new. */
  private void bind(String property, String variable) {
    bound.put(property, variable);
    Object value = control.table.putIfAbsent(variable, null);
    if (value != null) apply(property, value);
  }

  private void apply(String property, Object value) {
    control.onEdt(() -> {
      values.put(property, value);
      set(property, value);
    });
  }

  /** Applies a value: by default to the public field of that name of the element's object. */
  protected void set(String property, Object value) {
    try {
      Field field = getObject().getClass().getField(property);
      Class<?> type = field.getType();
      field.set(getObject(), type == double.class ? toDouble(value) : type == int.class ? (int) toDouble(value)
          : type == boolean.class ? toBoolean(value) : type == Color.class ? toColor(value)
          : type == String.class ? String.valueOf(value) : value);
    } catch (NoSuchFieldException exc) {
      // a property that this program only stores
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  /** Takes the bound and computed values again. */
  void refresh() {
    bound.forEach((property, variable) -> {
      Object value = control.table.get(variable);
      if (value != null) apply(property, value);
    });
    computed.forEach((property, call) -> apply(property, control.invoke(call)));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** Called by the view's reset(). */
  protected void viewReset() {}

  /** Writes a value into the table if the property is bound, without telling anybody. */
  protected void write(String property, Object value) {
    if (bound.containsKey(property)) control.table.put(bound.get(property), value);
  }

  /**
   * The user changed the element: it writes its bound variables (property, value, ...), whose
   * listeners read them into the model, then its action and its second action run. Nothing is
   * written back before the view's setUpdateSimulation(true).
   */
  protected void userChanged(String action, Object... propertiesAndValues) {
    if (!control.updateSimulation) return;
    for (int i = 0; i < propertiesAndValues.length; i += 2) {
      String variable = bound.get(propertiesAndValues[i]);
      if (variable != null) control.variableChanged(variable, propertiesAndValues[i + 1]);
    }
    run(action);
    run("_ejs_SecondAction_");
  }

  protected void run(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
  }

  /** Adds a child element's component at its "position" (north, south, center, ...). */
  protected void addChild(ControlElement child) {
    Object position = child.values.get("position");
    Container container = container();
    container.add((Component) child.getObject(), position == null ? null
        : position.toString().substring(0, 1).toUpperCase() + position.toString().substring(1));
    container.validate();
  }

  protected Container container() { return (Container) getObject(); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  /** A colour by name (red, CYAN), as "r,g,b[,alpha]", or null. */
  protected static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.equals("null")) return null;
    int[] parts = toInts(text);
    if (parts.length > 1) return new Color(parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : 255);
    try {
      return (Color) Color.class.getField(text).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + text);
    }
  }

  /** "455,474" as {455, 474}; a word gives an empty array. */
  protected static int[] toInts(String text) {
    if (!text.matches("[\\d\\s,]+")) return new int[0];
    String[] parts = text.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** "border" or "hbox". */
  protected static LayoutManager toLayout(Object value, Container container) {
    switch (value.toString()) {
      case "border": return new BorderLayout();
      case "hbox": return new BoxLayout(container, BoxLayout.X_AXIS);
      default: return new FlowLayout();
    }
  }
}
