/*
 * Lets a guiSearchDirectoryFrame handle focus loss; other focus events fall to FocusAdapter's
 * empty defaults.
 */
package gui;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-lost events to the guiSearchDirectoryFrame's focusLost hook.
 */
class guiSearchDirectoryFrameFocusAdapter extends FocusAdapter {
   guiSearchDirectoryFrame adaptee;

   guiSearchDirectoryFrameFocusAdapter(guiSearchDirectoryFrame adaptee) {
      this.adaptee = adaptee;
   }
   public void focusLost(FocusEvent e) {
      adaptee.focusLost(e);
   }
}
