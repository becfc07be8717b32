/*
 * Observable that marks itself changed before notifying, so every notice is delivered.
 */
package dst.gui;

import java.util.Observable;

class dstFrameObservable extends Observable {
   dstFrameObservable() {
      super();
   }
   public void notifyObservers(Object notice) {
      setChanged();
      super.notifyObservers(notice);
   }

}
