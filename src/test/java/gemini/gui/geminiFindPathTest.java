/*
 * Builds a geminiFindPath with a null parent through Swing.onEdt, sets a key and clicks YES inside
 * Swing.run, then checks the GEMINI flag and a file name of the key plus .las.
 */
package gemini.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dst.gui.Swing;

import org.junit.Test;

public class geminiFindPathTest {
  @Test
  public void choosingYesOnScreenLocksTheKeysFileName() throws Exception {
    geminiFindPath picker = Swing.onEdt(() -> new geminiFindPath(null));
    try {
      Swing.run(() -> {
        picker.setKEY("1044123456");
        Swing.button(picker, "YES").doClick();
      });
      // The picker stays on screen after YES, so the finally block has to close it.
      assertTrue(Swing.button(picker, "YES").isShowing());
      assertTrue(picker.getGEMINI());
      assertEquals("1044123456.las", picker.getFilename());
    }
    finally {
      Swing.run(() -> picker.close());
    }
  }
}
