package app.clips;

import app.callbacks.ClipsListener;

/**
 * Keeps the host fragment for the ClipsListener implementation.
 */
public final class ClipsDelegate implements ClipsListener {
  public final MainMoviesFragment host;
  public ClipsDelegate(MainMoviesFragment host) {
    this.host = host;
  }
}
