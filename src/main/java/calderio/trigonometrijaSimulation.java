/*
 * Wires the model to its view and configures the run loop. The constructor registers the model,
 * creates the view and stores both back into the model's fields before resetting. setViewLocale
 * later pushes translated texts into named view elements. The single window "Frame" serves as both
 * the main window and the whole window list.
 */
package calderio;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.FontUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;

/**
 * The trigonometrijaSimulation class is a simulation
 */

class trigonometrijaSimulation extends Simulation {

  public trigonometrijaSimulation(trigonometrija _model,String _name,Frame _frame,URL _codebase,boolean _leaveModelPaused) {

    fontUtil = new FontUtil(this);
    translatorUtil = new TranslatorUtilClass(this);

    try {
      // Under-EJS mode is on only when the osp_ejs system property equals "true"; an exception
      // while reading the property falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }

    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // These assignments must come before any use of _model._view, because the model's constructor
    // casts getView() right after this constructor returns.
    setView(_model._view = new trigonometrijaView(this,_name,_frame));
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(20);
    setStepsPerDisplay(1);
    
    // Both branches end with the model reset and autoplay off; only the order of the two calls
    // differs.
    if(_leaveModelPaused) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // Description page
    addDescriptionPage("Sinus i kosinus","trigonometrija_Intro 1.html",558,349);
    // Each description page names an HTML resource and is given a size of 558 by 349.
    addDescriptionPage("O programu","trigonometrija_Intro 2.html",558,349);
  }

  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
    list.add("Frame");
    return list;
  }

  public String getMainWindow() {
    return "Frame";
  }


  /**
   * Sets the translated texts of the view elements.
   */

  protected void setViewLocale() {

    // Sets properties of the view variables
    getView().getElement("Frame").
         setProperty("title", translateString("View.Frame.title","\"Trigonometrijske funkcije: sinus i kosinus\"")).
         setProperty("size", translateString("View.Frame.size","\"455,474\"")); 
    // Elements without translatable text are only looked up, while the second argument of each
    // translateString call supplies the default text for its key.
    getView().getElement("Panel");
    getView().getElement("reset");
    getView().getElement("shows").
         setProperty("text", translateString("View.shows.text","\"Prikaži sinus\""));
    getView().getElement("show").
         setProperty("text", translateString("View.show.text","\"Prikaži kosinus\""));
    getView().getElement("DrawingPanel");
    getView().getElement("Polygon");
    getView().getElement("Arrow2");
    getView().getElement("Arrow1");
    getView().getElement("Arrowcs");
    getView().getElement("Arrowsc");
    getView().getElement("Textcs").
         setProperty("text", translateString("View.Textcs.text","\"cos\""));
    getView().getElement("Textsc").
         setProperty("text", translateString("View.Textsc.text","\"sin\"")); 

    super.setViewLocale();
  }

 }
