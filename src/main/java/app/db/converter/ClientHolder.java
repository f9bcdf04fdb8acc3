/*
 * Holds a Context and a ClientHandler built from this holder and a fragment; context is assigned
 * first, so the handler already sees it through this holder.
 */
package app.db.converter;

import android.content.Context;

public final class ClientHolder {
    public final Context context;
    public final ClientHandler handler;

    public ClientHolder(Context context, ClipGridFragment runnable) {
        this.context = context;
        this.handler = new ClientHandler(this, runnable);
    }
}
