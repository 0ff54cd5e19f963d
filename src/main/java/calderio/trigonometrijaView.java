/*
 * Builds and drives the window for a trigonometry simulation: a drawing panel with a shaded
 * polygon, two draggable arrows, optional cosine and sine segments with labels, and a bottom bar
 * with a reset button and two checkboxes. The constructor registers the simulation and model as
 * named targets, resets the model, creates the elements on the Swing event thread and then
 * registers one listener per model variable. Values move both ways by name: propagateValues writes
 * every model field into the view variable of the same name, and read(String) copies one named
 * view variable back into its model field. reset puts the constant element properties back to
 * their starting values.
 */
package calderio;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlFrame;

/**
 * The strings passed to setValue, getDouble and addListener are the same names used as property
 * values in createControl, which is how an element property such as minimumX ends up tied to the
 * model field xmin.
 */
class trigonometrijaView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Used to read the play and pause state in propagateValues and to look up translated texts for
   * titles and labels.
   */
  private trigonometrijaSimulation _simulation = null;
  /**
   * Obtained by casting the simulation's model, so it is only valid if that model really is a
   * trigonometrija; read and propagateValues access its public fields directly.
   */
  private trigonometrija _model = null;

  // ---------------------------
  // Variable and other declarations
  // ---------------------------
  /** Java type variables */
  public javax.swing.JPanel Panel;
  /** Java type variables */
  public org.opensourcephysics.drawing.drawing2d.DrawingPanel2D DrawingPanel;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractivePoligon Polygon;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveArrow Arrow2;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveArrow Arrow1;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowcs;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveArrow Arrowsc;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveText Textcs;
  /** Java type variables */
  public org.opensourcephysics.displayejs.InteractiveText Textsc;
  /** Java Swing variables */
  public java.awt.Component Frame;
  /** Java Swing variables */
  public javax.swing.JButton reset;
  /** Java Swing variables */
  public javax.swing.JCheckBox shows;
  /** Java Swing variables */
  public javax.swing.JCheckBox show;

// --------------------------
// Constructor
// --------------------------

 public trigonometrijaView (trigonometrijaSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // A model of any other type makes this cast throw ClassCastException, so the view cannot be
    // built for it.
    this._model = (trigonometrija) _simulation.getModel();
    // Registering the targets under these names lets action strings such as
    // "_model._method_for_reset_action()" and "_model._onExit()" in createControl resolve to these
    // objects.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model gets its initial values here, before any element exists, so the first propagation
    // already sees them.
    _model.reset();
    initialize();
    // Simulation updates stay switched off while elements are built and given their first values,
    // and are switched back on only after the second update().
    setUpdateSimulation(false);
	try { 
		// The jnlp.codebase property is normally set only under Java Web Start; when it is absent,
		// getProperty returns null, new URL(null) throws, and the catch leaves the codebase unset.
		setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); 
	} 
	catch(Exception exc) { /** no codebase available */ }
    // This first update runs before any element exists.
    update();
    // Swing components are created on the event dispatch thread; invokeAndWait cannot be called
    // from that thread itself, so createControl is called directly when already on it.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) 
    	createControl();
    else try { 
      // invokeAndWait blocks until createControl has finished, so the element fields are set
      // before the menu entries and the second update below.
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    }
	catch (InterruptedException | java.lang.reflect.InvocationTargetException e) { }
    addElementsMenuEntries();
    // The second update pushes the model values into the elements that now exist.
    update();
    setUpdateSimulation(true);
        // Each listener runs apply on its own name and covers the same variables as read(String);
        // showsc and showcs, which the checkboxes use, appear in no listener, in read or in
        // propagateValues, so their state stays inside the view.
        addListener("range","apply(\"range\")");
        addListener("xmin","apply(\"xmin\")");
        addListener("xmax","apply(\"xmax\")");
        addListener("ymin","apply(\"ymin\")");
        addListener("ymax","apply(\"ymax\")");
        addListener("t","apply(\"t\")");
        addListener("dt","apply(\"dt\")");
        addListener("size","apply(\"size\")");
        addListener("size2","apply(\"size2\")");
        addListener("stroke","apply(\"stroke\")");
        addListener("pi","apply(\"pi\")");
        addListener("x","apply(\"x\")");
        addListener("y","apply(\"y\")");
        addListener("L1","apply(\"L1\")");
        addListener("cta1","apply(\"cta1\")");
        addListener("dx1","apply(\"dx1\")");
        addListener("dy1","apply(\"dy1\")");
        addListener("L2","apply(\"L2\")");
        addListener("cta2","apply(\"cta2\")");
        addListener("dx2","apply(\"dx2\")");
        addListener("dy2","apply(\"dy2\")");
        addListener("cta","apply(\"cta\")");
        addListener("cs","apply(\"cs\")");
        addListener("sc","apply(\"sc\")");
        addListener("xp","apply(\"xp\")");
        addListener("yp","apply(\"yp\")");
        addListener("n","apply(\"n\")");
        addListener("px","apply(\"px\")");
        addListener("py","apply(\"py\")");
        addListener("d","apply(\"d\")");
        addListener("c","apply(\"c\")");
        addListener("dc","apply(\"dc\")");
        addListener("l_play","apply(\"l_play\")");
        addListener("l_pause","apply(\"l_pause\")");
        addListener("l_reset","apply(\"l_reset\")");
        addListener("l_init","apply(\"l_init\")");
        addListener("label","apply(\"label\")");
        addListener("l_step","apply(\"l_step\")");
  }

  /**
   * Copying is done one variable at a time in read(String), so this form does nothing.
   */
  public void read() {}
  /**
   * The name is checked against every variable with separate ifs, so at most one branch assigns
   * and an unknown name changes nothing; n is read as an int, the l_ fields and label as strings,
   * px and py as arrays, and all others as doubles.
   */
  public void read(String _n) { 
	  if ("range".equals(_n)) 
		_model.range = getDouble("range");
	  if ("xmin".equals(_n)) 
		_model.xmin = getDouble("xmin");
	  if ("xmax".equals(_n)) 
		_model.xmax = getDouble("xmax");
	  if ("ymin".equals(_n)) 
		_model.ymin = getDouble("ymin");
	  if ("ymax".equals(_n)) 
		_model.ymax = getDouble("ymax");
	  if ("t".equals(_n)) 
		_model.t = getDouble("t");
	  if ("dt".equals(_n)) 
		_model.dt = getDouble("dt");
	  if ("size".equals(_n)) 
		_model.size = getDouble("size");
	  if ("size2".equals(_n)) 
		_model.size2 = getDouble("size2");
	  if ("stroke".equals(_n)) 
		_model.stroke = getDouble("stroke");
	  if ("pi".equals(_n)) 
		_model.pi = getDouble("pi");
	  if ("x".equals(_n)) 
		_model.x = getDouble("x");
	  if ("y".equals(_n)) 
		_model.y = getDouble("y");
	  if ("L1".equals(_n)) 
		_model.L1 = getDouble("L1");
	  if ("cta1".equals(_n)) 
		_model.cta1 = getDouble("cta1");
	  if ("dx1".equals(_n)) 
		_model.dx1 = getDouble("dx1");
	  if ("dy1".equals(_n)) 
		_model.dy1 = getDouble("dy1");
	  if ("L2".equals(_n)) 
		_model.L2 = getDouble("L2");
	  if ("cta2".equals(_n)) 
		_model.cta2 = getDouble("cta2");
	  if ("dx2".equals(_n)) 
		_model.dx2 = getDouble("dx2");
	  if ("dy2".equals(_n)) 
		_model.dy2 = getDouble("dy2");
	  if ("cta".equals(_n)) 
		_model.cta = getDouble("cta");
	  if ("cs".equals(_n)) 
		_model.cs = getDouble("cs");
	  if ("sc".equals(_n)) 
		_model.sc = getDouble("sc");
	  if ("xp".equals(_n)) 
		_model.xp = getDouble("xp");
	  if ("yp".equals(_n)) 
		_model.yp = getDouble("yp");
	  if ("n".equals(_n)) 
		_model.n = getInt("n");
	  if ("px".equals(_n)) {
	          // Values are copied into the existing model array rather than replacing it, so
	          // anything holding model.px keeps seeing the same array; for example, a view array
	          // of length 5 against a model array of length 4 copies 4 values, while a view array
	          // of length 3 copies 3 and leaves the model's last entry unchanged.
	          double[] array = (double[]) getValue("px").getObject();
	          int n = array.length; // The size of the new array
	          if (n>_model.px.length) n=_model.px.length; // Copy no more than the model array holds
	          for (int i=0; i<n; i++) _model.px[i] = array[i];
	  }
	  // Same bounded element-wise copy as px: at most _model.py.length values, and entries beyond
	  // the view array's length keep their old contents.
	  if ("py".equals(_n)) {
	          double[] array = (double[]) getValue("py").getObject();
	          int n = array.length; // The size of the new array
	          if (n>_model.py.length) n=_model.py.length; // Copy no more than the model array holds
	          for (int i=0; i<n; i++) _model.py[i] = array[i];
	  }
	  if ("d".equals(_n)) 
		_model.d = getDouble("d");
	  if ("c".equals(_n)) 
		_model.c = getDouble("c");
	  if ("dc".equals(_n)) 
		_model.dc = getDouble("dc");
	  if ("l_play".equals(_n)) 
		_model.l_play = getString("l_play");
	  if ("l_pause".equals(_n)) 
		_model.l_pause = getString("l_pause");
	  if ("l_reset".equals(_n)) 
		_model.l_reset = getString("l_reset");
	  if ("l_init".equals(_n)) 
		_model.l_init = getString("l_init");
	  if ("label".equals(_n)) 
		_model.label = getString("label");
	  if ("l_step".equals(_n)) 
		_model.l_step = getString("l_step");
  }

  /**
   * Called to bring the view up to date with the model; every model field is pushed, plus two
   * flags taken from the simulation rather than the model.
   */
  public void propagateValues() {
  	// _isPlaying and _isPaused are not model fields; the reset button's enabled property is bound
  	// to _isPaused, so it can be clicked only while the simulation is paused.
  	setValue("_isPlaying",_simulation.isPlaying());
  	setValue("_isPaused",_simulation.isPaused());
  	setValue("range",_model.range);
  	setValue("xmin",_model.xmin);
  	setValue("xmax",_model.xmax);
  	setValue("ymin",_model.ymin);
  	setValue("ymax",_model.ymax);
  	setValue("t",_model.t);
  	setValue("dt",_model.dt);
  	setValue("size",_model.size);
  	setValue("size2",_model.size2);
  	setValue("stroke",_model.stroke);
  	setValue("pi",_model.pi);
  	setValue("x",_model.x);
  	setValue("y",_model.y);
  	setValue("L1",_model.L1);
  	setValue("cta1",_model.cta1);
  	setValue("dx1",_model.dx1);
  	setValue("dy1",_model.dy1);
  	setValue("L2",_model.L2);
  	setValue("cta2",_model.cta2);
  	setValue("dx2",_model.dx2);
  	setValue("dy2",_model.dy2);
  	setValue("cta",_model.cta);
  	setValue("cs",_model.cs);
  	setValue("sc",_model.sc);
  	setValue("xp",_model.xp);
  	setValue("yp",_model.yp);
  	// n is the polygon's maxpoints binding, so it limits how many of the px and py points the
  	// polygon uses.
  	setValue("n",_model.n);
  	setValue("px",_model.px);
  	setValue("py",_model.py);
  	setValue("d",_model.d);
  	setValue("c",_model.c);
  	setValue("dc",_model.dc);
  	setValue("l_play",_model.l_play);
  	setValue("l_pause",_model.l_pause);
  	setValue("l_reset",_model.l_reset);
  	setValue("l_init",_model.l_init);
  	setValue("label",_model.label);
  	setValue("l_step",_model.l_step);
  }

  /** Creates the visible elements */
  @SuppressWarnings("unchecked")
  private void createControl () {
    // Elements are added parent first: Frame, then Panel with its button and checkboxes, then
    // DrawingPanel and its drawables, each naming its parent by element name. Texts in escaped
    // quotes are literal, while bare names and %...% expressions refer to view variables or model
    // method results. The panel shows the fixed range xmin to xmax by ymin to ymax with square
    // scaling. Arrow1 and Arrow2 start at (x,y) with sizes (dx1,dy1) and (dx2,dy2) and call model
    // methods when dragged; Arrowcs, Arrowsc and the two labels cannot be dragged, get their
    // positions and sizes from model methods and are visible only when their checkbox variable is
    // true.
    ControlElement ctrl;
    // Hidden placeholder frame
    ctrl = addElement(new ControlFrame(),"_TOP_SECRET_");
    // This frame is never shown; the visible window is the element named Frame added next, whose
    // close action calls _model._onExit().
    ctrl.setProperty("waitForReset","true");
    ctrl.setProperty("visible","false");
    ctrl.setProperty("background","green");
    ctrl.setProperty("size","100,100");
    // Place the Frame
    Frame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Frame")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.Frame.title","\"Trigonometrijske funkcije: sinus i kosinus\""))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","44,13")
    .setProperty("size",_simulation.translateString("View.Frame.size","\"455,474\""))
    .getObject();
    // Place the Panel
    Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","Frame")
    .setProperty("layout","hbox")
    .getObject();
    // Place the reset
    reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Panel")
    .setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
    .setProperty("enabled","_isPaused")
    .setProperty("action","_model._method_for_reset_action()")
    .getObject();
    // Place the shows
    shows = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"shows")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Panel")
    .setProperty("variable","showsc")
    .setProperty("selected","false")
    .setProperty("text",_simulation.translateString("View.shows.text","\"Prikaži sinus\""))
    .getObject();
    // Place the show
    show = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"show")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Panel")
    .setProperty("variable","showcs")
    .setProperty("selected","false")
    .setProperty("text",_simulation.translateString("View.show.text","\"Prikaži kosinus\""))
    .getObject();
    // Place the DrawingPanel
    DrawingPanel = (org.opensourcephysics.drawing.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"DrawingPanel")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","Frame")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","xmin")
    .setProperty("maximumX","xmax")
    .setProperty("minimumY","ymin")
    .setProperty("maximumY","ymax")
    .setProperty("square","true")
    .getObject();
    // Place the Polygon
    Polygon = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(),"Polygon")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("maxpoints","n")
    .setProperty("x","px")
    .setProperty("y","py")
    .setProperty("secondaryColor","null")
    .setProperty("color","192,192,192,128")
    .getObject();
    // Place the Arrow2
    Arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Arrow2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","x")
    .setProperty("y","y")
    .setProperty("sizex","dx2")
    .setProperty("sizey","dy2")
    .setProperty("sizez","0.1")
    .setProperty("enabledSecondary","true")
    .setProperty("enabled","true")
    .setProperty("dragaction","_model._method_for_Arrow2_dragaction()")
    .setProperty("style","ARROW")
    .setProperty("color","CYAN")
    .setProperty("secondaryColor","CYAN")
    .setProperty("stroke","stroke")
    .getObject();
    // Place the Arrow1
    Arrow1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Arrow1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","x")
    .setProperty("y","y")
    .setProperty("sizex","dx1")
    .setProperty("sizey","dy1")
    .setProperty("sizez","0.1")
    .setProperty("enabledSecondary","true")
    .setProperty("enabled","true")
    .setProperty("dragaction","_model._method_for_Arrow1_dragaction()")
    .setProperty("style","ARROW")
    .setProperty("color","ORANGE")
    .setProperty("secondaryColor","ORANGE")
    .setProperty("stroke","stroke")
    .getObject();
    // Place the Arrowcs
    Arrowcs = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Arrowcs")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","x")
    .setProperty("y","y")
    .setProperty("sizex","%_model._method_for_Arrowcs_sizex()%")
    .setProperty("sizey","%_model._method_for_Arrowcs_sizey()%")
    .setProperty("visible","showcs")
    .setProperty("enabled","false")
    .setProperty("style","SEGMENT")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
    .getObject();
    // Place the Arrowsc
    Arrowsc = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Arrowsc")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","xp")
    .setProperty("y","yp")
    .setProperty("sizex","%_model._method_for_Arrowsc_sizex()%")
    .setProperty("sizey","%_model._method_for_Arrowsc_sizey()%")
    .setProperty("visible","showsc")
    .setProperty("enabled","false")
    .setProperty("style","SEGMENT")
    .setProperty("color","green")
    .setProperty("secondaryColor","green")
    .getObject();
    // Place the Textcs
    Textcs = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(),"Textcs")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","%_model._method_for_Textcs_x()%")
    .setProperty("y","%_model._method_for_Textcs_y()%")
    .setProperty("visible","showcs")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textcs.text","\"cos\""))
    .setProperty("elementposition","NORTH")
    .setProperty("angle","cta1")
    .setProperty("color","red")
    .getObject();
    // Place the Textsc
    Textsc = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(),"Textsc")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","DrawingPanel")
    .setProperty("x","%_model._method_for_Textsc_x()%")
    .setProperty("y","%_model._method_for_Textsc_y()%")
    .setProperty("visible","showsc")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textsc.text","\"sin\""))
    .setProperty("elementposition","WEST")
    .setProperty("angle","cta1")
    .setProperty("color","green")
    .getObject();
  }

  /** Restores the constant properties of the view elements */
  public void reset() {
		// Only properties set to fixed values in createControl are restored; bound ones such as
		// location, size, panel bounds, arrow positions and label angles are left to the next
		// value update.
		getElement("Frame")
    .setProperty("title",_simulation.translateString("View.Frame.title","\"Trigonometrijske funkcije: sinus i kosinus\""))
    .setProperty("visible","true")
;
		// Panel and reset have no fixed-value properties to restore, so these statements only look
		// the elements up.
		getElement("Panel")
;
		getElement("reset")
;
		// Both checkboxes go back to unselected and to their translated texts, matching how
		// createControl first set them up.
		getElement("shows")
    .setProperty("selected","false")
    .setProperty("text",_simulation.translateString("View.shows.text","\"Prikaži sinus\""))
;
		getElement("show")
    .setProperty("selected","false")
    .setProperty("text",_simulation.translateString("View.show.text","\"Prikaži kosinus\""))
;
		// The bounds stay bound to xmin, xmax, ymin and ymax; only the autoscale switches and
		// square scaling are set again.
		getElement("DrawingPanel")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("square","true")
;
		getElement("Polygon")
    .setProperty("secondaryColor","null")
    .setProperty("color","192,192,192,128")
;
		// Both orange and cyan arrows stay enabled and draggable after a reset; their start point
		// and sizes are bound variables and are not touched here.
		getElement("Arrow2")
    .setProperty("sizez","0.1")
    .setProperty("enabledSecondary","true")
    .setProperty("enabled","true")
    .setProperty("style","ARROW")
    .setProperty("color","CYAN")
    .setProperty("secondaryColor","CYAN")
;
		getElement("Arrow1")
    .setProperty("sizez","0.1")
    .setProperty("enabledSecondary","true")
    .setProperty("enabled","true")
    .setProperty("style","ARROW")
    .setProperty("color","ORANGE")
    .setProperty("secondaryColor","ORANGE")
;
		// The cosine and sine segments are set back to non-interactive segments in red and green;
		// their visibility stays bound to showcs and showsc.
		getElement("Arrowcs")
    .setProperty("enabled","false")
    .setProperty("style","SEGMENT")
    .setProperty("color","red")
    .setProperty("secondaryColor","red")
;
		getElement("Arrowsc")
    .setProperty("enabled","false")
    .setProperty("style","SEGMENT")
    .setProperty("color","green")
    .setProperty("secondaryColor","green")
;
		// The angle of both labels is bound to cta1 and is not set here; only text, anchor side
		// and color are restored.
		getElement("Textcs")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textcs.text","\"cos\""))
    .setProperty("elementposition","NORTH")
    .setProperty("color","red")
;
		getElement("Textsc")
    .setProperty("enabled","false")
    .setProperty("text",_simulation.translateString("View.Textsc.text","\"sin\""))
    .setProperty("elementposition","WEST")
    .setProperty("color","green")
;
    // The base reset runs after the element properties have been restored.
    super.reset();
  } 
  
}
