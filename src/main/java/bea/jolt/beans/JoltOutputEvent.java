package bea.jolt.beans;

import java.util.EventObject;
import java.util.Hashtable;

/**
 * JoltOutputEvent
 * What a service returned: each field name maps to a String[] of
 * its values, one per occurrence.
 */
public class JoltOutputEvent extends EventObject
{
  private Hashtable fields;

  /**
   * JoltOutputEvent constructor.
   * @param the source and the returned fields.
   */
  public JoltOutputEvent(Object source, Hashtable fields)
  {
    super(source);
    this.fields = fields;
  }
  /**
   * getTextValue(String, int)
   * @return the value of the field at the occurrence, or null if there is none.
   */
  public String getTextValue(String fieldName, int occurrence)
  {
    String[] values = getTextValues(fieldName);
    if (occurrence < 0 || occurrence >= values.length)
    {
      return null;
    }
    return values[occurrence];
  }
  /**
   * getTextValues(String)
   * @return all values of the field; an empty array if it is absent.
   */
  public String[] getTextValues(String fieldName)
  {
    String[] values = (String[]) fields.get(fieldName);
    if (values == null)
    {
      return new String[0];
    }
    return values;
  }
}
