/*
 * Wraps the app's SharedPreferences. They are opened lazily as an encrypted store with AES256-SIV
 * for keys and AES256-GCM for values, and fall back to the default plain preferences when creation
 * throws a security or I/O exception. The store sits in a static field, so every instance reads
 * and writes the same one once it is set. Getters read one key with a default, and setters write
 * one key and apply asynchronously. The user and the activity and mood weight maps are stored as
 * JSON through one lazily created Gson. The weight maps start from fixed defaults, and each
 * increment adds one to an id's count.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.pelleria.daylee.R;
import com.pelleria.daylee.exception.DayleeSecurityException;
import com.pelleria.daylee.model.User;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.logging.ErrorLogger;
import app.security.EncryptedPrefs;
import app.security.PrefsKey;

public final class PreferencesManager {

    /**
     * Singleton created on the first getInstance call; the context passed then is kept, and
     * contexts passed later are ignored.
     */
    public static PreferencesManager instance;


    public Context context;

    public Gson gson;

    public static PreferencesManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreferencesManager(context);
        }
        return instance;
    }

    /**
     * Copies the entries, sorts them highest value first and rebuilds a LinkedHashMap so iteration
     * keeps that order, dropping the key "0". For example, {a=1, b=3, 0=5} becomes {b=3, a=1}.
     */
    public static Map<String, Double> sortMapByValueDesc(Map<String, Double> map) {
        Set<Map.Entry<String, Double>> entries = map.entrySet();
        List<Map.Entry<String, Double>> listOfEntries = new ArrayList<>(entries);

        Collections.sort(listOfEntries, EntryValueComparator.INSTANCE);

        LinkedHashMap<String, Double> sortedByValue
                = new LinkedHashMap<>();

        for (Map.Entry<String, Double> entry : listOfEntries) {
            if (entry != null && !entry.getKey().equals("0")) {
                sortedByValue.put(entry.getKey(), entry.getValue());
            }
        }

        return sortedByValue;
    }

    public PreferencesManager(Context context) {
        this.context = context;
    }

    public boolean isFirstRunForVersion() {
        // Returns true once per code value. The first call after the stored code differs saves
        // 118, and later calls return false. With nothing stored, the default -1 differs, so a
        // fresh install also returns true.
        int currentVersionCode = 118;
        if (getPrefs().getInt("app_version_update", -1) != currentVersionCode) {
            SharedPreferences.Editor edit = getPrefs().edit();
            edit.putInt("app_version_update", currentVersionCode);
            edit.apply();
            return true;
        }
        return false;
    }

    public int getAdsDelayCounter() {
        return getPrefs().getInt("app_ads_delay_counter", 0);
    }

    public String getColorTheme() {
        String theme = getPrefs().getString("color_theme", null);
        // A stored theme wins; otherwise the remote config value "theme" is returned, without
        // being saved.
        return theme == null ? FirebaseRemoteConfig.getInstance().getString("theme") : theme;
    }

    /**
     * Same as getColorTheme.
     */
    public String getTheme() {
        return getColorTheme();
    }

    /**
     * Same as setColorTheme.
     */
    public void setTheme(String theme) {
        setColorTheme(theme);
    }

    /**
     * Same as getPrefs.
     */
    public SharedPreferences getPreferences() {
        return getPrefs();
    }

    /**
     * Created on first use and reused for every JSON read and write in this class.
     */
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public boolean isMuteVideo() {
        return getPrefs().getBoolean("mute_video", false);
    }

    /**
     * Static, so all instances share it and it stays set for the rest of the process once
     * assigned.
     */
    public static SharedPreferences preferences;

    public SharedPreferences getPrefs() {
        if (preferences == null) {
            try {
                // The key is built with the builder's defaults before the encrypted store is
                // opened.
                PrefsKey.Builder keyBuilder = new PrefsKey.Builder(context);
                keyBuilder.useDefaults();
                PrefsKey key = keyBuilder.build();
                // Assigns and returns in one step, so a successful open skips the fallback below.
                return preferences = EncryptedPrefs.create(
                        context,
                        key,
                        EncryptedPrefs.KeyScheme.AES256_SIV,
                        EncryptedPrefs.ValueScheme.AES256_GCM
                );
            } catch (GeneralSecurityException e) {
                // A security failure also sends ERROR_SECURITY_PREFS and shows the firewall before
                // the plain fallback is used.
                ErrorLogger.logError(e, "Tempered access to init Shared Preferences.");
                AnalyticsLogger.getInstance().logEvent(context, "ERROR_SECURITY_PREFS");
                // security lock now until the user leaves the app
                SecurityManager.getInstance().showFirewall(
                        context,
                        new DayleeSecurityException(context.getString(R.string.security_preferences_violated))
                );
            } catch (IOException e) {
                // An I/O failure is only logged before the fallback.
                ErrorLogger.logError(e, "Failed to init Shared Preferences.");
            }
            // fall back to the plain preferences when encryption is not available
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    public boolean shouldSaveCameraFiles() {
        return getPrefs().getBoolean("save_files_from_camera", true);
    }


    public com.pelleria.daylee.model.User getUser(Context context) {
        // The sentinel "none" means no user was saved, in which case a new User is built.
        String saved = getPrefs().getString("user", "none");
        com.pelleria.daylee.model.User user;
        if (saved.equals("none")) {
            user = new com.pelleria.daylee.model.User();
        } else {
            user = getGson().fromJson(saved, User.class);
        }
        // hydrate runs for both a new and a parsed user, using the context passed to this method
        // rather than the stored one.
        user.hydrate(context);
        return user;
    }


    public int getFastScrollerThreshold() {
        return getPrefs().getInt("show_clips_fast_scroller", 300);
    }

    /**
     * Ids are weighted 10 down to 1 in the listed order. Because the defaults are also saved,
     * calling this overwrites any stored activity counts.
     */
    public Map<String, Double> getDefaultActivityWeights() {
        Map<String, Double> map = new HashMap<>();
        map.put(String.valueOf(211), 10.0);
        map.put(String.valueOf(209), 9.0);
        map.put(String.valueOf(206), 8.0);
        map.put(String.valueOf(223), 7.0);
        map.put(String.valueOf(227), 6.0);
        map.put(String.valueOf(220), 5.0);
        map.put(String.valueOf(217), 4.0);
        map.put(String.valueOf(229), 3.0);
        map.put(String.valueOf(225), 2.0);
        map.put(String.valueOf(232), 1.0);
        saveActivityWeights(map);
        return map;
    }

    /**
     * Ids 100 to 104 get weights 5 down to 1. Because the defaults are saved, calling this
     * overwrites any stored mood counts.
     */
    public Map<String, Double> getDefaultMoodWeights() {
        Map<String, Double> map = new HashMap<>();
        map.put(String.valueOf(100), 5.0);
        map.put(String.valueOf(101), 4.0);
        map.put(String.valueOf(102), 3.0);
        map.put(String.valueOf(103), 2.0);
        map.put(String.valueOf(104), 1.0);
        saveMoodWeights(map);
        return map;
    }

    public boolean isDownloadInProgress() {
        return getPrefs().getBoolean("download_in_progress", false);
    }

    public void saveActivityWeights(Map<String, Double> map) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("clip_room_activities", getGson().toJson(map));
        edit.apply();
    }

    public void setColorTheme(String colorTheme) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("color_theme", colorTheme);
        edit.apply();
    }

    /**
     * Stored as one boolean key; isDownloadInProgress reads it back with false as the default.
     */
    public void setDownloadInProgress(boolean downloadInProgress) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putBoolean("download_in_progress", downloadInProgress);
        edit.apply();
    }

    public void saveMoodWeights(Map<String, Double> map) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("clip_room_moods", getGson().toJson(map));
        edit.apply();
    }

    public void setRateOnGooglePlay(int version) {
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putInt("rate_on_google_play", version);
        edit.apply();
    }

    public void saveUser(com.pelleria.daylee.model.User user) {
        // unHydrate is applied to the object returned by copy, not to the argument itself.
        user = user.copy();
        // detach all data before saving
        user.unHydrate();

        // convert to json and save to preferences
        String toSave = getGson().toJson(user);
        SharedPreferences.Editor edit = getPrefs().edit();
        edit.putString("user", toSave);
        edit.apply();
    }


    /**
     * Reads the stored JSON, or starts from the defaults, which also saves them, when nothing is
     * stored. It adds 1 to the id's entry, counting from 0 for an unknown id, and saves the map
     * back. For example, id 211 starting from the defaults goes from 10.0 to 11.0. Gson reads JSON
     * numbers in a raw Map as Double, which the Double read below relies on.
     */
    public void incrementActivityCount(int id) {
        String saved = getPrefs().getString("clip_room_activities", null);
        Map<String, Double> map;
        if (saved == null) {
            map = getDefaultActivityWeights();
        } else {
            map = getGson().fromJson(saved, Map.class);
        }
        Double key = map.get(String.valueOf(id));
        if (key == null) {
            key = 0.0;
        }
        key = key + 1;
        map.put(String.valueOf(id), key);
        saveActivityWeights(map);
    }

    /**
     * Uses the same flow for moods. For example, an unknown id 105 becomes 0 + 1 = 1.0.
     */
    public void incrementMoodCount(int id) {
        String saved = getPrefs().getString("clip_room_moods", null);
        Map<String, Double> map;
        if (saved == null) {
            map = getDefaultMoodWeights();
        } else {
            map = getGson().fromJson(saved, Map.class);
        }
        Double key = map.get(String.valueOf(id));
        if (key == null) {
            key = 0.0;
        }
        key = key + 1;
        map.put(String.valueOf(id), key);
        saveMoodWeights(map);
    }
}
