package bea.jolt.beans.swing11;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComboBox;

/**Jolt-specific implementation of choice
 */
public class JoltChoice extends JComboBox implements ItemListener {

 //for debugger prints
 private boolean _debug = false;

 private String _me = "JoltChoice";

 private String joltFieldName = "";
 private int position = 0;

 private String[] items = null;

 private JoltInputEvent joltInputEvent = null;

 public JoltChoice() {
    super();
    // The bean listens to itself so every selection change is turned into a JoltInputEvent.
    addItemListener(this);
 }

 public JoltInputEvent getJoltInputEvent() {
   return joltInputEvent;
 }

 /**
  * JComboBox reports a change as a deselection followed by a selection, so listeners are notified
  * twice per change. Both events read the current selection.
  */
 public void itemStateChanged(ItemEvent e) {
   // e not null. e.getItemSelectable() not null
   // e.getStateChange() indicates selection or deselection.

   if (position < 0)
     throw new JoltException("Illegal Occurrence!");

   // All items must be Strings or this cast throws. The value is null when nothing is selected.
   String selected = (String) getSelectedItem();
   // The event is stored before listeners run, so getJoltInputEvent returns the event being
   // delivered.
   joltInputEvent = new JoltInputEvent(this, joltFieldName, selected, position);
   JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
 }

 // eventListeners and add/remove methods are the same in all "Jolt" swing objects,
 // used for firing joltInputEvents.
 private Vector eventListeners = new Vector();
 public synchronized void addJoltInputListener(JoltInputListener jil) {
  // A listener added twice is still notified only once.
  if (!eventListeners.contains(jil)) {
    // Add the listener to this bean's JoltInputListener vector
    eventListeners.addElement(jil);
  }
 }

 public synchronized void removeJoltInputListener(JoltInputListener jil) {
  if (eventListeners.contains(jil)) {
    // Remove the listener from this bean's JoltInputListener vector
    eventListeners.removeElement(jil);
  }
 }

 public void setOccurrenceIndex(int i) {
   position = i;
 }

 public int getOccurrenceIndex() {
   return position;
 }

 public String getJoltFieldName() {
   // Copies the name, so the field name must not be null.
   return new String(joltFieldName);
 }

 public void setJoltFieldName(String s) {
   joltFieldName = s;
 }

 public String[] getItems() {
   if (items == null)
     return null;
   // Returns a copy so callers cannot change the stored array.
   return items.clone();
 }

 public void setItems(String[] items) {
   // The caller's array is kept without copying and must not be null.
   this.items = items;
   // Clearing first replaces the list instead of appending. Removing and adding items can change
   // the selection and so fire JoltInputEvents.
   removeAllItems();
   for (int i=0; i<items.length; i++)
     addItem(items[i]);
 }


}
