package bea.jolt.beans;

import java.util.Hashtable;
import java.util.Vector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Test helper: a JoltInputListener that keeps the events it is given,
 * and the JoltOutputEvent a service would return for one field.
 */
public class InputRecorder implements JoltInputListener
{
  /**
   * The events are public and kept in arrival order, so a test can inspect every event and not
   * only the last.
   */
  public Vector events = new Vector();

  public void dataChanged(JoltInputEvent e)
  {
    events.addElement(e);
  }

  public JoltInputEvent assertLast(String fieldName, String[] values, int occurrence)
  {
    // Throws NoSuchElementException if no event has arrived yet.
    JoltInputEvent e = (JoltInputEvent) events.lastElement();
    assertEquals(fieldName, e.getJoltFieldName());
    assertArrayEquals(values, e.getTextValues());
    assertEquals(occurrence, e.getOccurrenceIndex());
    return e;
  }

  public static JoltOutputEvent returned(String fieldName, String[] values)
  {
    // One field name is mapped to its array of values, and the source is a plain string.
    Hashtable fields = new Hashtable();
    fields.put(fieldName, values);
    return new JoltOutputEvent("service", fields);
  }
}
