package request;

/**
 * Parent of several requests: it decides whether a child may set its image or report status or
 * clearing, receives success or failure, and getRoot reaches the top coordinator.
 */
public interface RequestCoordinator {
  boolean canNotifyCleared(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canSetImage(Request request);

  RequestCoordinator getRoot();

  boolean isAnyResourceSet();

  void onRequestFailed(Request request);

  void onRequestSucceeded(Request request);
}
