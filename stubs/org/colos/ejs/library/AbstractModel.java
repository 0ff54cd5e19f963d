// Stand-in for the runtime library's org.colos.ejs.library.AbstractModel (see README).
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.external.ExternalApp;

/**
 * The base of a model: its state and rules live in the subclass; running them is handed on to
 * the simulation.
 */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract View getView();
  public abstract Simulation getSimulation();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _reset() { getSimulation().reset(); }
  public void _initialize() { getSimulation().initialize(); }

  /**
   * Stops the loop, frees the model's memory and closes the program's windows.
   */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
    for (Object name : getSimulation().getWindowsList()) {
      Object window = getView().getElement((String) name).getObject();
      if (window instanceof Window) ((Window) window).dispose();
    }
  }

  public boolean _isApplet() { return __theApplet != null; }
  public LauncherApplet _getApplet() { return __theApplet; }
}
