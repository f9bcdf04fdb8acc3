/*
 * Shows the user's clips as clustered markers on a map, with a bottom sheet for the clip whose
 * marker was tapped. onCreate prepares the MarkerIconFactory, and onCreateView asks the embedded
 * map fragment for its map and wires the buttons and the initially hidden sheet. When the map
 * arrives, onMapReady styles it, installs a ClusterManager with ClipClusterRenderer and sets
 * padding. From then on, camera moves feed visible clips into the cluster manager, and rendered
 * items get bitmaps drawn by createMarkerBitmap and drawSegment. Most map, cluster and location
 * methods use map or clusterManager, which stay null until onMapReady.
 */
package app.clips;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.pelleria.daylee.R;
import com.pelleria.daylee.activity.MainActivity;
import com.pelleria.daylee.database.DayleeDatabase;
import com.pelleria.daylee.exception.CommonException;
import com.pelleria.daylee.model.Clip;
import com.pelleria.daylee.model.Movie;
import com.pelleria.daylee.view.BottomSheetMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.base.ThemedActivity;
import androidx.core.content.ContextCompat;
import app.databinding.MapBaseBinding;
import app.date.DateFormats;
import app.dateformat.CzechDateFormats;
import app.dateformat.EnglishDateFormats;
import app.dateformat.FrenchDateFormats;
import app.dateformat.RussianDateFormats;
import app.dateformat.SpanishDateFormats;
import app.db.converter.MapUtils;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import app.listeners.ActionClickListener2;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClipActionClickListener2;
import app.listeners.DispatchClickListener2;
import app.listeners.ToolbarClickListener;
import app.logging.ErrorLogger;
import app.preview.MapClipClickListener;
import app.preview.MapImageLayoutListener;
import app.sync.AnalyticsLogger;
import app.sync.FontProvider;
import app.sync.LocaleManager;
import app.sync.LocationManager;
import app.sync.PermissionHelper;
import app.sync.PreferencesManager;
import app.sync.SnackbarHelper;
import app.ui.helpers.UiHelpers;
import app.util.ViewUtils;
import android.view.MenuInflater;

/**
 * Implements the map ready, camera idle and map click callbacks, and both ClusterManager click
 * callbacks. onMapReady routes marker taps through the cluster manager into onClusterClick and
 * onClusterItemClick.
 */
public class MainMapFragment extends MovieListFragment implements OnMapReadyCallback,
        GoogleMap.OnCameraIdleListener,
        GoogleMap.OnMapClickListener,
        ClusterManager.OnClusterClickListener<Clip>,
        ClusterManager.OnClusterItemClickListener<Clip> {

    public static final int UNSET_VALUE = 0;
    public Context context;
    public Handler handler;
    /**
     * Set in onCreate from getContext(), the same object as context, cast to MainActivity, so the
     * fragment can only be hosted by a MainActivity.
     */
    public MainActivity activity;
    /**
     * Becomes true in the first onResume, after observeFastScroll; onViewCreated only registers
     * again once this is set, that is, for a view recreated later.
     */
    public boolean registeredWithActivity = false;
    public MapBaseBinding binding;
    /**
     * Created in onCreate after activity is assigned, because the factory's field initializer and
     * constructor read activity.
     */
    public MarkerIconFactory markerIcons;
    public GoogleMap map;
    /**
     * Created in onMapReady; onClusterItemClick and onCameraIdle call it without a null check, so
     * they depend on the map being ready.
     */
    public ClusterManager<Clip> clusterManager;
    /**
     * Refreshed on every camera idle; ClipClusterRenderer compares its zoom with minClusterZoom to
     * decide whether clusters break up.
     */
    public CameraPosition cameraPosition;
    public ArrayList<Clip> allClips;
    /**
     * Null counts as zero in refreshMovies; when non-null it drives onCameraIdle and
     * fitMapToClips.
     */
    public ArrayList<Clip> visibleClips;
    /**
     * Filled by locationCallback.onLocation; while null, moveToCurrentLocation asks
     * LocationManager for a fix instead of moving the camera.
     */
    public Location lastLocation;
    /**
     * Compared with equals in onClusterItemClick and in the renderer, where a match gets the
     * highlighted fill ring.
     */
    public Clip selectedClip;
    public BottomSheetMap sheet;
    public BottomSheetBehavior sheetBehavior;
    public MapSheetCallbacks sheetListener;
    /**
     * Loaded from FontProvider the first time a text marker is drawn, then reused for all later
     * markers.
     */
    public Typeface typeface = null;
    /**
     * The four paddings are computed in onMapReady from the toolbar, bottom navigation and a
     * dimension resource.
     */
    public int topPadding;
    public int bottomPadding;
    public int leftPadding;
    public int rightPadding;

    /**
     * Converts polar coordinates in degrees to a canvas point, truncating to int. Canvas y grows
     * downward, so angles run clockwise on screen. Example: center (50,50), r 25, angle 90 gives
     * cos ≈ 0 and sin = 1, so the point is (50,75), straight below the center.
     */
    public final Point polarToPoint(float centerX, float centerY, float r, float angle) {
        double radians = angle * Math.PI / 180.0;
        return new Point((int) (Math.cos(radians) * r + centerX), (int) (Math.sin(radians) * r + centerY));
    }

    /**
     * Paints one filled shape centred on the canvas. A negative rotation draws a circle, and every
     * shown call passes -1. Any other value draws a pin outline rotated by rotation minus 90
     * degrees. Each call first paints the whole canvas with colorAppTransparentFull.
     */
    public final void drawSegment(final int rotation, Canvas canvas, int color, int offset) {
        Paint p = new Paint();
        p.setColor(ContextCompat.getColor(context, R.color.colorAppTransparentFull));
        canvas.drawPaint(p);
        // Integer arithmetic, so the stroke is width × offset / 25 rounded down. For a 100 px
        // canvas, offset 5 gives 20, 2 gives 8 and 0 gives a hairline. With FILL_AND_STROKE half
        // of it spreads past the radius, so larger offsets make wider rings.
        p.setStrokeWidth(canvas.getWidth() * offset / 25);
        p.setColor(color);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setAntiAlias(true);
        // A quarter of the width: on a 100 px canvas the radius is 25 and the circle spans 25–75
        // before the stroke is added.
        float radius = canvas.getWidth() * 0.25f;
        float angle = 50;
        float increment = 8;

        float startX = canvas.getWidth() * 0.5F;
        float startY = canvas.getHeight() * 0.5F;

        if (rotation < 0) {
            canvas.drawCircle(startX, startY, radius, p);
        }
        else {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            Point p1 = polarToPoint(startX, startY, radius, angle);
            path.moveTo(p1.x, p1.y);
            // Traces the arc from 50° in 8° steps: 50, 58, … 306. The next step, 314, is past 310,
            // so a gap of about 100° around angle 0 is left open for the tip.
            for (; angle <= 310; angle += increment) {
                Point p2 = polarToPoint(startX, startY, radius, angle);
                path.lineTo(p2.x, p2.y);
            }
            // The tip sits at 0.85 of the width on the horizontal center line, 0.1 width beyond
            // the circle's edge at angle 0. Closing the path joins it back to the 50° point.
            path.lineTo(canvas.getWidth() * 0.85F, canvas.getHeight() * 0.5F);
            path.close();
            // save and restore keep the rotation from affecting later drawing on the same canvas.
            // Rotation 90 leaves the tip to the right of center, and rotation 0 turns it 90°
            // counterclockwise so it points up.
            canvas.save();
            canvas.rotate(rotation - 90, canvas.getWidth() / 2, canvas.getHeight() / 2);
            canvas.drawPath(path, p);
            canvas.restore();
        }
    }

    /**
     * Holds colours resolved once, when the fragment is created, from the theme stored in
     * PreferencesManager. It turns clips and clusters into MarkerSpec values for
     * createMarkerBitmap. It is an inner class because it reads the fragment's activity and
     * resources.
     */
    public final class MarkerIconFactory {
        /**
         * Set by ClipClusterRenderer.onBeforeClusterRendered from the first cluster it renders and
         * not reset afterwards.
         */
        public BitmapDescriptor icon;
        /**
         * Used as the tint of the cluster vector drawable.
         */
        public int tintColor = activity.getThemeColor();
        public int backgroundColor;
        public int textColor;
        public int accentColor;
        public int borderColor;

        /**
         * accentColor falls back to colorPrimary and borderColor to grey at 50% when the resolved
         * theme name is none of purple, dark or white. Known names take the secondary_color
         * attribute of the matching style, or a theme-specific semi-transparent colour.
         */
        public MarkerIconFactory() {
            // Set background
            backgroundColor = ContextCompat.getColor(getContext(), R.color.colorAppTransparentFull);
            textColor = activity.getThemeColor();
            String theme = UiHelpers.resolveThemeName(activity, PreferencesManager.getInstance(activity).getColorTheme());
            accentColor = ContextCompat.getColor(activity, R.color.colorPrimary);
            switch (theme) {
                case "purple":
                    accentColor = UiHelpers.getStyledColor(activity, R.style.ThemePurple, R.attr.secondary_color);
                    break;
                case "dark":
                    accentColor = UiHelpers.getStyledColor(activity, R.style.ThemeDark, R.attr.secondary_color);
                    break;
                case "white":
                    accentColor = UiHelpers.getStyledColor(activity, R.style.ThemeWhite, R.attr.secondary_color);
                    break;
            }
            String selected = PreferencesManager.getInstance(getContext()).getColorTheme();
            theme = UiHelpers.resolveThemeName(getContext(), selected);
            int backgroundResId = R.color.colorAppGreyTransparent50;
            switch (theme) {
                case "purple":
                    backgroundResId = R.color.colorAppPurple500Transparent50;
                    break;
                case "white":
                    backgroundResId = R.color.colorAppWhiteTransparent75;
                    break;
                case "dark":
                    backgroundResId = R.color.colorAppPurple300Transparent50;
                    break;
            }
            borderColor = ContextCompat.getColor(getContext(), backgroundResId);
        }

        /**
         * Builds a two-line label, day and month, then year, in the LocaleManager locale. It maps
         * the colours into MarkerSpec as fill = backgroundColor, highlight = borderColor, then
         * textColor and accentColor for the inner two rings. The newline is required, because
         * createMarkerBitmap draws lines[1].
         */
        public final BitmapDescriptor createClipMarkerIcon(Clip clip, boolean highlighted) {
            Locale locale = LocaleManager.instance.getLocale();
            final Date date = clip.getDate();
            final DateFormat dayFormat = DateFormats.getDayMonthNumeric(locale);
            final DateFormat yearFormat = DateFormats.getYearOnly(locale);
            final String text = String.format("%s\n%s", dayFormat.format(date), yearFormat.format(date));
            clip.getLocation();

            // Create full marker
            MarkerSpec spec = new MarkerSpec(
                    null,
                    text,
                    backgroundColor,
                    borderColor,
                    textColor,
                    accentColor,
                    highlighted,
                    getResources().getDimension(R.dimen.marker_oval_side),
                    getResources().getDimension(R.dimen.marker_oval_side_padding));
            return BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(spec));
        }

        /**
         * Draws the grouped-marker vector tinted with tintColor and never highlighted. If the
         * drawable cannot be created, the spec carries neither icon nor text. It returns a Bitmap,
         * which the renderer wraps in a descriptor.
         */
        public final Bitmap createClusterIcon(LatLng position) {
            VectorDrawableCompat d = VectorDrawableCompat.create(getResources(), R.drawable.ic_marker_icn_groupped, null);
            if (d != null) {
                d.setTint(tintColor);
            }
            // Create cluster
            MarkerSpec spec = new MarkerSpec(
                    d,
                    null,
                    backgroundColor,
                    borderColor,
                    textColor,
                    accentColor,
                    false,
                    getResources().getDimension(R.dimen.cluster_oval_side),
                    getResources().getDimension(R.dimen.cluster_oval_side_padding));
            return createMarkerBitmap(spec);
        }
    }

    /**
     * Sizes the bitmap from the icon's intrinsic size or from the text bounds, plus spec.size,
     * then scales by 1.45. It draws up to three concentric rings, then the two text lines, then
     * the icon inset by padding. Later layers cover earlier ones.
     */
    public final Bitmap createMarkerBitmap(MarkerSpec markerSpec) {
        Drawable image = null;
        String markerText = null;
        Paint textPaint = null;
        int width;
        int height;
        int padding = (int) markerSpec.padding;
        if (markerSpec.icon != null) {
            image = markerSpec.icon;
            // Example: a 24 px icon with size 40 gives 64 × 64, which the 1.45 factor below turns
            // into 92 × 92.
            height = image.getIntrinsicHeight() + (int) markerSpec.size;
            width = image.getIntrinsicWidth() + (int) markerSpec.size;
        }
        else {
            image = null;
            height = 0;
            width = 0;
        }
        int secondWidth = -1;
        int firstWidth = -1;
        if (markerSpec.text != null) {
            markerText = markerSpec.text;
            if (typeface == null) {
                typeface = FontProvider.instance.getRegularTypeface();
            }
            float textSize = getResources().getDimension(R.dimen.text_pre_tiny);
            textPaint = new Paint();
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setAntiAlias(true);
            // Set text color
            String theme = UiHelpers.resolveThemeName(activity, PreferencesManager.getInstance(activity).getColorTheme());
            int textColor = ContextCompat.getColor(activity, R.color.colorAppGrey);
            switch (theme) {
                case "purple":
                    textColor = UiHelpers.getStyledColor(activity, R.style.ThemePurple, R.attr.text_secondary_color);
                    break;
                case "dark":
                    textColor = UiHelpers.getStyledColor(activity, R.style.ThemeDark, R.attr.text_secondary_color);
                    break;
                case "white":
                    textColor = UiHelpers.getStyledColor(activity, R.style.ThemeWhite, R.attr.text_secondary_color);
                    break;
            }
            // Any colour except Integer.MIN_VALUE is applied; the ring checks below use the same
            // rule.
            if (textColor > Integer.MIN_VALUE) {
                textPaint.setColor(textColor);
            }
            textPaint.setTypeface(typeface);
            textPaint.setTextSize(textSize);
            Rect r = new Rect();
            // The square marker is sized from the width of the string_na resource, not from the
            // label. Both sides become that width plus size, replacing any icon-based size.
            textPaint.getTextBounds(getString(R.string.string_na), 0, getString(R.string.string_na).length(), r);
            height = r.width() + (int) markerSpec.size;
            width = (int) markerSpec.size + r.width();
            textPaint.getTextBounds(markerText.toUpperCase(), 0, markerText.toUpperCase().length(), r);
            // firstWidth is twice the label's bound height and secondWidth half its width. They
            // only place the text lines below.
            firstWidth = r.height() * 2;
            secondWidth = r.width() / 2;
        }
        final float BORDER_COEFFICIENT = 1.45f;
        // The compound assignment truncates back to int: 64 × 1.45 = 92.8 becomes 92.
        width *= BORDER_COEFFICIENT;
        height *= BORDER_COEFFICIENT;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        if (markerSpec.fillColor > Integer.MIN_VALUE) {
            int color = markerSpec.fillColor;
            if (markerSpec.highlighted) {
                color = markerSpec.highlightColor;
            }
            // Offsets 5, 2 and 0 produce decreasing stroke widths. The fill ring, or the highlight
            // colour when selected, ends up outermost, with the secondary and tertiary colours
            // inside it.
            drawSegment(-1, canvas, color, 5);
        }
        if (markerSpec.secondaryColor > Integer.MIN_VALUE) {
            drawSegment(-1, canvas, markerSpec.secondaryColor, 2);
        }
        if (markerSpec.tertiaryColor > Integer.MIN_VALUE) {
            drawSegment(-1, canvas, markerSpec.tertiaryColor, 0);
        }

        if (textPaint != null) {
            final String[] lines = markerText.split("\n");
            final String upper = lines[0].toUpperCase();
            // Example with height 92 and firstWidth 20: the first line's baseline is 92 − 72 /
            // 1.15 ≈ 29.4 and the second's 92 − 72 / 1.7 ≈ 49.6. Both start at x = (width −
            // secondWidth) / 2, in integer division.
            final float y = height - (height - firstWidth) / 1.15F;
            final float x = (width - secondWidth) / 2;
            canvas.drawText(upper, x, y, textPaint);
            canvas.drawText(lines[1].toUpperCase(), x, height - (height - firstWidth) / 1.7F, textPaint);
        }
        if (image != null) {
            // The padding is truncated to int and insets the icon on all four sides.
            image.setBounds(padding, padding, width - padding, height - padding);
            image.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getContext();
        activity = (MainActivity) getContext();
        handler = new Handler();
        // The qualified inner-class creation binds the factory to this fragment, and it must come
        // after activity is assigned.
        markerIcons = this.new MarkerIconFactory();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                         ViewGroup container,
                         Bundle savedInstanceState) {
        // The root is inflated without attaching to container; Android attaches the returned view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_map, container,
                false);
        SupportMapFragment f = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        // The map is requested only if the layout's child map fragment exists; otherwise
        // onMapReady never runs and map stays null.
        if (f != null) {
            f.getMapAsync(this);
        }
        setHasOptionsMenu(true);
        binding.zoomToLocationFab.setOnClickListener(new ToolbarClickListener(this, 5));
        binding.zoomToAllFab.setOnClickListener(new ActionClickListener2(this, 6));
        binding.zoomInFab.setOnClickListener(new ClipActionClickListener2(this, 3));
        binding.zoomOutFab.setOnClickListener(new ClickDispatcher3(this, 5));
        // Setup bottom sheet
        sheet = (BottomSheetMap) LayoutInflater.from(getContext()).inflate(R.layout.layout_map_bts, null);
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout);
        sheetListener = new MapSheetBridge(this);
        ViewUtils.runWhenLaidOut(binding.rootLayout, new MapRefreshListener(this));
        sheetBehavior.addBottomSheetCallback(new SheetStateCallback(this));
        // Hideable, collapsed state skipped and peek height 0, then collapseSheet, so the sheet
        // starts fully hidden until a marker fills it.
        sheetBehavior.setHideable(true);
        sheetBehavior.setSkipCollapsed(true);
        binding.bottomSheetLayout.requestLayout();
        sheetBehavior.setPeekHeight(0, false);
        collapseSheet();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // False on the first creation, because onResume registers; true when the view is rebuilt
        // later, so the new view observes the clip list again.
        if (registeredWithActivity) {
            ((MainActivity) getActivity()).observeFastScroll(this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!registeredWithActivity) {
            activity.observeFastScroll(this);
            registeredWithActivity = true;
        }
        // The location layer is turned on only after the map is ready and fine-location permission
        // is held; onPause turns it off under the same conditions.
        if (map != null && PermissionHelper.getInstance().hasPermission((ThemedActivity) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(true);
        }
        AnalyticsLogger.getInstance().logEvent(getContext(), "SCREEN_MAP");
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (map != null && PermissionHelper.getInstance().hasPermission((ThemedActivity) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.setMyLocationEnabled(false);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Hides items of the menu built by the activity, relying on all four ids being present.
        menu.findItem(R.id.nav_to_today).setVisible(false);
        menu.findItem(R.id.nav_add_week_start).setVisible(false);
        menu.findItem(R.id.nav_add_week_end).setVisible(false);
        menu.findItem(R.id.nav_movies_mark_all_watched).setVisible(false);

        // Without fine-location permission, each menu creation shows a snackbar whose button goes
        // to ClickDispatcher2.
        if (!PermissionHelper.getInstance().hasPermission((ThemedActivity) getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            SnackbarHelper.getInstance().showSnackbar(binding.snackbarLayout,
                    getString(R.string.snackbar_location_permission_needed_text),
                    getString(R.string.snackbar_location_permission_needed_button),
                    new ClickDispatcher2(this, 3));
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        try {
            // A missing style resource is logged and reported, and setup continues with the
            // default map style.
            int styleResId = activity.getMapStyle();
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, styleResId));
        } catch (Resources.NotFoundException nfe) {
            ErrorLogger.log(nfe, "Map custom style failed.");
            AnalyticsLogger.getInstance().logEvent(getContext(), "ERROR_MAP_FAILED");
        }
        // The cluster manager is created here because it needs the map; its click callbacks lead
        // back to onClusterClick and onClusterItemClick.
        clusterManager = new ClusterManager<>(context, googleMap);
        clusterManager.setOnClusterClickListener(this);
        clusterManager.setOnClusterItemClickListener(this);
        DefaultClusterRenderer<Clip> renderer = new ClipClusterRenderer(context, googleMap, clusterManager);
        // Swap the default renderer for the clip renderer and re-attach the click listeners
        clusterManager.setRenderer(renderer);
        // Marker taps go to the cluster manager, which decides between a cluster and a single
        // clip.
        googleMap.setOnMarkerClickListener(clusterManager);
        googleMap.setOnCameraIdleListener(this);
        // The heights are read now, so the toolbar and bottom navigation must already be laid out.
        // Example: toolbar 56 and flag 24 give topPadding 80 and a map top padding of 120; a
        // bottom navigation of 56 gives a map bottom padding of 32.
        topPadding = activity.binding.toolbar.getHeight() + UiHelpers.getLayoutFlag(context);
        bottomPadding = activity.binding.bottomNavigation.getHeight();
        rightPadding = leftPadding = getResources().getDimensionPixelOffset(R.dimen.padding_normal);
        googleMap.setPadding(leftPadding, (int) (topPadding * 1.5), rightPadding, bottomPadding - 24);
        binding.fabButtonsLayout.setPadding(leftPadding, topPadding, rightPadding + 16, bottomPadding - 12);
        // Play services calls this later than getMapAsync, so a clip list observed before it found no map: the
        // ready map observes the list again, as a recreated view does.
        activity.observeFastScroll(this);
    }

    @Override
    public final void showMovies(ArrayList<Movie> movies) {
    }

    @Override
    public final void refreshMovies() {
        // The title is built only while attached, because getString and getResources need the
        // fragment's context. Otherwise it just logs.
        if (!isDetached() && isAdded()) {
            // Setup toolbar title
            int allSizeClip = allClips == null ? 0 : allClips.size();
            int visibleSizeClip = visibleClips == null ? 0 : visibleClips.size();
            String title = getString(R.string.app_name);
            // Examples: 0 of 0 gives the empty title; 3 of 3 gives the full title with the plural
            // of 3. 4 of 10 gives the partial title with "4" and "10". More visible than total
            // keeps the app name.
            if (allSizeClip == 0 && visibleSizeClip == 0) {
                title = getString(R.string.main_map_title_empty);
            }
            else if (visibleSizeClip == allSizeClip) {
                title = getString(R.string.main_map_title_full, String.valueOf(visibleSizeClip), getResources().getQuantityString(R.plurals.clip, visibleSizeClip));
            }
            else if (visibleSizeClip < allSizeClip) {
                title = getString(R.string.main_map_title_partial, String.valueOf(visibleSizeClip), String.valueOf(allSizeClip));
            }
            activity.setToolbarTitle(title);
        }
        else {
            ErrorLogger.log(new CommonException("Main map - Screen detached."), "Screen detached.");
        }
    }

    @Override
    public final boolean onClusterClick(Cluster<Clip> cluster) {
        // Zoom to fit all items of the cluster
        final LatLngBounds.Builder b = new LatLngBounds.Builder();
        // Bounds are grown to cover every clip in the cluster, so the camera frames the whole
        // group.
        for (Clip clip : cluster.getItems()) {
            b.include(clip.getPosition());
        }
        MapUtils.moveCameraToBounds(map, b.build());
        AnalyticsLogger.getInstance().logEvent(getContext(), "ACTION_MAP_CLUSTER_CLICK");
        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true;
    }

    @Override
    public final boolean onClusterItemClick(Clip clip) {
        // Tapping the already selected clip changes nothing and is only logged.
        if (clip != null && !clip.equals(selectedClip)) {
            if (selectedClip != null && map != null) {
                selectedClip = null;
            }
            // Hides any open sheet before switching selection. Re-adding the clip and clustering
            // again gives the renderer a pass, in which onClusterItemRendered compares clips with
            // the new selectedClip.
            collapseSheet();
            selectedClip = clip;
            clusterManager.addItem(clip);
            clusterManager.cluster();
            // Setup bottom sheet listeners and data
            Activity sheetActivity = sheet.activity;
            // Sheet content is filled only while the sheet's activity is alive and a listener
            // exists; otherwise the sheet is re-attached with its old content.
            if (sheetActivity != null && !sheetActivity.isDestroyed() && sheetListener != null) {
                sheet.changeListener = sheetListener;
                Date date = clip.getDate();
                String language = LocaleManager.instance.getLocale().getLanguage();
                DateFormat dateFormat;
                // Picks a full weekday date format by UI language and caches it in the language's
                // singleton, so each format is built once. Czech and Slovak share the Czech
                // format, and any other language uses English.
                switch (language) {
                    case "es": {
                        SpanishDateFormats formats = SpanishDateFormats.getInstance();
                        if (formats.fullDateFormat == null) {
                            formats.fullDateFormat = new SimpleDateFormat("EEEE, d. MMMM yyyy", new Locale("es"));
                        }
                        dateFormat = formats.fullDateFormat;
                        break;
                    }
                    case "fr": {
                        FrenchDateFormats formats = FrenchDateFormats.getInstance();
                        if (formats.fullDateFormat == null) {
                            formats.fullDateFormat = new SimpleDateFormat("EEEE, d. MMMM yyyy", new Locale("fr"));
                        }
                        dateFormat = formats.fullDateFormat;
                        break;
                    }
                    case "ru": {
                        RussianDateFormats formats = RussianDateFormats.getInstance();
                        if (formats.fullDateFormat == null) {
                            formats.fullDateFormat = new SimpleDateFormat("EEEE, d. MMMM yyyy", new Locale("ru"));
                        }
                        dateFormat = formats.fullDateFormat;
                        break;
                    }
                    case "cs":
                    case "sk": {
                        CzechDateFormats formats = CzechDateFormats.getInstance();
                        if (formats.fullDateFormat == null) {
                            formats.fullDateFormat = new SimpleDateFormat("EEEE, d. MMMM yyyy", new Locale("cs"));
                        }
                        dateFormat = formats.fullDateFormat;
                        break;
                    }
                    default: {
                        EnglishDateFormats formats = EnglishDateFormats.getInstance();
                        if (formats.fullDateFormat == null) {
                            formats.fullDateFormat = new SimpleDateFormat("EEEE, MMMM d yyyy", new Locale("en"));
                        }
                        dateFormat = formats.fullDateFormat;
                        break;
                    }
                }
                String dateText = dateFormat.format(date);
                Context sheetContext = sheet.getContext();
                // One-based position of the clip among all stored clips
                int position = 1;
                // The database query runs on the calling thread, during the marker click.
                ArrayList<Clip> clips = (ArrayList<Clip>) DayleeDatabase.getDatabase(sheet.getContext()).movieDao().getAll();
                if (clips != null && !clips.isEmpty()) {
                    for (int index = 0; index < clips.size(); index++) {
                        if (Objects.equals(clips.get(index).getId(), clip.getId())) {
                            position = 1 + index;
                            break;
                        }
                    }
                }
                String title = sheetContext.getString(R.string.main_map_bts_title, position);
                sheet.titleView.setText(title);
                sheet.dateView.setText(dateText);
                ViewUtils.runWhenLaidOut(sheet.thumbnailView, new MapImageLayoutListener(sheet, clip));
                sheet.playButton.setOnClickListener(new DispatchClickListener2(sheet, 4));
                sheet.thumbnailView.setOnClickListener(new MapClipClickListener(sheet, clip));
            }
            // Put the sheet into the bottom sheet container
            BottomSheetMap shownSheet = sheet;
            MapSheetCallbacks shownListener = sheetListener;
            if (binding != null) {
                if (shownListener != null) {
                    sheetListener = shownListener;
                }
                // The container is cleared first so it holds at most one sheet view.
                binding.bottomSheetContainer.removeAllViews();
                if (shownSheet != null) {
                    binding.bottomSheetContainer.addView(shownSheet);
                }
                sheetBehavior.setPeekHeight(0, false);
            }
        }
        AnalyticsLogger.getInstance().logEvent(getContext(), "ACTION_MAP_MARKER_CLICK");
        return true;
    }

    @Override
    public final void onCameraIdle() {
        // Stores the camera so ClipClusterRenderer sees the current zoom at the next clustering.
        if (map != null) {
            cameraPosition = map.getCameraPosition();
        }
        // The map calls this only after onMapReady registered it, so map and clusterManager are
        // set here. Each visible clip is added or removed by whether it lies in the current view,
        // followed by a single recluster.
        if (visibleClips != null) {
            for (Clip clip : visibleClips) {
                LatLng position = clip.getPosition();
                VisibleRegion region = map.getProjection().getVisibleRegion();
                if (Boolean.valueOf(region.latLngBounds.contains(position))) {
                    clusterManager.addItem(clip);
                }
                else {
                    // Clips outside the visible region are removed from the clustering.
                    clusterManager.removeItem(clip);
                }
            }
            clusterManager.cluster();
        }
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        collapseSheet();
    }

    public final void collapseSheet() {
        // Hide the currently shown bottomsheet
        if (sheetBehavior != null && sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Frames every visible clip that has a valid location. An empty list zooms to the user's
     * country instead, and a missing map or list does nothing.
     */
    public final void fitMapToClips() {
        if (map != null && visibleClips != null) {
            if (visibleClips.size() > 0) {
                final LatLngBounds.Builder b = new LatLngBounds.Builder();
                for (Clip clip : visibleClips) {
                    if (MapUtils.hasValidLocation(clip)) {
                        b.include(clip.getLocation());
                    }
                }
                MapUtils.moveCameraToBounds(map, b.build());
            }
            else {
                MapUtils.zoomToUserCountry(map, getContext());
            }
        }
    }

    /**
     * The sheet's play button: the selected clip opens in the player, as a tap on its thumbnail
     * does.
     */
    public final void onBottomSheetAction() {
        // Needs both a selected clip and the sheet; calling run() executes the task on the calling
        // thread.
        if (selectedClip != null && sheet != null) {
            new tasks.MapSheetTask(sheet, selectedClip, 1).run();
        }
    }

    /**
     * Same as moveToCurrentLocation.
     */
    public final void zoomToMyLocation() {
        moveToCurrentLocation();
    }

    /**
     * Move camera to current location if possible.
     * In case there isn't a recent location known, request one.
     */
    public final void moveToCurrentLocation() {
        // Without a known location it starts a fetch. onLocation stores the result and calls this
        // method again, which then takes the camera branch, so one fetch leads to one move.
        if (lastLocation == null) {
            LocationManager.getInstance().fetchLocation(activity, locationCallback, true, true);
        }
        else {
            // Moves to zoom 17 on the last known fix and dismisses the snackbar held by
            // SnackbarHelper. Once lastLocation is set, later calls reuse it without fetching
            // again.
            MapUtils.moveCamera(map, new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), 17.0f);
            final BaseTransientBottomBar s = SnackbarHelper.getInstance().snackbar;
            if (s != null) {
                s.dismiss();
            }
        }
    }

    /**
     * Created with the fragment, but each callback uses map, so it should only be passed to
     * LocationManager after onMapReady.
     */
    public LocationManager.LocationCallback locationCallback = new LocationManager.LocationCallback() {
        @Override
        public void onLocationStart() {
            // Shows the location dot while hiding the map's own my-location button; the
            // zoomToLocationFab is wired in onCreateView instead.
            map.setMyLocationEnabled(true);
            UiSettings settings = map.getUiSettings();
            settings.setMyLocationButtonEnabled(false);
        }

        @Override
        public void onLocationFailed() {
            // If no location arrives, the camera falls back to framing the visible clips.
            fitMapToClips();
        }

        @Override
        public void onLocation(Location location) {
            lastLocation = location;
            moveToCurrentLocation();
        }
    };

    /**
     * Drawing input for createMarkerBitmap: either an icon or text, up to four colours checked
     * against Integer.MIN_VALUE, and sizes in pixels. size is added to the content size, and
     * padding insets the icon.
     */
    public static final class MarkerSpec {
        public Drawable icon;
        public String text;
        public int fillColor;
        public int highlightColor;
        public int secondaryColor;
        public int tertiaryColor;
        public boolean highlighted;
        public float padding;
        public float size;

        /**
         * The parameter order is size then padding, while the assignments run padding then size;
         * callers pass the side dimension first.
         */
        public MarkerSpec(Drawable icon, String text, int fillColor, int highlightColor, int secondaryColor, int tertiaryColor, boolean highlighted, float size, float padding) {
            this.icon = icon;
            this.text = text;
            this.fillColor = fillColor;
            this.highlightColor = highlightColor;
            this.secondaryColor = secondaryColor;
            this.tertiaryColor = tertiaryColor;
            this.highlighted = highlighted;
            this.padding = padding;
            this.size = size;
        }
    }

    /**
     * Custom renderer that breaks clusters into single markers at the top zoom level and replaces
     * marker icons with the fragment's drawn bitmaps.
     */
    public final class ClipClusterRenderer extends DefaultClusterRenderer<Clip> {

        public float minClusterZoom;

        public ClipClusterRenderer(Context context, GoogleMap map, ClusterManager<Clip> clusterManager) {
            super(context, map, clusterManager);
            // Taken as the map's maximum zoom when the renderer is built; at or above that zoom no
            // group is drawn as a cluster.
            this.minClusterZoom = map.getMaxZoomLevel();
        }

        @Override
        public final boolean shouldRenderAsCluster(Cluster<Clip> cluster) {
            boolean shouldRenderAsCluster = super.shouldRenderAsCluster(cluster);
            if (shouldRenderAsCluster) {
                // Overrides the library's decision only in one direction: a cluster can become
                // single markers, but singles never become clusters.
                if (cameraPosition != null && (cameraPosition.zoom >= minClusterZoom)) {
                    shouldRenderAsCluster = false;
                }
            }
            return shouldRenderAsCluster;
        }

        @Override
        public final void onBeforeClusterItemRendered(Clip item, MarkerOptions markerOptions) {
        }

        @Override
        public final void onClusterItemRendered(Clip clip, Marker marker) {
            // The icon is rebuilt on every render so the highlight follows selectedClip. A failure
            // is logged and swallowed, so the marker keeps its current icon and other items still
            // render.
            try {
                final boolean isSelected = clip.equals(selectedClip);
                marker.setIcon(markerIcons.createClipMarkerIcon(clip, isSelected));
            } catch (Exception e) {
                ErrorLogger.log(e, "Failed on MainMap screen while rendering cluster item.");
            }
        }

        @Override
        public final void onBeforeClusterRendered(Cluster<Clip> cluster, MarkerOptions markerOptions) {
            super.onBeforeClusterRendered(cluster, markerOptions);
            // markerIcons.icon is filled only from the first cluster. Every cluster marker below
            // still gets a freshly drawn bitmap.
            if (markerIcons.icon == null) {
                markerIcons.icon = BitmapDescriptorFactory.fromBitmap(markerIcons.createClusterIcon(cluster.getPosition()));
            }
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerIcons.createClusterIcon(cluster.getPosition())));
        }
    }

    /**
     * Empty marker type for sheetListener, which onClusterItemClick hands to the sheet as
     * changeListener.
     */
    public interface MapSheetCallbacks {

    }
}
