package bea.jolt.beans;

import java.beans.PropertyEditorSupport;

/**
 * ElementEditor
 * Property editor for the jolt field name, so that a builder tool
 * writes it out as a Java string.
 */
public class ElementEditor extends PropertyEditorSupport
{
  /**
   * getJavaInitializationString()
   * @return the field name as a quoted Java string.
   */
  public String getJavaInitializationString()
  {
    return "\"" + getAsText() + "\"";
  }
}
