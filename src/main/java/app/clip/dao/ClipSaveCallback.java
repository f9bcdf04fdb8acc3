package app.clip.dao;

import app.base.ThemedActivity;
import lombok.AllArgsConstructor;
import app.sync.ClipManager;

/**
 * Lombok generates a constructor taking owner, then activity, in field declaration order.
 */
@AllArgsConstructor
public final class ClipSaveCallback implements ClipManager.ClipLoadMarker {
  public final ClipViewModel2 owner;
  public final ThemedActivity activity;
}
