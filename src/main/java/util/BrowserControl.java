package util;

import java.awt.Desktop;
import java.io.File;

/**
 * Shows a page in the user's browser.
 */
public class BrowserControl {
  /**
   * sURL is a web address or a file path. Where no desktop browser can be had this says so on
   * stderr and returns.
   */
  public static void displayURL(String sURL) {
    try {
      if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
        throw new UnsupportedOperationException("no desktop browser");
      // A scheme of two or more letters, such as https:, is browsed as a URI. A drive path such as
      // C:\docs\a.html is opened as a file.
      if (sURL.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*") && !sURL.matches("^[a-zA-Z]:\\\\.*"))
        Desktop.getDesktop().browse(new java.net.URI(sURL));
      else
        Desktop.getDesktop().browse(new File(sURL).toURI());
    }
    catch (Exception e) {
      // Every failure, including a null sURL, is only reported here and never thrown.
      System.err.println("Cannot show " + sURL + " in a browser: " + e.getMessage());
    }
  }
}
