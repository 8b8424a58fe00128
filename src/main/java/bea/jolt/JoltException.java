package bea.jolt;

/**
 * JoltException
 * Thrown by the Jolt beans when a bean is not set up to serve a field,
 * such as a negative occurrence.
 */
public class JoltException extends RuntimeException
{
  /**
   * JoltException constructor.
   * @param the message.
   */
  public JoltException(String message)
  {
    super(message);
  }
}
