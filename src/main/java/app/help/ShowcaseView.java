/*
 * Builds the step's card once in the constructor. On each layout pass it finds where the target
 * lies relative to the overlay and places the card below, above or centred; on each draw it paints
 * the dim colour around the target. targetRect is the state shared between the two: findTarget
 * fills it in onLayout and onDraw reads it. Until the first layout it is empty, so the whole
 * overlay is dimmed. The view only reads its config and never changes it.
 */
package app.help;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Full-screen overlay of one help step: dims everything but the target view and shows a card with
 * the step's title, text and its close and next buttons.
 */
public class ShowcaseView extends FrameLayout {

    /**
     * Position of the step shown now, or HelpPrefs.SEQUENCE_FINISHED when no step is shown.
     */
    public static int sequenceState = HelpPrefs.SEQUENCE_FINISHED;

    private final HelpConfig config;
    private final View target;
    private final Paint dimPaint = new Paint();
    private final Rect targetRect = new Rect();
    private final LinearLayout card;
    /**
     * Null when the marker is off; onDraw checks for null before outlining the target.
     */
    private final Paint markerPaint;

    public ShowcaseView(Context context, HelpConfig config, View target, String title, String text,
                        String closeText, String nextText,
                        View.OnClickListener closeListener, View.OnClickListener nextListener) {
        super(context);
        this.config = config;
        this.target = target;
        // FrameLayout skips onDraw by default; clearing this flag lets the dimming and the marker
        // be painted.
        setWillNotDraw(false);
        // Clickable, so touches on the dimmed area are consumed by the overlay instead of reaching
        // the views underneath.
        setClickable(true);
        dimPaint.setColor(config.backgroundColor);
        if (config.markerEnabled) {
            markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            markerPaint.setStyle(Paint.Style.STROKE);
            markerPaint.setStrokeWidth(dp(2));
            markerPaint.setColor(config.titleColor);
        } else {
            markerPaint = null;
        }

        int padding = dp(16);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(padding, padding, padding, padding);
        // The card carries the dim colour itself, so its text stays readable wherever it lies.
        card.setBackgroundColor(config.backgroundColor);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(config.titleColor);
        // Only a positive size overrides the default, so the default 0 keeps the TextView's own
        // size. The value is in pixels, not sp.
        if (config.titleTextSize > 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.titleTextSize);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(config.messageColor);
        if (config.messageTextSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.messageTextSize);
        }
        if (config.typeface != null) {
            titleView.setTypeface(config.typeface);
            textView.setTypeface(config.typeface);
        }
        card.addView(titleView);
        card.addView(textView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        // Close is added before next and both are pushed to the end; an empty label leaves that
        // button out.
        addButton(buttons, closeText, closeListener);
        addButton(buttons, nextText, nextListener);
        card.addView(buttons);

        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addButton(LinearLayout buttons, String text, View.OnClickListener listener) {
        // A null or empty label adds no button, so a step with neither label can only be left
        // through dismiss().
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(config.titleColor);
        if (config.typeface != null) {
            button.setTypeface(config.typeface);
        }
        // Each button gets its own mutated copy, so a state change on one button, such as being
        // pressed, does not show on the other, which shares the same constant state.
        Drawable background = copy(config.buttonBackground);
        if (background != null) {
            button.setBackground(background);
        }
        button.setOnClickListener(listener);
        buttons.addView(button);
    }

    private static Drawable copy(Drawable drawable) {
        // A drawable without a constant state cannot be cloned, so the same instance is returned
        // and used as it is.
        if (drawable == null || drawable.getConstantState() == null) {
            return drawable;
        }
        return drawable.getConstantState().newDrawable().mutate();
    }

    private int dp(int value) {
        // Rounds to whole pixels, e.g. 16 dp at density 2.75 gives 44 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void findTarget() {
        // Cleared first, so a missing or hidden target leaves an empty rectangle, which onLayout
        // and onDraw treat as having no target.
        targetRect.setEmpty();
        if (target == null || !target.isShown()) {
            return;
        }
        int[] own = new int[2];
        int[] other = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(other);
        // Both positions are window coordinates, so the difference places the target inside the
        // overlay, e.g. target at (100, 300) and overlay at (0, 80) give left 100, top 220.
        int left = other[0] - own[0];
        int top = other[1] - own[1];
        targetRect.set(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so card.getHeight() below already holds this pass's height.
        super.onLayout(changed, left, top, right, bottom);
        findTarget();
        int height = bottom - top;
        int offset = dp(config.flags);
        float y;
        // Centred, e.g. height 1000 and card 200 give y 400.
        if (!config.autoTranslateY || targetRect.isEmpty()) {
            y = (height - card.getHeight()) / 2f;
        } else {
            // Below the target, or above it when the card would not fit below.
            y = targetRect.bottom + offset;
            // E.g. height 1000, target 700 to 900, card 200, offset 0: below gives 900, which ends
            // at 1100, so y becomes 700 - 200 = 500.
            if (config.autoResolveCollisions && y + card.getHeight() > height) {
                y = targetRect.top - card.getHeight() - offset;
            }
            // This tests whether the card's span overlaps the target's span vertically, which
            // happens when the target leaves too little room on either side.
            if (config.autoResolveCollisions && y < targetRect.bottom && y + card.getHeight() > targetRect.top) {
                // The card would cover its target: it goes to the side with more room.
                y = targetRect.top > height - targetRect.bottom
                        ? targetRect.top - card.getHeight() : targetRect.bottom;
            }
        }
        // Keeps the card inside the overlay, e.g. y 850 with height 1000 and card 200 becomes 800.
        // A card taller than the overlay gets y 0, so its top stays visible.
        card.setY(Math.max(0, Math.min(y, height - card.getHeight())));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (targetRect.isEmpty()) {
            canvas.drawRect(0, 0, width, height, dimPaint);
        } else {
            // Everything around the target is dimmed; the target stays visible.
            canvas.drawRect(0, 0, width, targetRect.top, dimPaint);
            canvas.drawRect(0, targetRect.bottom, width, height, dimPaint);
            canvas.drawRect(0, targetRect.top, targetRect.left, targetRect.bottom, dimPaint);
            canvas.drawRect(targetRect.right, targetRect.top, width, targetRect.bottom, dimPaint);
            // The marker is a stroke along the rectangle's edges, so it outlines the target
            // without covering it.
            if (markerPaint != null) {
                canvas.drawRect(targetRect, markerPaint);
            }
        }
        // The children, including the card, are drawn after onDraw, so the card appears above the
        // dimming.
        super.onDraw(canvas);
    }
}
