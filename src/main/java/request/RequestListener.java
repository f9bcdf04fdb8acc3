package request;

import com.bumptech.glide.load.engine.GlideException;

/**
 * Receives a load failure with its GlideException, or the ready resource as an Object; each method
 * returns a boolean to its caller.
 */
public interface RequestListener<R> {
  boolean onLoadFailed(GlideException glideException);

  boolean onResourceReady(Object obj);
}
