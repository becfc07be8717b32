/*
 * Forwards focus-lost events to the wrapped dstDataFlowPanel's focusLost hook, so a listener can
 * reach that protected method.
 */
package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dstDataFlowPanelFocusAdapter extends FocusAdapter {
   dstDataFlowPanel adaptee;

   dstDataFlowPanelFocusAdapter(dstDataFlowPanel adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
