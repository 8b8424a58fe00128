package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Choice;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * JoltChoice
 * This Choice Listens to ItemEvents
 * as well as passes service information on to the
 * JoltInputListener.
 */
public class JoltChoice extends Choice implements ItemListener
{
  private boolean _debug = false;
  private String _me = "JoltChoice";
  private String joltFieldName = "";
  private int position = 0;
  private String[] items = null;
  private JoltInputEvent joltInputEvent = null;

  /**
   * JoltChoice constructor.
   * Adds Listener
   */
  public JoltChoice()
  {
    addItemListener(this);
  }
  /**
   * getJoltInputEvent()
   * <i>@return the JoltInputEvent instance.</i>
   */
  public JoltInputEvent getJoltInputEvent()
  {
    return joltInputEvent;
  }
  /**
   * itemStateChanged(ItemEvent)
   * Method to handle ItemEvent.
   * @param the ItemEvent instance.
   */
  public void itemStateChanged(ItemEvent i)
  {
    // A negative occurrence index is rejected before any event is built, so no listener is
    // notified.
    if (position < 0)
    {
      throw new JoltException("Illegal Occurrence!");
    }


    String selectedItem = this.getSelectedItem();
    // Pass this selectedItem to JoltEventSource
    joltInputEvent = new JoltInputEvent(this,joltFieldName,selectedItem,position);
    JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);
  }

  private Vector eventListeners = new Vector();

  /**
   * addJoltInputListener(JoltInputListener)
   * Method to add the JoltInputListener
   * @param the JoltInputListener instance.
   */
  public synchronized void addJoltInputListener(JoltInputListener listener)
  {
    // A listener that is already registered is not added again, so each one is notified once per
    // change.
    if (!eventListeners.contains(listener))
      eventListeners.addElement(listener);
  }

  /**
   * removeJoltInputListener(JoltInputListener)
   * Method to remove the JoltInputListener
   * @param the JoltInputListener instance.
   */
  public synchronized void removeJoltInputListener(JoltInputListener listener)
  {
    if (eventListeners.contains(listener))
      eventListeners.removeElement(listener);
  }
  /**
   * setOccurrenceIndex(int)
   * Method to set the occurrence property
   * @param the occurrence of the field
   */
  public void setOccurrenceIndex(int pos)
  {
    position = pos;
  }
  /**
   * getOccurrenceIndex()
   * Method to get the occurrence property
   * @return the occurrence
   */
  public int getOccurrenceIndex()
  {
    return position;
  }
  /**
   * getJoltFieldName()
   * Method to get the jolt field name.
   * @return a copy of the field name.
   */
  public String getJoltFieldName()
  {
    // The field name must be non-null here. Unlike JoltCheckbox, there is no null guard.
    return new String(this.joltFieldName);
  }
  /**
   * setJoltFieldName(String)
   * Method to set the jolt field name.
   * @param the field name.
   */
  public void setJoltFieldName(String fieldName)
  {
    joltFieldName = fieldName;
  }

  /**
   * getItems()
   * Method to get the array of items.
   * @return the items.
   */
  public String[] getItems()
  {
    if (this.items == null)
    {
      return null;
    }
    // Returns a copy so callers cannot alter the stored array. The value is null until setItems is
    // called.
    return this.items.clone();
  }

  /**
   * setItems(String[])
   * Method to set the array of items.
   * @param the array of items.
   */
  public void setItems(String[] items)
  {
    // The caller's array is stored as given, not copied, and it must be non-null.
    this.items = items;
    // Old entries are cleared first so the choice shows exactly the new items, in array order.
    this.removeAll();
    for(int i=0; i<items.length;i++)
    {
      this.addItem(items[i]);
    }
  }
}
