/*
 * Turns a layout resource id and an inflated view into the matching ViewDataBinding. layoutIds
 * maps 38 R.layout constants to case indices 1 to 38; getDataBinder looks the id up, checks that
 * the view's tag is exactly "layout/<layout name>_0" for that layout, and constructs the binding
 * class tied to that index. InnerLayoutIdLookup holds the reverse table from tag string to
 * R.layout constant for getLayoutId. Adding a layout means an entry in both tables and a new
 * switch case, or it resolves one way but not the other.
 */
package com.pelleria.daylee;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutTeamBinding;
import app.databinding.ActivitiesBinding;
import app.databinding.CutScreenBinding;
import app.databinding.MoodsBinding;
import app.databinding.ClipDetailBinding;
import app.databinding.FilesBinding;
import app.databinding.DayEntryBinding;
import app.databinding.CloudSignInBinding;
import app.databinding.ViewPagerOverlayBinding;
import app.databinding.FeedbackBinding;
import app.databinding.DownloadBinding;
import app.databinding.QuestionsBinding;
import app.databinding.FilesBinding2;
import app.databinding.ComplaintBinding;
import app.databinding.FixClipBinding;
import app.databinding.GoPremiumBinding;
import app.databinding.MainScreenBinding;
import app.databinding.VideoShareBinding;
import app.databinding.IntroPagerBinding;
import app.databinding.RankBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SignInBinding;
import app.databinding.SplashBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.ProfileBinding;
import app.databinding.SignatureBinding;
import app.databinding.FragmentChooseFileTextBinding;
import app.databinding.DayItemBinding;
import app.databinding.VideoControlsBinding;
import app.databinding.GoPremiumBinding2;
import app.databinding.ClipsSheetBinding;
import app.databinding.MapBinding;
import app.databinding.StatisticsFragmentBinding;
import app.databinding.MovieListBinding;
import app.databinding.DrawerBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.ProfileRankBinding;
import app.databinding.RankOverlayBinding;

/**
 * collectDependencies returns the data binding library's base adapters mapper as this mapper's
 * single dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout constants and values are the case numbers switched on in getDataBinder; the
   * capacity of 38 equals the number of entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Indices run from 1 to 38 without gaps; 0 stays unused because SparseIntArray.get returns 0
    // for a missing key, and getDataBinder reads 0 as not found.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_choose_activity, 2);
    layoutIds.put(R.layout.activity_choose_file, 3);
    layoutIds.put(R.layout.activity_choose_mood, 4);
    layoutIds.put(R.layout.activity_clip_play, 5);
    layoutIds.put(R.layout.activity_clip_room_1, 6);
    layoutIds.put(R.layout.activity_clip_room_2, 7);
    layoutIds.put(R.layout.activity_cloud, 8);
    layoutIds.put(R.layout.activity_conflict, 9);
    layoutIds.put(R.layout.activity_crash, 10);
    layoutIds.put(R.layout.activity_download, 11);
    layoutIds.put(R.layout.activity_faq, 12);
    layoutIds.put(R.layout.activity_firewall, 13);
    layoutIds.put(R.layout.activity_fix_clip, 14);
    layoutIds.put(R.layout.activity_go_premium, 15);
    layoutIds.put(R.layout.activity_main, 16);
    layoutIds.put(R.layout.activity_movie_play, 17);
    layoutIds.put(R.layout.activity_onboarding, 18);
    layoutIds.put(R.layout.activity_rank, 19);
    layoutIds.put(R.layout.activity_settings, 20);
    layoutIds.put(R.layout.activity_sign_in, 21);
    layoutIds.put(R.layout.activity_splash, 22);
    layoutIds.put(R.layout.activity_sync_upload, 23);
    layoutIds.put(R.layout.activity_user_profile, 24);
    layoutIds.put(R.layout.fragment_choose_file, 25);
    layoutIds.put(R.layout.fragment_choose_file_draw, 26);
    layoutIds.put(R.layout.fragment_choose_file_text, 27);
    layoutIds.put(R.layout.fragment_clip_conflict, 28);
    layoutIds.put(R.layout.fragment_clip_room_1_file, 29);
    layoutIds.put(R.layout.fragment_go_premium_feature, 30);
    layoutIds.put(R.layout.fragment_main_clips, 31);
    layoutIds.put(R.layout.fragment_main_map, 32);
    layoutIds.put(R.layout.fragment_main_moods, 33);
    layoutIds.put(R.layout.fragment_main_movies, 34);
    layoutIds.put(R.layout.layout_navigation_drawer_body_main, 35);
    layoutIds.put(R.layout.layout_navigation_drawer_footer_main, 36);
    layoutIds.put(R.layout.layout_navigation_drawer_header_main, 37);
    // Last entry; a new layout would take index 39 here and need a matching switch case.
    layoutIds.put(R.layout.layout_rank, 38);
  }

  /**
   * Returns null for a layout not in the table, throws RuntimeException when the view has no tag,
   * and throws IllegalArgumentException when the tag names a different layout or suffix than the
   * id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.activity_main gives 16, while an id not listed here gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 skips the tag check entirely and falls through to return null, so an unlisted
    // layout never needs a tagged view.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // A view with no tag fails here before the switch, even though its id was found.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one tag and builds one binding class; the class name often does not
      // follow the layout name, so trace a layout by its case, not by guessing the class.
      switch(localizedLayoutId) {
        // Example: a view tagged "layout/activity_about_0" gets an AboutTeamBinding, while the tag
        // "layout/activity_about_1" falls to the throw below.
        case  1: {
          if("layout/activity_about_0".equals(tag)) {
            return new AboutTeamBinding(component, view);
          }
          // The message carries the received tag, so a view inflated from another layout shows
          // which tag it had.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_choose_activity_0".equals(tag)) {
            return new ActivitiesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_activity is invalid. Received: " + tag);
        }
        // activity_choose_file pairs with CutScreenBinding, while fragment_choose_file at index 25
        // pairs with FilesBinding2.
        case  3: {
          if("layout/activity_choose_file_0".equals(tag)) {
            return new CutScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_file is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_choose_mood_0".equals(tag)) {
            return new MoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_mood is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_clip_play_0".equals(tag)) {
            return new ClipDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_play is invalid. Received: " + tag);
        }
        // activity_clip_room_1 yields FilesBinding and activity_clip_room_2 yields
        // DayEntryBinding; adjacent indices, differently named classes.
        case  6: {
          if("layout/activity_clip_room_1_0".equals(tag)) {
            return new FilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_room_1 is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_clip_room_2_0".equals(tag)) {
            return new DayEntryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clip_room_2 is invalid. Received: " + tag);
        }
        // activity_cloud pairs with CloudSignInBinding, and activity_crash at index 10 with
        // FeedbackBinding.
        case  8: {
          if("layout/activity_cloud_0".equals(tag)) {
            return new CloudSignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_conflict_0".equals(tag)) {
            return new ViewPagerOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conflict is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_crash_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crash is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_download_0".equals(tag)) {
            return new DownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/activity_faq_0".equals(tag)) {
            return new QuestionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
        }
        // activity_firewall pairs with ComplaintBinding.
        case  13: {
          if("layout/activity_firewall_0".equals(tag)) {
            return new ComplaintBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_firewall is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/activity_fix_clip_0".equals(tag)) {
            return new FixClipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fix_clip is invalid. Received: " + tag);
        }
        // Index 15 builds GoPremiumBinding and index 30 builds GoPremiumBinding2; keep the two
        // apart when editing either case.
        case  15: {
          if("layout/activity_go_premium_0".equals(tag)) {
            return new GoPremiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go_premium is invalid. Received: " + tag);
        }
        // A view from activity_main tagged "layout/activity_main_0" reaches this case through
        // layoutIds value 16 and gets a MainScreenBinding.
        case  16: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/activity_movie_play_0".equals(tag)) {
            return new VideoShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_play is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/activity_onboarding_0".equals(tag)) {
            return new IntroPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/activity_rank_0".equals(tag)) {
            return new RankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/activity_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_sync_upload pairs with ProgressDialogBinding.
        case  23: {
          if("layout/activity_sync_upload_0".equals(tag)) {
            return new ProgressDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sync_upload is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/activity_user_profile_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/fragment_choose_file_0".equals(tag)) {
            return new FilesBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_file is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_choose_file_draw_0".equals(tag)) {
            return new SignatureBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_file_draw is invalid. Received: " + tag);
        }
        // Here the binding class does follow the layout name, FragmentChooseFileTextBinding for
        // fragment_choose_file_text.
        case  27: {
          if("layout/fragment_choose_file_text_0".equals(tag)) {
            return new FragmentChooseFileTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_file_text is invalid. Received: " + tag);
        }
        // fragment_clip_conflict pairs with DayItemBinding, and activity_conflict at index 9 with
        // ViewPagerOverlayBinding.
        case  28: {
          if("layout/fragment_clip_conflict_0".equals(tag)) {
            return new DayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clip_conflict is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/fragment_clip_room_1_file_0".equals(tag)) {
            return new VideoControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clip_room_1_file is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/fragment_go_premium_feature_0".equals(tag)) {
            return new GoPremiumBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_go_premium_feature is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/fragment_main_clips_0".equals(tag)) {
            return new ClipsSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_clips is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/fragment_main_map_0".equals(tag)) {
            return new MapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_map is invalid. Received: " + tag);
        }
        // fragment_main_moods pairs with StatisticsFragmentBinding, not MoodsBinding, which
        // belongs to activity_choose_mood at index 4.
        case  33: {
          if("layout/fragment_main_moods_0".equals(tag)) {
            return new StatisticsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_moods is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/fragment_main_movies_0".equals(tag)) {
            return new MovieListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_movies is invalid. Received: " + tag);
        }
        // The three navigation drawer layouts, body, footer and header, sit at indices 35 to 37
        // and build DrawerBinding, BottomSheetBinding and ProfileRankBinding in that order.
        case  35: {
          if("layout/layout_navigation_drawer_body_main_0".equals(tag)) {
            return new DrawerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_drawer_body_main is invalid. Received: " + tag);
        }
        case  36: {
          if("layout/layout_navigation_drawer_footer_main_0".equals(tag)) {
            return new BottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_drawer_footer_main is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/layout_navigation_drawer_header_main_0".equals(tag)) {
            return new ProfileRankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigation_drawer_header_main is invalid. Received: " + tag);
        }
        // Last case; like the others, its error names the layout so a wrong tag can be traced to
        // its layout file.
        case  38: {
          if("layout/layout_rank_0".equals(tag)) {
            return new RankOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since every listed id either returns a binding
    // or throws in its case.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list and a new mapper on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class shares the simple name DataBinderMapperImpl with the
    // library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * For a layout bound from several root views, the first view's tag is checked the same way, but
   * nothing here builds a binding, so the result is null whenever no exception is thrown.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the other views are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Listed and unlisted ids both end here once the tag check passes.
    return null;
  }

  /**
   * Looks a "layout/<name>_0" tag up in the same table of layouts; 0 when the tag is not one of
   * this app's.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/layout_rank_0" gives R.layout.layout_rank, while "layout/layout_rank_1" is
    // absent and gives 0; the Integer is unboxed only after the null check.
    Integer id = InnerLayoutIdLookup.sKeys.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * The layouts declare no variables, so the only id is 0, "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Kept in a nested class so the tag table is built only when getLayoutId first touches it,
   * independently of layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder accepts and values the R.layout constants, so a
     * tag found here also resolves through layoutIds to its case index.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same text its switch case
      // compares the tag against.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_choose_activity_0", R.layout.activity_choose_activity);
      sKeys.put("layout/activity_choose_file_0", R.layout.activity_choose_file);
      sKeys.put("layout/activity_choose_mood_0", R.layout.activity_choose_mood);
      sKeys.put("layout/activity_clip_play_0", R.layout.activity_clip_play);
      sKeys.put("layout/activity_clip_room_1_0", R.layout.activity_clip_room_1);
      sKeys.put("layout/activity_clip_room_2_0", R.layout.activity_clip_room_2);
      sKeys.put("layout/activity_cloud_0", R.layout.activity_cloud);
      sKeys.put("layout/activity_conflict_0", R.layout.activity_conflict);
      sKeys.put("layout/activity_crash_0", R.layout.activity_crash);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_firewall_0", R.layout.activity_firewall);
      sKeys.put("layout/activity_fix_clip_0", R.layout.activity_fix_clip);
      sKeys.put("layout/activity_go_premium_0", R.layout.activity_go_premium);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movie_play_0", R.layout.activity_movie_play);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sync_upload_0", R.layout.activity_sync_upload);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/fragment_choose_file_0", R.layout.fragment_choose_file);
      sKeys.put("layout/fragment_choose_file_draw_0", R.layout.fragment_choose_file_draw);
      sKeys.put("layout/fragment_choose_file_text_0", R.layout.fragment_choose_file_text);
      sKeys.put("layout/fragment_clip_conflict_0", R.layout.fragment_clip_conflict);
      sKeys.put("layout/fragment_clip_room_1_file_0", R.layout.fragment_clip_room_1_file);
      sKeys.put("layout/fragment_go_premium_feature_0", R.layout.fragment_go_premium_feature);
      sKeys.put("layout/fragment_main_clips_0", R.layout.fragment_main_clips);
      sKeys.put("layout/fragment_main_map_0", R.layout.fragment_main_map);
      sKeys.put("layout/fragment_main_moods_0", R.layout.fragment_main_moods);
      sKeys.put("layout/fragment_main_movies_0", R.layout.fragment_main_movies);
      sKeys.put("layout/layout_navigation_drawer_body_main_0", R.layout.layout_navigation_drawer_body_main);
      sKeys.put("layout/layout_navigation_drawer_footer_main_0", R.layout.layout_navigation_drawer_footer_main);
      sKeys.put("layout/layout_navigation_drawer_header_main_0", R.layout.layout_navigation_drawer_header_main);
      // Ends the 38 entries; keep this list in step with layoutIds and the switch in
      // getDataBinder.
      sKeys.put("layout/layout_rank_0", R.layout.layout_rank);
    }
  }
}
