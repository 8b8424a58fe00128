package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.List;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

/**
 * JoltList
 * This Scroll List Listens to ItemEvents and JoltOutputEvents
 * as well as passes service information on to the
 * JoltInputListener.
 */
public class JoltList extends List implements JoltOutputListener, ItemListener
{
  private boolean _debug = false;
  private String _me = "JoltList";
  private String joltFieldName = "";
  private int position = 0;
  private String[] items = null;
  private JoltInputEvent joltInputEvent = null;

  /**
   * JoltList constructor.
   * Adds Listener
   */
  public JoltList()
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
   * serviceReturned(JoltOutputEvent)
   * Method to handle a JoltOutputEvent.
   * @param the JoltOutputEvent instance.
   * <b>NOTE: </b> all values of the jolt field are appended to the list
   */
  public void serviceReturned(JoltOutputEvent e)
  {
    // Appends without clearing, so repeated service returns accumulate entries. The items field is
    // not updated.
    String arr[] = e.getTextValues(this.joltFieldName);
    for (int i = 0 ;  i < arr.length ; i++ )
    {
      this.addItem(arr[i]);
    }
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

    // With no selection an empty string is sent, and with one selection that item is sent, both at
    // the occurrence index. Two or more selections use the array constructor, which takes no
    // index.
    String selectedItems[] = this.getSelectedItems();
    joltInputEvent = null;
    if (selectedItems.length <= 0)
    {
      joltInputEvent = new JoltInputEvent(this,this.joltFieldName,"",position);
    }
    else if (selectedItems.length == 1)
    {
      joltInputEvent = new JoltInputEvent(this,this.joltFieldName,selectedItems[0],position);
    }
    else
    {
      joltInputEvent = new JoltInputEvent(this,this.joltFieldName,selectedItems);
    }

    /* Pass this textValue to JoltEventSource */
    JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent );
  }

  private Vector eventListeners = new Vector();

  /**
   * addJoltInputListener(JoltInputListener)
   * Method to add the JoltInputListener
   * @param the JoltInputListener instance.
   */
  public synchronized void addJoltInputListener(JoltInputListener listener)
  {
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
  @Override
  public String[] getItems()
  {
    // Unlike List.getItems, this returns a copy of the array last passed to setItems, not what the
    // list shows. Entries appended by serviceReturned are absent, and the result is null before
    // setItems is called.
    if (this.items == null)
    {
      return null;
    }
    return this.items.clone();
  }

  /**
   * setItems(String[])
   * Method to set the array of items.
   * @param the array of items.
   */
  public void setItems(String[] items)
  {
    // The caller's array is stored as given and must be non-null. Old entries are cleared before
    // the new ones are added in order.
    this.items = items;
    this.removeAll();
    for(int i=0; i<items.length;i++)
    {
      this.addItem(items[i]);
    }
  }

}
