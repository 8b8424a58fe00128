/*
 * Describes the JoltLabel bean to builder tools through java.beans introspection. Besides an icon
 * and the superclass BeanInfo, it supplies a bean descriptor with a display name, two properties
 * and five methods. One of those methods is serviceReturned, whose description text is looked up
 * in a resource bundle with a built-in fallback. It declares no event set, so the Introspector
 * finds events by reflection and through the superclass BeanInfo. A failing property or method
 * getter returns null, so automatic analysis is used instead.
 */
package bea.jolt.beans.swing11;

import bea.jolt.beans.JoltOutputEvent;
import bea.jolt.beans.utils.JoltBeanUtil;

import java.awt.Image;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JLabel;

/**Additional BeanInfo for the JoltLabel Bean
*/
public class JoltLabelBeanInfo extends SimpleBeanInfo {

 private final static Class parent = JLabel.class;
 private final static Class beanClass = JoltLabel.class;
 private final static String _me = "JoltLabelBeanInfo";

 public BeanDescriptor getBeanDescriptor() {
   // The display name is the only customisation; no customizer class is given.
   BeanDescriptor bd = new BeanDescriptor(beanClass);
   bd.setDisplayName("Jolt Label");
   return bd;
 }

 public Image getIcon(int iconKind) {
    // Only the 16x16 color kind has an image; other kinds return null.
    if (iconKind == BeanInfo.ICON_COLOR_16x16) {
      //size is 16x16
      return loadImage("Label.gif");
     }
    return null;
 }    

 public BeanInfo[] getAdditionalBeanInfo() {
   try {
     BeanInfo[] bi = new BeanInfo[1];
     // Where both describe the same feature, entries defined in this class take precedence over
     // the superclass BeanInfo.
     bi[0] = Introspector.getBeanInfo(beanClass.getSuperclass());
     return bi;
   } 
   catch (IntrospectionException e) {
       // Wrapped as an unchecked Error because this override cannot throw IntrospectionException.
       throw new Error(e.toString());
   }
 }    
     
 public PropertyDescriptor[] getPropertyDescriptors() {
    try{
      // Requires getJoltFieldName and setJoltFieldName on JoltLabel; ElementEditor becomes the
      // design-time editor for this property.
      PropertyDescriptor joltFieldName = new PropertyDescriptor("joltFieldName",beanClass);
      joltFieldName.setPropertyEditorClass(bea.jolt.beans.ElementEditor.class);
      joltFieldName.setDisplayName("JoltFieldName");
      joltFieldName.setShortDescription("Jolt Field Name");
      
      PropertyDescriptor occurrenceIndex = new PropertyDescriptor("occurrenceIndex",beanClass);
      occurrenceIndex.setDisplayName("OccurrenceIndex");
      occurrenceIndex.setShortDescription("field occurrence index");

      // Only these two properties are listed explicitly for the label; no read-only event property
      // is exposed.
      PropertyDescriptor[] rv = {joltFieldName, occurrenceIndex};

      return rv;
    }
    catch (Exception e) {
      // Null makes the Introspector find properties by reflection instead.
      return null;
    }
 }
              

 /**Get the MethodDescriptors representing the bean's methods
  */ 
 public MethodDescriptor[] getMethodDescriptors() {
     MethodDescriptor mdArray[] = null;
     Vector mdv = new Vector();
     Class paramTypes[] = null;
     String params[] = null;
     boolean returnsObject = true; 
     // A one-element array holds the description so that both the bundle path and the fallback
     // fill the same slot.
     String methoddesc[] = new String[1];  
     boolean hasInputs = false;
     String resourceFile = null;

     try {      
       try {
         // Locale.US is requested regardless of the default locale.
         resourceFile = "bea.jolt.beans.utils.JoltBeansResources";
         ResourceBundle nls_msg = ResourceBundle.getBundle(resourceFile, Locale.US);
         methoddesc[0] = nls_msg.getString("AwtBeanInfoServiceReturned");
       }
       catch (MissingResourceException mre ) {
           // Reached if the bundle cannot be found or lacks the AwtBeanInfoServiceReturned key,
           // since getBundle and getString both throw MissingResourceException.
           methoddesc[0] = "Jolt - Handle a service returned event";
       }

       paramTypes = new Class[1];
       // serviceReturned takes a single JoltOutputEvent, so that class is its only parameter type.
       paramTypes[0] = JoltOutputEvent.class;
       params = new String[1];
       params[0] = "JoltOutputEvent";
       mdv.addElement(JoltBeanUtil.generateMethodDescriptor("serviceReturned", beanClass,
                                                       paramTypes, params, methoddesc[0],
                                                       "JoltOutputEvent", returnsObject));
                                                   
      
       mdv.addElement(JoltBeanUtil.generateMethodDescriptor("getOccurrenceIndex", beanClass,
                                                       null, null, "Jolt-int getOccurenceIndex()",
                                                       "int", hasInputs));

       paramTypes = new Class[1];
       paramTypes[0] = Integer.TYPE;
       params = new String[1];
       params[0] = "field index";
       mdv.addElement(JoltBeanUtil.generateMethodDescriptor("setOccurrenceIndex", beanClass,
                                                       paramTypes, params, "Jolt-void setOccurenceIndex(int)",
  			                                           "int", returnsObject));
                                                           
      paramTypes = new Class[1];
      paramTypes[0] = String.class;
      params = new String[1];
      params[0] = "field name";
      mdv.addElement(JoltBeanUtil.generateMethodDescriptor("setJoltFieldName", beanClass,
                                                       paramTypes, params, "Jolt-setJoltFieldName()",
  			                                           "String", returnsObject));

  	  mdv.addElement(JoltBeanUtil.generateMethodDescriptor("getJoltFieldName", beanClass,
                                                       null, null, "Jolt - String getJoltFieldName()",
                                                       "String", hasInputs));
                      	
    } 
    catch (Exception e) {
      // Any exception from any entry drops all five descriptors, prints the exception and returns
      // null.
      System.out.println(_me + "- Exception "+e.toString());
      return null;
    }

    // The copy keeps insertion order: serviceReturned first, then the occurrence index and field
    // name accessors.
    mdArray = new MethodDescriptor[mdv.size()];
    mdv.copyInto(mdArray);
    return mdArray;

 }

}
