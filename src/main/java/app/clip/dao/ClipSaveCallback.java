package app.clip.dao;

import app.base.ThemedActivity;
import app.sync.ClipManager;

/**
 * The constructor takes owner, then activity, in field declaration order.
 */
public final class ClipSaveCallback implements ClipManager.ClipLoadMarker {
  public final ClipViewModel2 owner;
  public final ThemedActivity activity;

  public ClipSaveCallback(ClipViewModel2 owner, ThemedActivity activity) {
    this.owner = owner;
    this.activity = activity;
  }
}
