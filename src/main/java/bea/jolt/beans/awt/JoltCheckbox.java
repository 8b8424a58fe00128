/*
 * Turns each check or uncheck into a JoltInputEvent that carries one of two configured strings for
 * a field and occurrence. It then hands that event to the registered JoltInputListeners through
 * JoltBeanUtil. The field name, occurrence, true and false strings should be set before the user
 * clicks, and the last event stays readable afterwards.
 */
package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public class JoltCheckbox extends Checkbox implements ItemListener
{
  private boolean _debug = false;
  private String _me = "JoltCheckbox";
  private String joltFieldName = "";
  private int position = 0;
  private String falseValue = "";
  private String trueValue = "";
  private JoltInputEvent joltInputEvent = null;

  /**
   * Registering itself as item listener routes every state change to itemStateChanged; the field
   * name starts as the literal string "null".
   */
  public JoltCheckbox()
  {
    // Add item listener
    this.addItemListener(this);
    // Set jolt field name to the string "null" by default
    this.setJoltFieldName("null");
    // Set the size of the Checkbox
    this.setSize(0,0);
  }
  public JoltInputEvent getJoltInputEvent()
  {
    return joltInputEvent;
  }

  public void itemStateChanged(ItemEvent i)
  {
    // A negative occurrence is rejected before any event is built; the default of 0 passes.
    if (position < 0)
    {
      throw new JoltException("Illegal Occurrence!");
    }

    String selectedValue = "0";
    // The checkbox state picks the value: with trueValue "Y", checking sends "Y" and unchecking
    // sends falseValue.
    if (this.getState())
    {
      selectedValue = this.trueValue ;
    }
    else
    {
      selectedValue = this.falseValue ;
    }
    // Pass this value to JoltEventSource

    joltInputEvent = new JoltInputEvent(this,this.joltFieldName, selectedValue,position);
    JoltBeanUtil.notifyListeners(this, eventListeners, joltInputEvent);

  }

  /**
   * Holds each listener once: adding a listener already present and removing one that is absent
   * both do nothing.
   */
  private Vector eventListeners = new Vector();

  public synchronized void addJoltInputListener(JoltInputListener listener)
  {
    if (!eventListeners.contains(listener))
      eventListeners.addElement(listener);
  }

  public synchronized void removeJoltInputListener(JoltInputListener listener)
  {
    if (eventListeners.contains(listener))
      eventListeners.removeElement(listener);
  }
  public void setOccurrenceIndex(int pos)
  {
    position = pos;
  }
  public int getOccurrenceIndex()
  {
    return position;
  }
  public String getJoltFieldName()
  {
    // A null name comes back as "" and any other as a new String.
    if (this.joltFieldName == null)
    {
      return new String("");
    }
    return new String(this.joltFieldName);
  }
  public void setJoltFieldName(String fieldName)
  {
    joltFieldName = fieldName;
  }
  public String getTrueValue()
  {
    if (this.trueValue == null)
    {
      return new String("");
    }
    return new String(this.trueValue);
  }
  public void setTrueValue(String trueValue)
  {
    this.trueValue = trueValue;
  }
  public String getFalseValue()
  {
    if (this.falseValue == null)
    {
      return new String("");
    }
    return new String(this.falseValue);
  }
  public void setFalseValue(String falseValue)
  {
    this.falseValue = falseValue;
  }

}
