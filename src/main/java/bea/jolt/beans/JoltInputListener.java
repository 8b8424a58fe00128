package bea.jolt.beans;

import java.util.EventListener;

/**
 * JoltInputListener
 * Listens to the input beans for the data the user entered.
 */
public interface JoltInputListener extends EventListener
{
  /**
   * dataChanged(JoltInputEvent)
   * Called when an input bean's value has changed.
   * @param the JoltInputEvent instance.
   */
  public void dataChanged(JoltInputEvent e);
}
