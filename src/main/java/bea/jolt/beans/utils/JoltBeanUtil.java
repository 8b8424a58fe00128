package bea.jolt.beans.utils;

import bea.jolt.beans.JoltInputEvent;
import bea.jolt.beans.JoltInputListener;

import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.lang.reflect.Method;
import java.util.Vector;

/**
 * JoltBeanUtil
 * What the Jolt beans and their BeanInfos share.
 */
public class JoltBeanUtil
{
  /**
   * notifyListeners(Object, Vector, JoltInputEvent)
   * Passes the event to each JoltInputListener of the bean.
   * @param the bean, its listeners and the event.
   */
  public static void notifyListeners(Object source, Vector listeners, JoltInputEvent e)
  {
    Vector targets;
    // the beans add and remove listeners synchronized on themselves
    synchronized (source)
    {
      // Only the copy is taken under the bean's lock. The loop then runs without the lock, so a
      // listener may add or remove listeners from inside dataChanged.
      targets = (Vector) listeners.clone();
    }
    // Listeners are called in Vector order. An exception from one of them stops the rest.
    for (int i = 0; i < targets.size(); i++)
    {
      ((JoltInputListener) targets.elementAt(i)).dataChanged(e);
    }
  }

  /**
   * generateMethodDescriptor(String, Class, Class[], String[], String, String, boolean)
   * Describes a public method of the bean for a builder tool.
   * @param the method's name, the bean class, the parameter types and names,
   * the description, the type's name and whether it takes inputs; the last two
   * are not needed.
   * @return the MethodDescriptor.
   */
  public static MethodDescriptor generateMethodDescriptor(String methodName, Class beanClass,
      Class[] paramTypes, String[] paramNames, String description, String typeName, boolean hasInputs)
    throws NoSuchMethodException
  {
    // Throws NoSuchMethodException unless the class has a public method, own or inherited, with
    // this name and exactly these parameter types.
    Method method = beanClass.getMethod(methodName, paramTypes);
    // A null name array gives a descriptor with no parameter descriptors.
    int count = (paramNames == null) ? 0 : paramNames.length;
    ParameterDescriptor[] params = new ParameterDescriptor[count];
    for (int i = 0; i < count; i++)
    {
      params[i] = new ParameterDescriptor();
      params[i].setName(paramNames[i]);
    }
    // typeName and hasInputs are never read.
    MethodDescriptor md = new MethodDescriptor(method, params);
    md.setShortDescription(description);
    return md;
  }
}
