package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.TextField;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

/**
 * JoltTextField
 * This TextField Listens to TextEvents and JoltOutputEvents
 * as well as passes service information on to the
 * JoltInputListener.
 */
public class JoltTextField extends TextField implements JoltOutputListener, TextListener
{
  private boolean _debug = false;
  private String _me = "JoltTextField";
  private String joltFieldName = "";
  private int occurenceIndex = 0;
  private JoltInputEvent joltInputEvent = null;

  /**
   * JoltTextField constructor.
   * Adds Listener
   */
  public JoltTextField()
  {
    // Registers itself as its own text listener, so each change to the text builds and sends a new
    // input event.
    addTextListener(this);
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
   * textValueChanged(TextEvent)
   * Method to handle a text event.
   * @param the TextEvent instance.
   */
  public void textValueChanged(TextEvent t)
  {
    // A negative occurrence index is rejected before any event is built, so no listener is
    // notified.
    if (occurenceIndex < 0)
    {
      throw new JoltException("Illegal Occurrence!");
    }

    /* Pass this textValue to JoltEventSource */
    joltInputEvent = new JoltInputEvent(this,joltFieldName, getText(), occurenceIndex);
    // Listeners receive the whole current text each time, not just the change. The event is also
    // kept for getJoltInputEvent.
    JoltBeanUtil.notifyListeners(this, eventListeners, this.joltInputEvent );
  }

  /**
   * setOccurrenceIndex(int)
   * Method to set the occurrence property
   * @param the occurrence of the field
   */
  public void setOccurrenceIndex(int pos)
  {
    this.occurenceIndex = pos;
  }

  /**
   * getOccurrenceIndex()
   * Method to get the occurrence property
   * @return the occurrence
   */
  public int getOccurrenceIndex()
  {
    return this.occurenceIndex;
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
   * serviceReturned(JoltOutputEvent)
   * Sets the text onto the TextField.
   * @param JoltOutputEvent
   * <b>NOTE: </b> The value of the jolt field at the configured occurrence
   * is taken as the text value to be passed to the TextField.
   */
   public void serviceReturned(JoltOutputEvent e)
   {
     // Output uses the same occurenceIndex as input, so one field occurrence is both filled from
     // the reply and sent on edit.
     this.setText(e.getTextValue(this.joltFieldName, this.occurenceIndex));
   }

  /**
   * getJoltFieldName()
   * Method to get the jolt field name.
   * @return the field name.
   */
  public String getJoltFieldName()
  {
    // Returns the stored reference, not a copy as JoltChoice and JoltList do.
    return this.joltFieldName;
  }
  /**
   * setJoltFieldName(String)
   * Method to set the jolt field name.
   * @param the field name.
   */
  public void setJoltFieldName(String fieldName)
  {
    this.joltFieldName = fieldName;
  }
}
