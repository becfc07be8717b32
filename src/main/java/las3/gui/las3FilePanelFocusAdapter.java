package las3.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-lost events to the las3FilePanel's focusLost hook.
 */
class las3FilePanelFocusAdapter extends FocusAdapter {
   las3FilePanel adaptee;

   las3FilePanelFocusAdapter(las3FilePanel adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      // adaptee must be non-null; it is called without a check.
      adaptee.focusLost(e);
   }
}
