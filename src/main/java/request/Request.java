/*
 * Lifecycle contract for a single load: begin, clear and recycle it, or ask whether it is running,
 * complete or has a resource set.
 */
package request;

public interface Request {
  void begin();

  void clear();

  boolean isComplete();

  boolean isResourceSet();

  boolean isRunning();

  void recycle();
}
