/*
 * A Swing list bound to one named field of a Jolt service. serviceReturned fills the list from the
 * output event's text values for joltFieldName. Each selection change is routed through
 * itemStateChanged, which builds a JoltInputEvent from the current selection and hands it to the
 * registered JoltInputListeners through JoltBeanUtil. The occurrence index must be non-negative by
 * the time a selection changes, or a JoltException is thrown.
 */
package bea.jolt.beans.swing11;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.event.ItemEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class JoltList extends JList implements JoltOutputListener, ListSelectionListener {

  private boolean _debug = false;

  private String _me = "JoltList";

  private String joltFieldName = "";
  /**
   * Occurrence index sent with empty and single-value events; setOccurrenceIndex accepts any int,
   * so a negative value fails only at the next selection change.
   */
  private int position = 0;

  /**
   * The array last passed to setItems, stored without copying; serviceReturned changes the
   * displayed data without updating it.
   */
  private String[] items = null;

  private JoltInputEvent joltInputEvent = null;

  public JoltList() {
    super();    
    addListSelectionListener(this);
  }
 
  public JoltInputEvent getJoltInputEvent() {
    return joltInputEvent;
  }

  public void serviceReturned(JoltOutputEvent e) {
    // The text values for this bean's field name become the whole list contents, replacing any
    // earlier data.
    setListData(e.getTextValues(joltFieldName));
  }

  /**
   * Selection events pass null; itemStateChanged never reads its argument.
   */
  public void valueChanged(ListSelectionEvent e) {
    // selection changes are handled like item state changes
    itemStateChanged(null);
  }

  public void itemStateChanged(ItemEvent e) {
    if (position < 0)
      throw new JoltException("Illegal Occurrence!");

    // getSelectedValues returns an Object[], so the elements are copied into a String[]
    Object[] values = getSelectedValues();
    // Each selected value must be a String, or the copy throws ArrayStoreException.
    String[] selected = Arrays.copyOf(values, values.length, String[].class);

    joltInputEvent = null;

    // Example: with no selection the event carries "" and the index; with one selection "A" it
    // carries "A" and the index; with "A" and "B" selected it carries the array and no index.
    if (selected.length <= 0)
      joltInputEvent = new JoltInputEvent(this, joltFieldName, "", position);
    else if (selected.length == 1)
      joltInputEvent = new JoltInputEvent(this, joltFieldName, selected[0], position);
    else
      joltInputEvent = new JoltInputEvent(this, joltFieldName, selected);
  
    JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
  }

  // eventListeners, addListener.. and removeListener methods are the same in all "Jolt" 
  // swing objects, used for firing joltInputEvents.
  private Vector eventListeners = new Vector();
  public synchronized void addJoltInputListener(JoltInputListener jil) {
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
        // Returns a new String with the same text; if null was set earlier, this throws
        // NullPointerException.
        return new String(joltFieldName);
  }

  public void setJoltFieldName(String s) {
        joltFieldName = s;
  }
 
  public String[] getItems() {
    if (items == null)
      return null;
    // Returns a clone so that callers cannot change the stored array through the result.
    return items.clone();
  }

  public void setItems(String[] items) {
    this.items = items;
    removeAll();
    setListData(items);
  }


}
