/*
 * Extends the Swing check box so that each change of its state is sent out as Jolt input. The bean
 * is its own item listener. On each item event it picks trueValue or falseValue from the
 * selection, builds a JoltInputEvent with the field name and occurrence index, and keeps it as the
 * latest event. It then hands that event to the registered listeners through JoltBeanUtil.
 */
package bea.jolt.beans.swing11;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;

/**Jolt-specific implementation of check box
 */
public class JoltCheckbox extends JCheckBox implements ItemListener {

 //for debugger prints
 private boolean _debug = false;

 private String _me = "JoltCheckbox";

 private String joltFieldName = "";
 private int position = 0;
 private String falseValue = "";
 private String trueValue = "";

 /**
  * Stays null until the first item change. After that it holds the latest event sent.
  */
 private JoltInputEvent joltInputEvent = null;

 public JoltCheckbox() {
    super();
    // Registering itself means every item event from this check box runs itemStateChanged.
    addItemListener(this);
 }

 public JoltInputEvent getJoltInputEvent() {
   return joltInputEvent;
 }

 public void itemStateChanged(ItemEvent e) {
   // A negative index fails here, before any event is built, so the latest event and the listeners
   // keep their previous state.
   if (position < 0)
     throw new JoltException("Illegal Occurrence!");

   // With Y/N set, selecting the box sends "Y" and clearing it sends "N".
   String data = isSelected() ? trueValue : falseValue;
   joltInputEvent = new JoltInputEvent(this, joltFieldName, data, position);
   JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
 }

 // eventListeners and add/remove methods are the same in all "Jolt" swing objects,
 // used for firing joltInputEvents.
 private Vector eventListeners = new Vector();
 public synchronized void addJoltInputListener(JoltInputListener jil) {
  // A second add of the same listener is ignored, so it is called once per change.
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
   // No range check happens here. A negative value fails only on the next item change.
   position = i;
 }

 public int getOccurrenceIndex() {
   return position;
 }

 public String getJoltFieldName() {
   // A null name reads as "". Any other name comes back as a fresh String copy.
   if (joltFieldName == null)
     return new String("");
   return new String(joltFieldName);
 }

 public void setJoltFieldName(String s) {
   joltFieldName = s;
 }

 public String getTrueValue() {
   if (trueValue == null)
     return new String("");
   return new String(trueValue);
 }

 public void setTrueValue(String s) {
   trueValue = s;
 }

 public String getFalseValue() {
   if (falseValue == null)
     return new String("");
   return new String(falseValue);
 }

 public void setFalseValue(String s) {
   falseValue = s;
 }

}
