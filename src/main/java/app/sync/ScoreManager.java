package app.sync;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelleria.daylee.R;

import java.util.HashMap;
import java.util.Map;

import app.base.ThemedActivity;

/**
 * The user's score (hearts). It is kept in seven slots, stored in the user's Firestore document
 * users/<uid> and read again on every foreground/background switch:
 * 0 bonus, 1 app setup, 2 loyalty, 3 pro features, 4 social, 5 community, 6 easter eggs.
 * The main score is the sum of all slots; its rank follows the Remote Config ladder
 * score_rank_main_1 .. score_rank_main_13. A slot below 0 has not been read yet.
 */
public final class ScoreManager {

    public static ScoreManager instance;

    /** Firestore field of each slot, in slot order. */
    private static final String[] SLOT_FIELDS = {
            "score_bonus",
            "score_app_setup",
            "score_loyalty",
            "score_pro_features",
            "score_social",
            "score_community",
            "score_easter_egg"
    };

    /** An easter egg pays again a day after it was last found. */
    private static final long EASTER_EGG_PERIOD = 24L * 60 * 60 * 1000;
    /** Rating, sharing the app and sending feedback pay again after thirty days. */
    private static final long SOCIAL_PERIOD = 30L * 24 * 60 * 60 * 1000;

    private static final int[] RANK_NAMES = {
            R.string.score_rank_main_0_cadet,
            R.string.score_rank_main_1_private,
            R.string.score_rank_main_2_private_first_class,
            R.string.score_rank_main_3_corporal,
            R.string.score_rank_main_4_sergant,
            R.string.score_rank_main_5_staff_sergant,
            R.string.score_rank_main_6_sergant_first_class,
            R.string.score_rank_main_7_master_sergant,
            R.string.score_rank_main_8_master_sergant_2,
            R.string.score_rank_main_9_first_sergant,
            R.string.score_rank_main_10_first_sergant_2,
            R.string.score_rank_main_11_sergant_major,
            R.string.score_rank_main_12_command_sergant_major,
            R.string.score_rank_main_13_sergant_major_of_the_army
    };

    private static final int[] RANK_DRAWABLES = {
            R.drawable.rank_main_0_cadet,
            R.drawable.rank_main_1_private,
            R.drawable.rank_main_2_private_first_class,
            R.drawable.rank_main_3_corporal,
            R.drawable.rank_main_4_sergant,
            R.drawable.rank_main_5_staff_sergant,
            R.drawable.rank_main_6_sergant_first_class,
            R.drawable.rank_main_7_master_sergant,
            R.drawable.rank_main_8_master_sergant_2,
            R.drawable.rank_main_9_first_sergant,
            R.drawable.rank_main_10_first_sergant_2,
            R.drawable.rank_main_11_sergant_major,
            R.drawable.rank_main_12_command_sergant_major,
            R.drawable.rank_main_13_sergant_major_of_the_army
    };

    public int bonusScore = -1;
    public int appSetupScore = -1;
    public int loyaltyScore = -1;
    public int proFeaturesScore = -1;
    public int socialScore = -1;
    public int communityScore = -1;
    public int easterEggScore = -1;

    /** The last statistics shown on the rank screen; -1 when not computed. */
    public int lastTotalScore = -1;
    public int lastRankScore = -1;
    public int lastClipsScore = -1;
    public int lastMoviesScore = -1;
    public int lastMoodsScore = -1;
    public int lastActivitiesScore = -1;
    public int lastStreakScore = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ScoreManager getInstance() {
        if (instance == null) {
            instance = new ScoreManager();
        }
        return instance;
    }

    /**
     * Called once a refresh has ended, whether it read the scores or not.
     */
    public interface ScoreCallback {
        void onFinished();
    }

    /**
     * Reads the scores from the signed-in user's document, then calls callback (may be null).
     * Without a signed-in user the scores stay as they are.
     */
    public void refreshScore(final ScoreCallback callback) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        FirebaseFirestore.getInstance().collection("users").document(user.getUid()).get()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        readScores(task.getResult());
                    }
                    if (callback != null) {
                        callback.onFinished();
                    }
                });
    }

    private void readScores(DocumentSnapshot document) {
        int[] slots = new int[SLOT_FIELDS.length];
        for (int i = 0; i < SLOT_FIELDS.length; i++) {
            Object value = document == null ? null : document.get(SLOT_FIELDS[i]);
            slots[i] = value instanceof Number ? ((Number) value).intValue() : 0;
        }
        setSlots(slots);
    }

    private int[] getSlots() {
        return new int[] {bonusScore, appSetupScore, loyaltyScore, proFeaturesScore, socialScore, communityScore, easterEggScore};
    }

    private void setSlots(int[] slots) {
        bonusScore = slots[0];
        appSetupScore = slots[1];
        loyaltyScore = slots[2];
        proFeaturesScore = slots[3];
        socialScore = slots[4];
        communityScore = slots[5];
        easterEggScore = slots[6];
    }

    /**
     * Adds the gains (one per slot) and shows the "+ N" toast after delayMillis. When the scores
     * have not been read yet, they are read first and the gains are added 200 ms after that.
     */
    public void addScores(final ThemedActivity activity, long delayMillis, final int[] gains) {
        if (appSetupScore < 0) {
            refreshScore(() -> handler.post(new DelayedColorRunnable(activity, gains)));
            return;
        }
        applyScores(activity, delayMillis, gains);
    }

    /**
     * Adds the gains to the slots, stores them in the user's document and shows their sum as a
     * "+ N" toast after delayMillis. Nothing happens when the gains add up to 0 or less.
     */
    public void applyScores(ThemedActivity activity, long delayMillis, int[] gains) {
        int total = 0;
        for (int gain : gains) {
            total += gain;
        }
        if (total <= 0) {
            return;
        }
        int[] slots = getSlots();
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < slots.length; i++) {
            slots[i] = Math.max(slots[i], 0) + (i < gains.length ? gains[i] : 0);
            data.put(SLOT_FIELDS[i], (long) slots[i]);
        }
        setSlots(slots);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            FirebaseFirestore.getInstance().collection("users").document(user.getUid()).set(data, SetOptions.merge());
        }
        handler.postDelayed(new ScoreToastRunnable(activity, total), delayMillis);
    }

    /**
     * The main score: the sum of all slots read so far.
     */
    public int getMainScore2() {
        int sum = 0;
        for (int slot : getSlots()) {
            sum += Math.max(slot, 0);
        }
        return sum;
    }

    public String getScoreText(Context context) {
        return String.valueOf(getMainScore2());
    }

    public Drawable getScoreDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.mood_heart_full);
    }

    /**
     * The highest main rank whose Remote Config threshold the main score reaches (0 to 13).
     */
    private int getRank() {
        int score = getMainScore2();
        int rank = 0;
        for (int i = 1; i < RANK_NAMES.length; i++) {
            if (score >= FirebaseRemoteConfig.getInstance().getLong("score_rank_main_" + i)) {
                rank = i;
            }
        }
        return rank;
    }

    public String getRankName(Context context) {
        return context.getString(RANK_NAMES[getRank()]);
    }

    public Drawable getRankDrawable(Context context) {
        return ContextCompat.getDrawable(context, RANK_DRAWABLES[getRank()]);
    }

    /**
     * The Remote Config gain under gainKey when the time stored under timeKey is at least period
     * ago (or was never stored), else 0.
     */
    private static long getGain(Context context, String timeKey, long period, String gainKey) {
        long last = PreferencesManager.getInstance(context).getPrefs().getLong(timeKey, 0L);
        if (System.currentTimeMillis() - last < period) {
            return 0L;
        }
        return FirebaseRemoteConfig.getInstance().getLong(gainKey);
    }

    public long getMotoScoreGain(Context context) {
        return getGain(context, "last_moto_clicked_time", EASTER_EGG_PERIOD, "score_gain_small");
    }

    public long getConfettiScoreGain(Context context) {
        return getGain(context, "last_confetti_clicked_time", EASTER_EGG_PERIOD, "score_gain_small");
    }

    public long getRankScoreGain(Context context) {
        return getGain(context, "last_rank_score_clicked_time", EASTER_EGG_PERIOD, "score_gain_small");
    }

    public long getAboutWavingScoreGain(Context context) {
        return getGain(context, "last_about_waving_clicked_time", EASTER_EGG_PERIOD, "score_gain_small");
    }

    public long getAboutLogoScoreGain(Context context) {
        return getGain(context, "last_about_logo_clicked_time", EASTER_EGG_PERIOD, "score_gain_small");
    }

    public long getRateAppScoreGain(Context context) {
        return getGain(context, "last_rate_app_time", SOCIAL_PERIOD, "score_gain_normal");
    }

    public long getShareAppScoreGain(Context context) {
        return getGain(context, "last_share_app_time", SOCIAL_PERIOD, "score_gain_normal");
    }

    public long getFeedbackScoreGain(Context context) {
        return getGain(context, "last_feedback_sent_time", SOCIAL_PERIOD, "score_gain_normal");
    }
}
