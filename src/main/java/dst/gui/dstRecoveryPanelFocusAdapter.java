package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-lost events to the dstRecoveryPanel's focusLost hook.
 */
class dstRecoveryPanelFocusAdapter extends FocusAdapter {
   dstRecoveryPanel adaptee;

   dstRecoveryPanelFocusAdapter(dstRecoveryPanel adaptee) {
      this.adaptee = adaptee;
   }
   /**
    * Only focus loss is passed on; focus gained keeps FocusAdapter's empty handler.
    */
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
