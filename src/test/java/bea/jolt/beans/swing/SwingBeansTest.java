/*
 * Checks the Swing Jolt beans with JUnit and an InputRecorder. Unlike the AWT tests, each input
 * bean is expected to notify its listeners from the Swing call alone, such as postActionEvent,
 * setSelected, setSelectedItem or setSelectedIndex. Output beans are fed one-field
 * JoltOutputEvents built by InputRecorder.returned.
 */
package bea.jolt.beans.swing;

import bea.jolt.beans.InputRecorder;

import org.junit.Test;

import static bea.jolt.beans.InputRecorder.returned;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

public class SwingBeansTest
{
  private InputRecorder recorder = new InputRecorder();

  @Test
  public void textFieldSendsEnteredTextAndShowsReturnedValue()
  {
    JoltTextField bean = new JoltTextField();
    bean.setJoltFieldName("CUSTNAME");
    bean.addJoltInputListener(recorder);
    bean.setText("Ada");
    // Enter is simulated by posting an action event, and the recorded event must be the one the
    // bean keeps, at the default occurrence 0.
    bean.postActionEvent();
    assertSame(bean.getJoltInputEvent(), recorder.assertLast("CUSTNAME", new String[] {"Ada"}, 0));

    bean.serviceReturned(returned("CUSTNAME", new String[] {"Bob"}));
    assertEquals("Bob", bean.getText());
  }

  @Test
  public void checkboxSendsTrueOrFalseValue()
  {
    JoltCheckbox bean = new JoltCheckbox();
    bean.setJoltFieldName("ACTIVE");
    // Each value sent, whether true or false, must carry occurrence 3.
    bean.setOccurrenceIndex(3);
    bean.setTrueValue("Y");
    bean.setFalseValue("N");
    bean.addJoltInputListener(recorder);
    bean.setSelected(true);
    recorder.assertLast("ACTIVE", new String[] {"Y"}, 3);
    bean.setSelected(false);
    recorder.assertLast("ACTIVE", new String[] {"N"}, 3);
  }

  @Test
  public void choiceSendsSelectedItem()
  {
    JoltChoice bean = new JoltChoice();
    bean.setJoltFieldName("CITY");
    bean.setItems(new String[] {"Rome", "Oslo", "Lima"});
    bean.addJoltInputListener(recorder);
    bean.setSelectedItem("Oslo");
    recorder.assertLast("CITY", new String[] {"Oslo"}, 0);
    // getItems must give back the items in the order they were set.
    assertArrayEquals(new String[] {"Rome", "Oslo", "Lima"}, bean.getItems());
  }

  @Test
  public void listShowsReturnedValuesAndSendsSelection()
  {
    JoltList bean = new JoltList();
    bean.setJoltFieldName("ACCOUNTS");
    bean.setOccurrenceIndex(1);
    bean.addJoltInputListener(recorder);
    bean.serviceReturned(returned("ACCOUNTS", new String[] {"A1", "A2", "A3"}));
    assertEquals(3, bean.getModel().getSize());
    bean.setSelectedIndex(1);
    recorder.assertLast("ACCOUNTS", new String[] {"A2"}, 1);
    // Two selected indices send both values and reset the occurrence to 0, whatever the bean's own
    // occurrence is.
    bean.setSelectedIndices(new int[] {0, 2});
    recorder.assertLast("ACCOUNTS", new String[] {"A1", "A3"}, 0);
  }

  @Test
  public void labelShowsReturnedValueOrNothing()
  {
    JoltLabel bean = new JoltLabel();
    bean.setJoltFieldName("ECHO");
    bean.serviceReturned(returned("ECHO", new String[] {"CITY=Rome"}));
    assertEquals("CITY=Rome", bean.getText());
    bean.setOccurrenceIndex(1);
    bean.serviceReturned(returned("ECHO", new String[] {"CITY=Rome"}));
    // The field has only occurrence 0, so getTextValue answers null for occurrence 1 and the
    // label's text becomes null.
    assertNull(bean.getText());
  }
}
