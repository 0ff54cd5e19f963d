// Stand-in for the runtime library's org.colos.ejs.library.utils.TranslatorUtilClass (see README).
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * Translations of a simulation; no translations ship with this program.
 */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {}
}
