/*
 * Forwards focus-lost events to the focusLost method of the dstDataPanel it wraps.
 */
package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dstDataPanelFocusAdapter extends FocusAdapter {
   dstDataPanel adaptee;

   dstDataPanelFocusAdapter(dstDataPanel adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
