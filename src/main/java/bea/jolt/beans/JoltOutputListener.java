package bea.jolt.beans;

import java.util.EventListener;

/**
 * JoltOutputListener
 * Implemented by the output beans, which show what a service returned.
 */
public interface JoltOutputListener extends EventListener
{
  /**
   * serviceReturned(JoltOutputEvent)
   * Called when a service has returned its fields.
   * @param the JoltOutputEvent instance.
   */
  public void serviceReturned(JoltOutputEvent e);
}
