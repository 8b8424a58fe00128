package bea.jolt.beans;

import java.util.EventObject;

/**
 * JoltInputEvent
 * The value or values that the user entered in an input bean,
 * for a jolt field and occurrence.
 */
public class JoltInputEvent extends EventObject
{
  private String joltFieldName;
  private String[] values;
  private int occurrence;

  /**
   * JoltInputEvent constructor.
   * @param the bean, the field name, its value and its occurrence.
   */
  public JoltInputEvent(Object source, String fieldName, String value, int occurrence)
  {
    super(source);
    this.joltFieldName = fieldName;
    // The single value is wrapped so that getTextValues always returns an array, here of length
    // one.
    this.values = new String[] { value };
    this.occurrence = occurrence;
  }
  /**
   * JoltInputEvent constructor.
   * @param the bean, the field name and its values, at occurrences 0..n-1.
   */
  public JoltInputEvent(Object source, String fieldName, String[] values)
  {
    super(source);
    this.joltFieldName = fieldName;
    // The array is stored as given, so later changes by the caller show through getTextValues.
    this.values = values;
    // Several values always start at occurrence 0.
    this.occurrence = 0;
  }
  /**
   * getJoltFieldName()
   * @return the field name.
   */
  public String getJoltFieldName()
  {
    return joltFieldName;
  }
  /**
   * getTextValues()
   * @return the values, starting at the occurrence index.
   */
  public String[] getTextValues()
  {
    // A copy is returned so that a listener cannot change the values the event holds.
    return values.clone();
  }
  /**
   * getOccurrenceIndex()
   * @return the occurrence of the first value.
   */
  public int getOccurrenceIndex()
  {
    return occurrence;
  }
}
