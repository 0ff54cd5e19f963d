// Stand-in for the runtime library's org.colos.ejs.library.control.EjsControl (see README).
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * The base of a view: a table of named variables, the elements whose properties are bound to
 * them, and the targets whose methods the elements' actions call.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen = -1;
  private final Simulation simulation;
  final Map<String, Object> table = Collections.synchronizedMap(new HashMap<>());
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  boolean updateSimulation;
  private URL userCodebase; // kept as told; the program's files are found through ResourceLoader

  /** The name and frame are those of an embedding window; the applet captures its window instead. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.simulation = simulation;
  }

  /** Windows open on that screen; a screen that does not exist leaves the default one. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The screen that windows open on, or null for the default one. */
  public static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen < 0 || defaultScreen >= screens.length ? null : screens[defaultScreen].getDefaultConfiguration();
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void initialize() { table.clear(); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  /** The view's own writes every model variable into the table. */
  public void propagateValues() {}

  /** The view's own copies one variable of the table back into the model. */
  public void read(String variable) {}

  /** Writes the model into the table, then every element takes its bound and computed values again. */
  public void update() {
    propagateValues();
    onEdt(() -> elements.values().forEach(ControlElement::refresh));
  }

  public void reset() { onEdt(() -> elements.values().forEach(ControlElement::viewReset)); }

  /** The drawing panels' right-click menu lists the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(new JPopupMenu() {
        @Override public void show(java.awt.Component invoker, int x, int y) {
          removeAll();
          simulation.addDescriptionMenu(this);
          super.show(invoker, x, y);
        }
      });
    }
  }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public double getDouble(String variable) { return ((Number) table.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) table.get(variable)).intValue(); }
  public String getString(String variable) { return (String) table.get(variable); }

  public Value getValue(String variable) {
    Object value = table.get(variable);
    return () -> value;
  }

  /** A variable's value in the table. */
  public interface Value { Object getObject(); }

  public void setValue(String variable, Object value) { table.put(variable, value); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  /** Listener action: reads the variable back into the model. */
  public void apply(String variable) { read(variable); }

  /** Second action of every element: an update, unless the running loop will draw anyway. */
  public void updateAfterModelAction() {
    if (!simulation.isPlaying()) simulation.update();
  }

  /** An element changed a variable: the table takes it, then that variable's listeners run. */
  void variableChanged(String variable, Object value) {
    table.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** Calls "[target.]method()" or "method("word")" on a target, or on the view itself. */
  Object invoke(String call) {
    Matcher matcher = CALL.matcher(call.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object target = matcher.group(1) == null ? this : targets.get(matcher.group(1));
    Object[] args = matcher.group(3) == null ? new Object[0] : new Object[] { matcher.group(3) };
    for (Method method : target.getClass().getMethods()) {
      if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != args.length) continue;
      try {
        method.setAccessible(true);
        return method.invoke(target, args);
      } catch (InvocationTargetException exc) {
        throw new IllegalStateException(call, exc.getCause());
      } catch (IllegalAccessException exc) {
        throw new IllegalStateException(call, exc);
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }

  /** Runs Swing work on the event dispatch thread and waits for it. */
  void onEdt(Runnable work) {
    if (SwingUtilities.isEventDispatchThread()) { work.run(); return; }
    try {
      SwingUtilities.invokeAndWait(work);
    } catch (InterruptedException | InvocationTargetException exc) {
      throw new IllegalStateException(exc);
    }
  }
}
