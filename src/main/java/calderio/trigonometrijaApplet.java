package calderio;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * trigonometrijaApplet wraps the trigonometrija model
 * into an Applet
 */

public class trigonometrijaApplet extends LauncherApplet {

  public void init() {
    super.init();
	  // Set the search paths relative to the applet
    ResourceLoader.addSearchPath(getCodeBase()+"");
    // The empty path lets resources also resolve relative to the current location.
    ResourceLoader.addSearchPath("");

    // Creates the model and view. 
    if((getParentFrame()!=null) && (getParentFrame() instanceof Frame)) {
       // Embeds the view in the parent frame when one exists; otherwise the model builds its own
       // window.
       _model = new trigonometrija("Frame",getParentFrame(),getCodeBase(),this,null, true);
       _simulation = _model.getSimulation();
       _view = _model.getView();
    }
    else {
       _model = new trigonometrija(null,null,getCodeBase(),this,null, true);
       _simulation = _model.getSimulation();
       _view = _model.getView();
    }

    // Shows the applet
    _simulation.initEmersion();
  }

  public void _reset() { _model._reset(); }
  public void _initialize() { _model._initialize(); }

  /**
   * Stopping the applet ends the model through its exit routine.
   */
  public void stop() { _model._onExit(); }

}
