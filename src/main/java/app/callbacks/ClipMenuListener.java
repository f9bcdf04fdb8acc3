package app.callbacks;

/**
 * Marker for the clip list's menu handler. Callers cast it to ClipItemMenuHandler before use.
 */
public interface ClipMenuListener {
}
