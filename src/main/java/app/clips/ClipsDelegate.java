/*
 * Wraps a MainMoviesFragment as a ClipsListener, adding no methods.
 */
package app.clips;

import app.callback.ClipsListener;

public final class ClipsDelegate implements ClipsListener {
  public final MainMoviesFragment fragment;
  public ClipsDelegate(MainMoviesFragment fragment) {
    this.fragment = fragment;
  }
}
