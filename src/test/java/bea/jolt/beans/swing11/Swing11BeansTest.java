/*
 * Checks the Swing 1.1 Jolt beans in two ways. For behaviour, each input bean notifies an
 * InputRecorder from a plain Swing setter, and JoltLabel shows a returned value. For
 * introspection, the test reads each bean's BeanInfo as a builder tool would: its icon, its
 * JoltInput event set, the ElementEditor for joltFieldName, and the parameter names and
 * descriptions in its method descriptors.
 */
package bea.jolt.beans.swing11;

import bea.jolt.beans.ElementEditor;
import bea.jolt.beans.InputRecorder;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;

import org.junit.Test;

import static bea.jolt.beans.InputRecorder.returned;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

public class Swing11BeansTest
{
  private InputRecorder recorder = new InputRecorder();

  @Test
  public void checkboxSendsTrueOrFalseValue()
  {
    JoltCheckbox bean = new JoltCheckbox();
    bean.setJoltFieldName("ACTIVE");
    bean.setTrueValue("Y");
    bean.setFalseValue("N");
    bean.addJoltInputListener(recorder);
    bean.setSelected(true);
    // setSelected alone must notify, and the recorded event must be the same object the bean
    // returns from getJoltInputEvent.
    assertSame(bean.getJoltInputEvent(), recorder.assertLast("ACTIVE", new String[] {"Y"}, 0));
    bean.setSelected(false);
    recorder.assertLast("ACTIVE", new String[] {"N"}, 0);
  }

  @Test
  public void choiceSendsSelectedItem()
  {
    JoltChoice bean = new JoltChoice();
    bean.setJoltFieldName("CITY");
    bean.setOccurrenceIndex(1);
    bean.setItems(new String[] {"Rome", "Oslo", "Lima"});
    bean.addJoltInputListener(recorder);
    // Lima goes out at occurrence 1, the choice's own occurrence, not at its item index 2.
    bean.setSelectedItem("Lima");
    recorder.assertLast("CITY", new String[] {"Lima"}, 1);
    assertArrayEquals(new String[] {"Rome", "Oslo", "Lima"}, bean.getItems());
    // Setting a shorter array replaces the items rather than adding to them.
    bean.setItems(new String[] {"Rome", "Oslo"});
    assertEquals(2, bean.getItemCount());
  }

  @Test
  public void listShowsReturnedValuesAndSendsSelection()
  {
    JoltList bean = new JoltList();
    bean.setJoltFieldName("ACCOUNTS");
    bean.addJoltInputListener(recorder);
    bean.serviceReturned(returned("ACCOUNTS", new String[] {"A1", "A2", "A3"}));
    assertEquals(3, bean.getModel().getSize());
    bean.setSelectedIndices(new int[] {0, 2});
    // Two selected indices send both values at occurrence 0, through the event the bean keeps.
    assertSame(bean.getJoltInputEvent(), recorder.assertLast("ACCOUNTS", new String[] {"A1", "A3"}, 0));
  }

  @Test
  public void labelShowsReturnedValue()
  {
    JoltLabel bean = new JoltLabel();
    bean.setJoltFieldName("ECHO");
    // JoltLabel's default occurrence 0 picks the only value, "ACTIVE=Y", through
    // JoltOutputEvent.getTextValue.
    bean.serviceReturned(returned("ECHO", new String[] {"ACTIVE=Y"}));
    assertEquals("ACTIVE=Y", bean.getText());
  }

  /**
   * A linear search by feature name that returns null when nothing matches, so a missing feature
   * shows up as a NullPointerException at its first use below.
   */
  private static FeatureDescriptor find(FeatureDescriptor[] features, String name)
  {
    for (int i = 0; i < features.length; i++)
      if (features[i].getName().equals(name))
        return features[i];
    return null;
  }

  @Test
  public void builderToolReadsTheBeanInfos() throws Exception
  {
    Class[] beans = {JoltCheckbox.class, JoltChoice.class, JoltList.class, JoltLabel.class};
    for (int i = 0; i < beans.length; i++)
    {
      BeanInfo info = Introspector.getBeanInfo(beans[i]);
      // Each bean must offer a 16x16 color icon.
      assertNotNull(info.getIcon(BeanInfo.ICON_COLOR_16x16));

      // reflection would name it joltInput: the BeanInfo's own is the only one
      int joltInputs = 0;
      EventSetDescriptor[] events = info.getEventSetDescriptors();
      for (int j = 0; j < events.length; j++)
        if (events[j].getName().equalsIgnoreCase("JoltInput"))
          joltInputs++;
      // Each input bean must have exactly one such event set, and JoltLabel, which takes no input,
      // must have none; the class name serves as the failure message.
      assertEquals(beans[i].getName(), beans[i] == JoltLabel.class ? 0 : 1, joltInputs);

      PropertyDescriptor field = (PropertyDescriptor) find(info.getPropertyDescriptors(), "joltFieldName");
      // The editor is built from its class with the no-argument constructor, as a builder tool
      // would build it.
      PropertyEditor editor = (PropertyEditor) field.getPropertyEditorClass().newInstance();
      assertSame(ElementEditor.class, editor.getClass());
      editor.setValue("CUSTNAME");
      // ElementEditor wraps getAsText in quotes, and getAsText here is the value just set, so
      // CUSTNAME comes out as a quoted Java string literal.
      assertEquals("\"CUSTNAME\"", editor.getJavaInitializationString());

      MethodDescriptor setter = (MethodDescriptor) find(info.getMethodDescriptors(), "setJoltFieldName");
      // The first parameter of setJoltFieldName must carry the readable name "field name".
      assertEquals("field name", setter.getParameterDescriptors()[0].getName());
    }
    // the label's description of serviceReturned comes from JoltBeansResources
    MethodDescriptor handler = (MethodDescriptor)
        find(Introspector.getBeanInfo(JoltLabel.class).getMethodDescriptors(), "serviceReturned");
    // This description is checked only on JoltLabel.
    assertEquals("Handle a service returned event", handler.getShortDescription());
  }
}
