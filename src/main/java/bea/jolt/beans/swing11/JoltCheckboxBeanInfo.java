/*
 * Describes the JoltCheckbox bean to builder tools through java.beans introspection. Each getter
 * builds a fresh descriptor array by reflecting on the bean class: one JoltInput event set, five
 * properties and five methods. getAdditionalBeanInfo pulls in the full BeanInfo of the bean's
 * superclass, so inherited Swing features stay visible. When a descriptor getter fails it returns
 * null, which tells the Introspector to fall back to automatic analysis for that kind of feature;
 * getAdditionalBeanInfo instead turns a failure into an Error.
 */
package bea.jolt.beans.swing11;

import bea.jolt.beans.JoltInputListener;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Vector;

import javax.swing.JCheckBox;

/**Additional BeanInfo for the JoltCheckBox Bean
*/
public class JoltCheckboxBeanInfo extends SimpleBeanInfo {

    /**
     * Kept for reference; the superclass introspected below comes from beanClass.getSuperclass(),
     * not from this field.
     */
    private final static Class parent = JCheckBox.class;
    /**
     * Class that every property and event descriptor is reflected against; a property or listener
     * method named below that does not exist on it makes the descriptor constructor throw
     * IntrospectionException.
     */
    final Class beanClass = JoltCheckbox.class;
  
    /**return an icon for use in a menu or toolbars
     * @param iconKind icon kind
     */
    public Image getIcon(int iconKind) {
     // Only the 16x16 color kind has an image; loadImage resolves the file relative to this class
     // and yields null if it cannot be read.
     if (iconKind == BeanInfo.ICON_COLOR_16x16) {
        //size is 16x16
        return loadImage("Checkbox.gif");
      }
      // Null for any other kind tells the tool there is no icon of that kind.
      return null;
    }    

    /**
     * The superclass BeanInfo ranks below this one, so where both describe the same feature the
     * entries defined in this class win.
     */
    public BeanInfo[] getAdditionalBeanInfo() {
      try {
          BeanInfo[] bi = new BeanInfo[1];
          bi[0] = Introspector.getBeanInfo(beanClass.getSuperclass());
          return bi;
      } catch (IntrospectionException e) {
          // IntrospectionException is checked and this override cannot declare it, so it is
          // rethrown as an unchecked Error and introspection of the bean fails outright.
          throw new Error(e.toString());
      }
    }    
        
    /**Get the EventSetDescriptors identifying the events this bean proliferates
     */
    public EventSetDescriptor[] getEventSetDescriptors() {
      try {
          // From the set name "JoltInput" the constructor derives addJoltInputListener and
          // removeJoltInputListener, and it binds dataChanged on the listener interface; a missing
          // method throws IntrospectionException.
          EventSetDescriptor ed1 = new EventSetDescriptor(beanClass,"JoltInput",
                                                         JoltInputListener.class, "dataChanged");
          ed1.setDisplayName("Input data changed");
          EventSetDescriptor[] result = {ed1};
          return result;
      }
      catch (IntrospectionException ie) {
          // Null means no explicit events, so the Introspector discovers event sets by reflection
          // instead.
          return null;
      }
    }    

    /**Get the PropertyDescriptors representing the bean as a Property Bean
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
      // Each two-argument descriptor needs a matching getter and setter on the bean, for example
      // getJoltFieldName and setJoltFieldName; a single missing one aborts the whole list.
      try {  
      	    PropertyDescriptor _joltFieldName = new PropertyDescriptor("joltFieldName", beanClass);
    		_joltFieldName.setDisplayName("JoltFieldName");
    		_joltFieldName.setShortDescription("Jolt Field Name");
    		// Attaches ElementEditor as the design-time editor for the field name.
    		_joltFieldName.setPropertyEditorClass(bea.jolt.beans.ElementEditor.class);

    		PropertyDescriptor _occurrenceIndex = new PropertyDescriptor("occurrenceIndex", beanClass);
    		_occurrenceIndex.setDisplayName("OccurenceIndex");
    		_occurrenceIndex.setShortDescription("field occurrence index");
    		
    		PropertyDescriptor fvp = new PropertyDescriptor("falseValue", beanClass);
    		fvp.setDisplayName("FalseValue");
    		fvp.setShortDescription("False Value");

    		PropertyDescriptor tvp = new PropertyDescriptor("trueValue", beanClass);
    		tvp.setDisplayName("TrueValue");
    		tvp.setShortDescription("True Value");
    		
    		// Passing null as the write method makes this property read-only, so only
    		// getJoltInputEvent has to exist.
    		PropertyDescriptor cei = new PropertyDescriptor("joltInputEvent", beanClass, "getJoltInputEvent", null);
    		cei.setDisplayName("Current JoltInputEvent");
    		
    		PropertyDescriptor[] rv = {_joltFieldName,
    		                           _occurrenceIndex,
    		                           fvp,
    		                           tvp,
    		                           cei
    		                          };
    		
            return rv;
        } 
        catch (Exception e) {
             // Any failure drops all five descriptors and returns null, so properties are then
             // found by automatic analysis.
             return null;
        }
      
    }

    /**Get the MethodDescriptors representing the bean's methods
     */ 
    public MethodDescriptor[] getMethodDescriptors() {
        // Descriptors are gathered in a Vector and copied into an array at the end, which keeps
        // the order in which they were added.
        MethodDescriptor mdArray[] = null;
        Vector mdv = new Vector();
        Class paramTypes[] = null;
        String params[] = null;
        // Passed as the last argument for the two setters, which take one parameter; hasInputs
        // (false) is passed for the parameterless getters.
        boolean returnsObject = true;
        boolean hasInputs = false;

        try {         
  			mdv.addElement(JoltBeanUtil.generateMethodDescriptor("getJoltInputEvent", beanClass,
  			                                           null, null, "Get the current JoltInputEvent",
  			                                           "bea.jolt.beans.JoltInputEvent", hasInputs));

			mdv.addElement(JoltBeanUtil.generateMethodDescriptor("getOccurrenceIndex", beanClass,
                                                   null, null, "Get the occurence index",
                                                   "int", hasInputs));
                                                   
            // paramTypes and params are rebuilt before each setter so that every descriptor gets
            // its own arrays; getters pass null for both.
            paramTypes = new Class[1];
            paramTypes[0] = Integer.TYPE;
            params = new String[1];
            params[0] = "field index";
            mdv.addElement(JoltBeanUtil.generateMethodDescriptor("setOccurrenceIndex", beanClass,
                                                           paramTypes, params, "Set the occurence index",
  			                                               "int", returnsObject));
                                                           
            paramTypes = new Class[1];
            paramTypes[0] = String.class;
            params = new String[1];
            params[0] = "field name";
            mdv.addElement(JoltBeanUtil.generateMethodDescriptor("setJoltFieldName", beanClass,
                                                           paramTypes, params, "Set the Jolt field name",
  			                                               "String", returnsObject));

  			mdv.addElement(JoltBeanUtil.generateMethodDescriptor("getJoltFieldName", beanClass,
                                                       null, null, "Get the Jolt field name",
                                                       "String", hasInputs));
                      	
        } 
        catch (Exception e) {
            // A failure in any entry discards all of them, prints the exception to standard output
            // and returns null, so methods fall back to automatic analysis.
            System.out.println("_me - Exception "+e.toString());
            return null;
        }

        // Sizing the array from the Vector gives exactly five entries when no exception occurred.
        mdArray = new MethodDescriptor[mdv.size()];
        mdv.copyInto(mdArray);
        return mdArray;
    }
    
}
