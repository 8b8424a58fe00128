package bea.jolt.beans.awt;

import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.JoltOutputListener;

import java.awt.Color;
import java.awt.Label;

/**
 * JoltLabel
 * This Label Listens to JoltOutputListener as well as sets the JoltFieldName
 * and corresponding occurrence
 */
public class JoltLabel extends Label implements JoltOutputListener
{

  private boolean _debug = false;
  private String _me = "JoltLabel";
  private String joltFieldName = "";
  private int occurrence = 0;

  /**
   * JoltLabel constructor.
   * Sets the background and size.
   */
  public JoltLabel()
  {
    // Set the background to white
    this.setBackground(Color.white);
    // Set the size of the Label
    this.setSize(0,0);
  }
  /**
   * serviceReturned(JoltOutputEvent)
   * Sets the text onto the Label.
   * @param JoltOutputEvent
   * <b>NOTE: </b> The value of the jolt field at the configured occurrence
   * is taken as the text value to be passed to the Label.
   */
  public void serviceReturned(JoltOutputEvent e)
  {
    // Replaces the whole label text with the value of the field at the configured occurrence on
    // every service return.
    this.setText(e.getTextValue(this.joltFieldName, this.occurrence));
  }
  /**
   * setOccurrenceIndex(int)
   * Method to set the occurrence property
   * @param the occurrence of the field
   */
  public void setOccurrenceIndex(int occurrence)
  {
    // No range check is made here, unlike the input beans, which reject a negative index.
    this.occurrence = occurrence;
  }
  /**
   * getOccurrenceIndex()
   * Method to get the occurrence property
   * @return the occurrence
   */
  public int getOccurrenceIndex()
  {
    return occurrence;
  }
  /**
   * getJoltFieldName()
   * Method to get the jolt field name.
   * @return the field name.
   */
  public String getJoltFieldName()
  {
    // Returns the stored reference, not a copy as JoltChoice and JoltList do. It is null if null
    // was set.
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
