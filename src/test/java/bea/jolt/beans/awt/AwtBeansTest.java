/*
 * Drives the AWT Jolt beans through JUnit, with an InputRecorder as the input listener. Input
 * beans are fired by dispatching AWT text or item events, and each must hand the recorder the same
 * event it keeps, holding its field name, values and occurrence. Output beans are fed a one-field
 * JoltOutputEvent from InputRecorder.returned and checked for what they show.
 */
package bea.jolt.beans.awt;

import bea.jolt.JoltException;
import bea.jolt.beans.InputRecorder;

import java.awt.event.ItemEvent;
import java.awt.event.TextEvent;

import org.junit.Test;

import static bea.jolt.beans.InputRecorder.returned;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class AwtBeansTest
{
  private InputRecorder recorder = new InputRecorder();

  /**
   * Dispatches an ITEM_STATE_CHANGED event with state SELECTED, with the bean as both source and
   * item, so that the bean reacts as if the user had picked something; the state or selection must
   * be set beforehand.
   */
  private static void select(java.awt.ItemSelectable bean)
  {
    ((java.awt.Component) bean).dispatchEvent(
        new ItemEvent(bean, ItemEvent.ITEM_STATE_CHANGED, bean, ItemEvent.SELECTED));
  }

  @Test
  public void textFieldSendsTypedTextAndShowsReturnedValue()
  {
    JoltTextField bean = new JoltTextField();
    bean.setJoltFieldName("CUSTNAME");
    bean.setOccurrenceIndex(1);
    bean.addJoltInputListener(recorder);
    bean.setText("Ada");
    // Typing is simulated by a TEXT_VALUE_CHANGED event after setText, and the event sent must
    // carry occurrence 1.
    bean.dispatchEvent(new TextEvent(bean, TextEvent.TEXT_VALUE_CHANGED));
    assertSame(bean.getJoltInputEvent(), recorder.assertLast("CUSTNAME", new String[] {"Ada"}, 1));

    // The field has values at occurrences 0 and 1, so the bean set to occurrence 1 shows "Bob".
    bean.serviceReturned(returned("CUSTNAME", new String[] {"Ada", "Bob"}));
    assertEquals("Bob", bean.getText());
  }

  @Test
  public void checkboxSendsTrueOrFalseValue()
  {
    JoltCheckbox bean = new JoltCheckbox();
    bean.setJoltFieldName("ACTIVE");
    bean.setTrueValue("Y");
    bean.setFalseValue("N");
    bean.addJoltInputListener(recorder);
    bean.setState(true);
    select(bean);
    assertSame(bean.getJoltInputEvent(), recorder.assertLast("ACTIVE", new String[] {"Y"}, 0));
    bean.setState(false);
    select(bean);
    recorder.assertLast("ACTIVE", new String[] {"N"}, 0);
  }

  @Test
  public void choiceSendsSelectedItem()
  {
    JoltChoice bean = new JoltChoice();
    bean.setJoltFieldName("CITY");
    bean.setItems(new String[] {"Rome", "Oslo", "Lima"});
    bean.addJoltInputListener(recorder);
    bean.select("Oslo");
    select(bean);
    recorder.assertLast("CITY", new String[] {"Oslo"}, 0);
  }

  @Test
  public void listShowsReturnedValuesAndSendsSelection()
  {
    JoltList bean = new JoltList();
    bean.setJoltFieldName("ACCOUNTS");
    bean.setOccurrenceIndex(2);
    bean.setMultipleMode(true);
    bean.addJoltInputListener(recorder);
    bean.serviceReturned(returned("ACCOUNTS", new String[] {"A1", "A2", "A3"}));
    // A returned event without ACCOUNTS must leave the three items from the previous one in place.
    bean.serviceReturned(returned("OTHER", new String[] {"X"}));
    assertEquals(3, bean.getItemCount());

    // Nothing is selected yet, so the value sent is the empty string, at occurrence 2.
    select(bean);
    recorder.assertLast("ACCOUNTS", new String[] {""}, 2);
    bean.select(1);
    select(bean);
    recorder.assertLast("ACCOUNTS", new String[] {"A2"}, 2);
    bean.select(2);
    select(bean);
    // With two items selected, both values go out and the occurrence drops to 0, as
    // JoltInputEvent's array constructor sets it.
    recorder.assertLast("ACCOUNTS", new String[] {"A2", "A3"}, 0);
  }

  @Test
  public void labelShowsReturnedValueAtItsOccurrence()
  {
    JoltLabel bean = new JoltLabel();
    bean.setJoltFieldName("ECHO");
    bean.setOccurrenceIndex(1);
    bean.serviceReturned(returned("ECHO", new String[] {"one", "two"}));
    assertEquals("two", bean.getText());
  }

  @Test
  public void negativeOccurrenceIsRefused()
  {
    JoltChoice bean = new JoltChoice();
    bean.setOccurrenceIndex(-1);
    try
    {
      select(bean);
      // AssertionError is not a JoltException, so it escapes the catch and fails the test when
      // select does not throw.
      throw new AssertionError("no JoltException");
    }
    catch (JoltException e)
    {
      assertEquals("Illegal Occurrence!", e.getMessage());
    }
  }
}
