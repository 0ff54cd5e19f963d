// Stand-in for the runtime library's org.colos.ejs.library.Simulation (see README).
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Joins a model and its view: resets and updates them, runs the loop and keeps the description
 * pages.
 */
public abstract class Simulation {
  private static String pathToLibrary; // where the library's own files are; this program reads none
  public FontUtil fontUtil;
  public TranslatorUtilClass translatorUtil;
  private AbstractModel model;
  private View view;
  private boolean underEjs; // kept as told; this program runs the same either way
  private URL codebase; // kept as told; the description pages are found through ResourceLoader
  private boolean autoplay; // kept as told; this program always starts paused
  private int delay = 100;
  private int stepsPerDisplay = 1;
  private volatile Timer loop;
  private volatile boolean loopEnabled = true;
  private final Map<String, Object[]> pages = new LinkedHashMap<>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(AbstractModel model) { this.model = model; }
  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }
  public void setFPS(int fps) { delay = 1000 / fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return loop != null; }
  public boolean isPaused() { return loop == null; }

  public void reset() {
    model.reset();
    model.initialize();
    view.reset();
    update();
  }

  public void initialize() {
    model.initialize();
    update();
  }

  public void update() {
    model.update();
    view.update();
  }

  /** Runs the loop: every 1/FPS seconds, stepsPerDisplay steps of the model and an update. */
  public void play() {
    if (loop != null) return;
    loop = new Timer(delay, event -> {
      if (!loopEnabled) return;
      for (int i = 0; i < stepsPerDisplay; i++) model.step();
      update();
    });
    loop.start();
  }

  public void pause() {
    if (loop == null) return;
    loop.stop();
    loop = null;
    update();
  }

  public void disableLoop() { loopEnabled = false; }
  public void enableLoop() { loopEnabled = true; }

  /** This program's own arguments are read by its main; there are none for the simulation. */
  public void processArguments(String[] args) {}

  public void addDescriptionPage(String title, String file, int width, int height) {
    pages.put(title, new Object[] { file, width, height });
  }

  /** Fills a menu with one entry a description page, each opening its page. */
  public void addDescriptionMenu(JPopupMenu menu) {
    pages.forEach((title, page) -> menu.add(title).addActionListener(event -> {
      try {
        JEditorPane text = new JEditorPane(ResourceLoader.getResource((String) page[0]));
        text.setEditable(false);
        JDialog window = new JDialog((Window) view.getElement(getMainWindow()).getObject(), title);
        window.add(new JScrollPane(text));
        window.setSize((Integer) page[1], (Integer) page[2]);
        window.setVisible(true);
      } catch (Exception exc) {
        System.err.println("Description page " + page[0] + " not shown: " + exc);
      }
    }));
  }

  /** No translations ship with this program. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** Shows the view that an applet has captured, and updates it. */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().getContentPane().validate();
    update();
  }

  /** Called once the view is set; the subclass gives the view the texts of the current locale. */
  protected void setViewLocale() {}

  public abstract List getWindowsList();
  public abstract String getMainWindow();
}
