/*
 * Forwards focus-lost events to the focusLost method of the dstFrame it wraps.
 */
package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dstFrameFocusAdapter extends FocusAdapter {
   dstFrame adaptee;

   dstFrameFocusAdapter(dstFrame adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
