/*
 * Edits the tops parameter on an las3FilePanel and checks two things: the change lands in the
 * las3Struct the panel was given, and the Observable announces it. The test searches the panel's
 * text fields for the one showing the current value, sets new text there, and sends focusLost to
 * it.
 */
package las3.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import horizon.strat.stratListStruct;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.swing.JTextField;

import las3.las3LoadTopsData;
import las3.las3Struct;

import org.junit.Test;

import dst.gui.Swing;

public class las3FilePanelTest {
  @Test
  public void anEditedParameterReachesTheSectionAndIsAnnounced() throws Exception {
    stratListStruct tops = new stratListStruct();
    tops.sTOPS = "Operator picks";
    las3Struct las = las3LoadTopsData.setData(tops, -999.25);
    List<Object> notices = new ArrayList<Object>();
    // A plain Observable only notifies after setChanged, which is protected, so this subclass
    // calls it before every notifyObservers.
    Observable notifier = new Observable() {
      public void notifyObservers(Object arg) {
        setChanged();
        super.notifyObservers(arg);
      }
    };
    notifier.addObserver((o, arg) -> notices.add(arg));

    las3FilePanel panel = Swing.onEdt(() -> new las3FilePanel(notifier, las, 3.0));
    Swing.run(() -> {
      for (JTextField field : Swing.all(panel, JTextField.class))
        if (field.getText().equals("Operator picks")) {
          field.setText("Geologist picks");
          // The field's focus listeners are called directly in place of a real focus change, and
          // that is when the panel takes up the new text.
          for (FocusListener l : field.getFocusListeners())
            l.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
        }
    });
    // The panel writes into the las3Struct passed to it, so the original section already holds the
    // edit.
    assertEquals("Geologist picks", las.sParams[las3LoadTopsData._TOPS][las3LoadTopsData._VALUE]);
    assertTrue(notices.contains("LAS 3 File Parameters Modified"));
    assertEquals("Geologist picks", las3LoadTopsData.getData(panel.getData()).sTOPS);
  }
}
