package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * sharedPrefs is static, so every holder returns the first instance loaded, whichever context
 * loaded it.
 */
public final class PreferencesHolder {

	/** Singleton */
    public static PreferencesHolder instance;	
    /** Contexto sobre el que cuelgan las preferencias gestionadas. */
    public Context context;	
    /** Instancia a las shared preferences. */	 
    public static SharedPreferences sharedPrefs;
    /** Constructor. */		
	public PreferencesHolder(Context someContext) {
        context = someContext;
    }
    /** Obtiene el puntero a las preferencias compartidas. */
    public final SharedPreferences getSharedPreferences() {
		// Loaded on first use only. Later calls return the cached instance.
		if (sharedPrefs == null) 
			sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs;
    }

}
