// Stand-in for the runtime library's org.colos.ejs.library.utils.FontUtil (see README).
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Font settings of a simulation; this program changes no fonts.
 */
public class FontUtil {
  public FontUtil(Simulation simulation) {}
}
