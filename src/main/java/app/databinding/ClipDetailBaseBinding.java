/*
 * Holds typed references to the views of a clip detail screen, so callers can reach each view
 * without looking it up by id. A subclass finds the views and hands them to the one constructor,
 * which stores each in a final field. It then points a second set of fields at some of the same
 * view objects, so two names reach one view. The class keeps no data of its own and passes a local
 * field count of 0, so nothing is observed.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelleria.daylee.view.CustomMaxWidthLinearLayout;
import com.github.clans.fab.FloatingActionButton;

public abstract class ClipDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomMaxWidthLinearLayout propertiesContainer;
    @NonNull
    public final FloatingActionButton editFab;
    @NonNull
    public final FrameLayout playerRoot;
    @NonNull
    public final FrameLayout playPauseFrame;
    @NonNull
    public final FrameLayout videoFrame;
    @NonNull
    public final ImageView activityIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView moodIcon;
    @NonNull
    public final ImageView playPauseIcon;
    @NonNull
    public final RelativeLayout videoContainer;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView activityText;
    @NonNull
    public final TextureView videoTexture;
    @NonNull
    public final TextView favoriteText;
    @NonNull
    public final TextView moodText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final View introHelperView;

    public final RelativeLayout clipContainer;

    public final Toolbar portraitHeader;

    public final CustomMaxWidthLinearLayout portraitDetails;

    public final FloatingActionButton portraitFooter;

    public final FrameLayout videoOverlay;

    public final TextureView playerView;

    public final ImageView playIcon;

    public final SeekBar progressBar;

    /**
     * Some parameter names differ from their fields: containerLayout is stored as
     * propertiesContainer and rootFrame as playerRoot. Several parameters share a type (three
     * FrameLayouts, four ImageViews, four TextViews), so arguments swapped among them still
     * compile but bind the wrong view.
     */
    public ClipDetailBaseBinding(Object _bindingComponent, View _root
        , CustomMaxWidthLinearLayout containerLayout
        , FloatingActionButton editFab
        , FrameLayout rootFrame
        , FrameLayout playPauseFrame
        , FrameLayout videoFrame
        , ImageView activityIcon
        , ImageView favoriteIcon
        , ImageView moodIcon
        , ImageView playPauseIcon
        , RelativeLayout videoContainer
        , SeekBar seekBar
        , Toolbar toolbar
        , TextView activityText
        , TextureView videoTexture
        , TextView favoriteText
        , TextView moodText
        , TextView noteText
        , View introHelperView
    ) {
        super(_bindingComponent, _root, 0);
        this.propertiesContainer = containerLayout;
        this.editFab = editFab;
        this.playerRoot = rootFrame;
        this.playPauseFrame = playPauseFrame;
        this.videoFrame = videoFrame;
        this.activityIcon = activityIcon;
        this.favoriteIcon = favoriteIcon;
        this.moodIcon = moodIcon;
        this.playPauseIcon = playPauseIcon;
        this.videoContainer = videoContainer;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.activityText = activityText;
        this.videoTexture = videoTexture;
        this.favoriteText = favoriteText;
        this.moodText = moodText;
        this.noteText = noteText;
        this.introHelperView = introHelperView;
        // The alias assignments read fields set just above, so they have to stay after those
        // assignments.
        this.clipContainer = this.videoContainer;
        this.portraitHeader = this.toolbar;
        this.portraitDetails = this.propertiesContainer;
        this.portraitFooter = this.editFab;
        this.videoOverlay = this.playPauseFrame;
        this.playerView = this.videoTexture;
        this.playIcon = this.playPauseIcon;
        this.progressBar = this.seekBar;
    }

}
