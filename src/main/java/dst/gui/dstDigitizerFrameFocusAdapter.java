/*
 * Forwards focus-lost events to the focusLost method of the dstDigitizerFrame it wraps.
 */
package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dstDigitizerFrameFocusAdapter extends FocusAdapter {
   dstDigitizerFrame adaptee;

   dstDigitizerFrameFocusAdapter(dstDigitizerFrame adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
