// Stand-in for the runtime library's org.opensourcephysics.tools.ResourceLoader (see README).
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the program's files: in the search paths (folders or URLs) first, then on the class path.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The file's URL, or null when it is nowhere. */
  public static URL getResource(String name) {
    // This stub returns a plain URL, where OSP's ResourceLoader.getResource returns a Resource
    // object.
    for (String path : searchPaths) {
      try {
        URL url;
        try {
          url = new URL(new URL(path), name.replace(" ", "%20"));
        } catch (MalformedURLException notUrl) {
          url = new File(path.isEmpty() ? "." : path, name).toURI().toURL();
        }
        url.openStream().close();
        return url;
      } catch (IOException exc) {
        // not in this path
      }
    }
    return ResourceLoader.class.getResource("/" + name);
  }
}
