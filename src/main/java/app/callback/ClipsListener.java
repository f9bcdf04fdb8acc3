package app.callback;

/**
 * Marker for the movie list's click handler. Callers cast it to ClipsDelegate before use.
 */
public interface ClipsListener {
}
