/*
 * Models two unit vectors at angles cta1 and cta2 around a centre (x, y), and derives the cosine
 * and sine legs of their angle difference along with an arc of points marking that angle. reset()
 * sets every variable and allocates the px/py arc arrays, and update() recomputes the derived
 * values through _constraints1. The drag actions renormalise a vector after the view has moved its
 * tip. The view reads the public fields and the _method_for_ getters, while the simulation built
 * in the constructor drives reset, update and play/pause.
 */
package calderio;

import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model of the sine and cosine simulation
 */

public class trigonometrija extends AbstractModel {
  public trigonometrijaSimulation _simulation = null;
  public trigonometrijaView _view = null;
  public trigonometrija _model = this;

  static public String _getEjsModel() { return "./trigonometrija.xml"; }
  static public String _getModelDirectory() { return ""; }
  
  static public Set<String> _getEjsResources() {
  	Set<String> _ejsResources = new HashSet<String>();
  	_ejsResources.add("_examples/_data/trigonometrija.gif");  	
  	return _ejsResources;
  }

  static public void main(String[] args) {

    String laFTry = null;
    boolean decorTry = true;
    for(int i = 0; (args!=null) && (i<args.length); i++) { // Parse arguments
      // "-_lookAndFeel" takes the following argument as its value, so the index is advanced past
      // it.
      if(args[i].equals("-_lookAndFeel")) { i++; laFTry = args[i]; }
      else if(args[i].equals("-_decorateWindows")) { decorTry = true; }
      else if(args[i].equals("-_doNotDecorateWindows")) { decorTry = false; }
    }
    if(laFTry!=null) OSPRuntime.setLookAndFeel(decorTry,laFTry);

    ResourceLoader.addSearchPath(".");
    boolean useEJSLocation = false;
    try {
      if(System.getProperty("osp_ejs")!=null) {
         Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/");
         useEJSLocation=true;
      }
    } catch (Exception exc) { useEJSLocation=false; }
    // A missing or non-numeric "screen" property makes parseInt throw, and the empty catch then
    // keeps the default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
    // Sets the location of the EJS library appropriately
    if(!useEJSLocation) Simulation.setPathToLibrary("C:/Programi/EJS_4.0/bin/config/");
    // When constructed with arguments the model is left paused; the no-argument constructor passes
    // false instead.
    new trigonometrija(args);
  }

  public trigonometrija(String[] args)  {
    this(null,null,null,null,args,true);
  }

  public trigonometrija()  {
    this(null,null,null,null,null,false);
  }

  public trigonometrija(String _name,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _leaveModelPaused)  {
    __theArguments = _arguments;
    __theApplet = _applet;
	  // Decimal point: ensure English
    NumberFormat numberForm =  NumberFormat.getInstance();
    if(numberForm instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) numberForm).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) numberForm).setDecimalFormatSymbols(symbols);
    }
    // The simulation constructor assigns _view and resets the model, so the cast on the next line
    // depends on this call coming first.
    _simulation = new trigonometrijaSimulation(this,_name,_frame,_codebase,_leaveModelPaused);
    _view = (trigonometrijaView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public View getView() { return _view; }
  public Simulation getSimulation() { return _simulation; }

  public void _resetSolvers() { _external.resetIC(); }

  public String _externalInitCommand(String _command) {
    return "";
  }

  synchronized public void _externalSetValues(boolean _doReset, ExternalApp _external) {
  }

  synchronized public void _externalGetValues(boolean _doReset, ExternalApp _external) {
  }

  //===========================================
  // Variable and parameter declarations

  public double range = 2.5;
 /**
  * These initialisers mirror reset(): with range 2.5, xmin and xmax are ±1.25, size is 0.125,
  * size2 is 0.0625, x is -0.15625 and the arc radius d is 0.25.
  */
 public double xmin = -range/2;
 public double xmax = range/2;
 public double ymin = -range/2;
 public double ymax = range/2;
 public double t = 0.0;
 public double dt = 0.05;
 public double size = range/20;
 public double size2 = size/2;
 public double stroke = 2;
 public double pi = Math.PI;
 public double x = xmin/8; // kontrolira x-ordinatu centra kružnica
 public double y = 0;      // kontrolira y-ordinatu centra kružnica
 public double L1 = 1;
 public double cta1 = 0;   // kut za vektor 1 ("cosinus")
 public double dx1 = L1;
 public double dy1 = 0;
 public double L2 = L1;
 public double cta2 = pi/4; // kut za vektor 2 ("sinus")
 public double dx2 = L2*Math.cos(cta2);
 public double dy2 = L2*Math.sin(cta2);
 public double cta = cta2 - cta1;
 public double cs = Math.cos(cta);
 public double sc = Math.sin(cta);
 /**
  * (xp, yp) is the foot of vector 2 projected onto the direction of vector 1: at cta = π/4, cs ≈
  * 0.7071, so xp ≈ 0.5508 and yp = 0.
  */
 public double xp = x + cs*Math.cos(cta1);
 public double yp = y + cs*Math.sin(cta1);
 public int n = 36; // broj točaka luka na canvasu
 /**
  * Arc arrays of length n, allocated in reset(); index 0 holds the centre and indices 1 to n-1
  * hold the arc points.
  */
 public double[] px;
 public double[] py;
 public double d = 2*size; // polumjer luka kuta    
 public double c = 0; // temp. kut za crtanje 
 public double dc = 0; // inkrement kuta za crtanje luka 
 public String l_play = "Pokreni";
 public String l_pause = "Zaustavi";
 public String l_reset = "Ponovo";
 public String l_init = "Postavi";
 public String label = "Pokreni";
 public String l_step = "step";

  //===========================================
  // Methods for the _experiment

  public void _constraints1() {
    // Precondition: px and py are non-null with at least n entries, as reset() leaves them; after
    // _freeMemory() this method fails until reset() runs again.
    cta = cta2 - cta1;
    cs = Math.cos(cta);
    sc = Math.sin(cta);
    xp = x + cs*Math.cos(cta1);
    yp = y + cs*Math.sin(cta1);
    
    // Dividing by n-2 makes the last index n-1 land exactly on cta1: for n = 36, c runs from cta2
    // at i=1 to cta2 - 34·dc = cta1; for example, cta2 = π/4 and cta1 = 0 give dc = π/136.
    dc = (cta2 - cta1)/(n-2);
    px[0] = x;
    py[0] = y;
    for(int i=1; i<n; i++)   {
       c = cta2 - (i-1)*dc; 
       // atan2 returns angles in (-π, π], so c can fall below -π; adding a full turn leaves its
       // cosine and sine, and so the drawn point, unchanged.
       if (c < -pi) {c += 2*pi;}; // kut manji od -pi vraćamo za puni krug
       px[i] = x + d*Math.cos(c);       
       py[i] = y + d*Math.sin(c);  
       }
  }
    //===========================================
  // Hr_hr methods

  public void hr_hr() {
    l_play = "Pokreni";
    l_init = "Postavi";
    l_reset = "Ponovo";
    l_pause = "Zaustavi";
    l_step = "U koracima";
    label = l_play;
  }
  
  /**
   * Only "hr_hr" changes the labels, but every locale name re-initialises the model.
   */
  public void locale(String _locName) {
    if(_locName.equals("hr_hr")) hr_hr();
    _initialize();
  }

  public void playpause() {
    // Reference comparison works because label is only ever set to l_play, l_pause or the literal
    // "Pokreni", and Java interns that literal to the same object that l_play holds.
    if(label == l_play) {
      label = l_pause;
      _play();
    }
    else {
      label = l_play;
      _pause();
    }
  }
  
    
  public void _method_for_reset_action() {
// The loop is disabled around the change so the simulation does not step while the variables are
// being reset.
_simulation.disableLoop();
 _reset();
_simulation.enableLoop();
  }
  public void _method_for_Arrow2_dragaction() {
_simulation.disableLoop();
 // The view has moved the arrow tip to (dx2, dy2), so its direction becomes the new angle and the
 // tip is pulled back onto the circle of radius L1; for example, a drag to (2, 2) gives cta2 = π/4
 // and a tip of about (0.7071, 0.7071).
 cta2 = Math.atan2(dy2,dx2);
dx2 = L1*Math.cos(cta2);
 dy2 = L1*Math.sin(cta2);
_simulation.enableLoop();
  }
  public void _method_for_Arrow1_dragaction() {
_simulation.disableLoop();
 // Applies the same renormalisation to vector 1, keeping its tip on the circle of radius L1.
 cta1 = Math.atan2(dy1,dx1);
dx1 = L1*Math.cos(cta1);
 dy1 = L1*Math.sin(cta1);
_simulation.enableLoop();
  }

  /**
   * The cosine leg runs from the centre to the projection point, which equals cs·(cos cta1, sin
   * cta1).
   */
  public double _method_for_Arrowcs_sizex() {
    return xp-x; 
  }
  public double _method_for_Arrowcs_sizey() {
    return yp-y; 
  }
  /**
   * The sine leg runs from the projection point to the tip of vector 2.
   */
  public double _method_for_Arrowsc_sizex() {
    return x + dx2 - xp; 
  }
  public double _method_for_Arrowsc_sizey() {
    return y + dy2 - yp; 
  }
  
  /**
   * The label positions are the midpoints of the cosine and sine legs.
   */
  public double _method_for_Textcs_x() {
    return (x + xp)/2; 
  }
  public double _method_for_Textcs_y() {
    return (y + yp)/2; 
  }
  public double _method_for_Textsc_x() {
    return (x + dx2 + xp)/2; 
  }
  public double _method_for_Textsc_y() {
    return (y + dy2 + yp)/2; 
  }
  

  //===========================================
  // Reset the simulation

  synchronized public void reset() {
    range = 2.5;
    xmin = -range/2;
    xmax = range/2;
    ymin = -range/2;
    ymax = range/2;
    t = 0.0;
    dt = 0.05;
    size = range/20;
    size2 = size/2;
    stroke = 2;
    pi = Math.PI;
    x = xmin/8; // kontrolira x-ordinatu centra kružnica
    y = 0;      // kontrolira y-ordinatu centra kružnica
    L1 = 1;
    cta1 = 0;   // kut za vektor 1 ("cosinus")
    dx1 = L1;
    dy1 = 0;
    L2 = L1;
    cta2 = pi/4; // kut za vektor 2 ("sinus")
    dx2 = L2*Math.cos(cta2);
    dy2 = L2*Math.sin(cta2);
    cta = cta2 - cta1;
    cs = Math.cos(cta);
    sc = Math.sin(cta);
    xp = x + cs*Math.cos(cta1);
    yp = y + cs*Math.sin(cta1);
    n = 36; // broj točaka luka na canvasu
    // The arrays are reallocated here, so any change to n takes effect at the next reset.
    px = new double[n];
    for (int i = 0; i < n; i++)   {
         px[i] = 0;
         }
    py = new double[n];
    for (int i = 0; i < n; i++)   {
         py[i] = 0;
         }     
    d = 2*size; // polumjer luka kuta    
    c = 0; // temp. kut za crtanje 
    dc = 0; // inkrement kuta za crtanje luka 
    l_play = "Pokreni";
    l_pause = "Zaustavi";
    l_reset = "Ponovo";
    l_init = "Postavi";
    label = "Pokreni";
    l_step = "step";
  }

  synchronized public void initialize() {
    _resetSolvers();
  }

  synchronized public void step() {
  }

  synchronized public void update() {
    // Each update recomputes the projection and the arc from the current angles; step() does
    // nothing, so the angles change only through drags or reset.
    _constraints1();
  }

  public void _freeMemory() {
    // Drops the arc arrays; _constraints1 cannot run again until reset() reallocates them.
    px = null;
    py = null;
    System.gc();
  }

}
