package dst.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds components in a window and runs steps on the event thread, for the tests that click
 * through the program's screens.
 */
public class Swing {
  /**
   * Runs step on the event thread and waits for it. An Exception from step is rethrown here on the
   * caller's thread; an Error such as AssertionError is not caught and comes back from
   * invokeAndWait wrapped in InvocationTargetException. invokeAndWait cannot be called from the
   * event thread itself.
   */
  public static <T> T onEdt(Callable<T> step) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> error = new AtomicReference<Exception>();
    SwingUtilities.invokeAndWait(() -> {
      try {
        result.set(step.call());
      }
      catch (Exception e) {
        error.set(e);
      }
    });
    if (error.get() != null)
      throw error.get();
    return result.get();
  }

  /**
   * Form of onEdt for steps with no result.
   */
  public static void run(Runnable step) throws Exception {
    onEdt(() -> { step.run(); return null; });
  }

  /** Every component of a type inside c, in the order they were added. */
  public static <T> List<T> all(Component c, Class<T> type) {
    // Depth first, parent before its children; c itself is included when it matches.
    List<T> found = new ArrayList<T>();
    if (type.isInstance(c))
      found.add(type.cast(c));
    if (c instanceof Container)
      for (Component child : ((Container) c).getComponents())
        found.addAll(all(child, type));
    return found;
  }

  /**
   * First button in that order whose text matches exactly; throws so the test fails at this point
   * instead of going on with null.
   */
  public static AbstractButton button(Component c, String text) {
    for (AbstractButton b : all(c, AbstractButton.class))
      if (text.equals(b.getText()))
        return b;
    throw new AssertionError("no button " + text);
  }

  /** The newest showing window of a type. */
  public static <T extends Window> T window(Class<T> type) {
    // Searches Frames only, so a dialog type is never found; the last match in getFrames order
    // wins, and no match gives null.
    T found = null;
    for (Frame f : Frame.getFrames())
      if (type.isInstance(f) && f.isShowing())
        found = type.cast(f);
    return found;
  }
}
