/*
 * Forwards focus-lost events from the summary panel's text components to
 * dstSummaryPanel.focusLost.
 */
package dst.gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class dstSummaryPanelFocusAdapter extends FocusAdapter {
  dstSummaryPanel adaptee;

  dstSummaryPanelFocusAdapter(dstSummaryPanel adaptee) {
    this.adaptee = adaptee;
  }
  @Override
  public void focusLost(FocusEvent e) {
    adaptee.focusLost(e);
  }

}
