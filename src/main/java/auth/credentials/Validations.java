package auth.credentials;

import android.content.Context;

/** Utility class for validations for Smart Lock app. */
public final class Validations {

  /**
   * Check if any of the string resource IDs passed have been set
   * to {@code `CHANGE-ME`}.
   *
   * <p>{@code label} allows displaying a custom message when {@link
   * IllegalStateException} is thrown.
   */
  public static void checkNoPlaceholders(
      Context context,
      String label,
      int... stringIds) {
    // Throws on the first resource whose text equals CHANGE-ME. An empty id list always passes.
    for (int stringId : stringIds) {
      if (context.getString(stringId).equals("CHANGE-ME")) {
        throw new IllegalStateException(label);
      }
    }
  }

  /**
   * Like {@link java.util.Objects#requireNonNull(Object, String)}, but using
   * {@link String#format} to render the exception message.
   */
  public static <T> T checkNotNull(
      T object,
      String message,
      Object... args) {
    // The message is formatted only on failure, so args cost nothing for non-null objects.
    if (object == null) {
      throw new NullPointerException(String.format(message, args));
    }
    return object;
  }
}
