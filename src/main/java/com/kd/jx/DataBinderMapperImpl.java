/*
 * Resolves Android layout resource IDs and tag strings to the data binding classes for this
 * package's 94 layouts. getDataBinder turns a layout resource ID into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP, insists that the root view carries a tag, and hands off to
 * one of two switch methods chosen by blocks of 50. The matching case compares the exact tag
 * string before constructing the BindingImpl for that layout. getLayoutId runs the other way, from
 * tag string to resource ID, through InnerLayoutIdLookup. Every table is static and filled once in
 * a static initializer, and no other code in this class writes to them afterwards.
 */
package com.kd.jx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kd.jx.databinding.ActivityAboutBindingImpl;
import com.kd.jx.databinding.ActivityArticleBindingImpl;
import com.kd.jx.databinding.ActivityBrowserBindingImpl;
import com.kd.jx.databinding.ActivityCoinShopBindingImpl;
import com.kd.jx.databinding.ActivityLoginBindingImpl;
import com.kd.jx.databinding.ActivityMainBindingImpl;
import com.kd.jx.databinding.ActivityMovieBindingImpl;
import com.kd.jx.databinding.ActivityMovieDetailsBindingImpl;
import com.kd.jx.databinding.ActivityMovieExhibitBindingImpl;
import com.kd.jx.databinding.ActivityMovieFilmCriticsBindingImpl;
import com.kd.jx.databinding.ActivityMoviePlayBindingImpl;
import com.kd.jx.databinding.ActivityMovieReviewDetailsBindingImpl;
import com.kd.jx.databinding.ActivityMusicBindingImpl;
import com.kd.jx.databinding.ActivityMusicCommentBindingImpl;
import com.kd.jx.databinding.ActivityMusicPlayBindingImpl;
import com.kd.jx.databinding.ActivityParsingBindingImpl;
import com.kd.jx.databinding.ActivityRecyclerBindingImpl;
import com.kd.jx.databinding.ActivityResourceBindingImpl;
import com.kd.jx.databinding.ActivitySearchBindingImpl;
import com.kd.jx.databinding.ActivitySetBindingImpl;
import com.kd.jx.databinding.ActivityTabLayoutBindingImpl;
import com.kd.jx.databinding.ActivityUserBindingImpl;
import com.kd.jx.databinding.ActivityUserHomeBindingImpl;
import com.kd.jx.databinding.ActivityVideoPlayBindingImpl;
import com.kd.jx.databinding.ActivityVipBindingImpl;
import com.kd.jx.databinding.ActivityWallpaperBindingImpl;
import com.kd.jx.databinding.ActivityWallpaperSearchBindingImpl;
import com.kd.jx.databinding.ActivityZhihuDetailsBindingImpl;
import com.kd.jx.databinding.DialogArticleBindingImpl;
import com.kd.jx.databinding.DialogCommentBindingImpl;
import com.kd.jx.databinding.DialogDanmakuBindingImpl;
import com.kd.jx.databinding.DialogDlnaDeviceBindingImpl;
import com.kd.jx.databinding.DialogMoviePlayDetailBindingImpl;
import com.kd.jx.databinding.DialogMoviePlayUnfoldBindingImpl;
import com.kd.jx.databinding.DialogMusicBindingImpl;
import com.kd.jx.databinding.DialogParsingBindingImpl;
import com.kd.jx.databinding.DialogResourceBindingImpl;
import com.kd.jx.databinding.DialogSetBindingImpl;
import com.kd.jx.databinding.DialogUpdateBindingImpl;
import com.kd.jx.databinding.DkplayerActivityBottomLandBindingImpl;
import com.kd.jx.databinding.DkplayerLayoutPlaySetBindingImpl;
import com.kd.jx.databinding.DkplayerLayoutStandardControllerBindingImpl;
import com.kd.jx.databinding.FragmentHomeBindingImpl;
import com.kd.jx.databinding.FragmentMovieCategoriesBindingImpl;
import com.kd.jx.databinding.FragmentMovieClassifyBindingImpl;
import com.kd.jx.databinding.FragmentMovieCommentBindingImpl;
import com.kd.jx.databinding.FragmentMovieHomeBindingImpl;
import com.kd.jx.databinding.FragmentMoviePlayCommentBindingImpl;
import com.kd.jx.databinding.FragmentMoviePlayDetailBindingImpl;
import com.kd.jx.databinding.FragmentMoviePlayFilmBindingImpl;
import com.kd.jx.databinding.FragmentMovieRecommendBindingImpl;
import com.kd.jx.databinding.FragmentMusicPlayBindingImpl;
import com.kd.jx.databinding.FragmentMyBindingImpl;
import com.kd.jx.databinding.ItemAboutBindingImpl;
import com.kd.jx.databinding.ItemArticleBindingImpl;
import com.kd.jx.databinding.ItemArticleFavoritesBindingImpl;
import com.kd.jx.databinding.ItemBannerBindingImpl;
import com.kd.jx.databinding.ItemClingDeviceBindingImpl;
import com.kd.jx.databinding.ItemCommentsBindingImpl;
import com.kd.jx.databinding.ItemDonationBindingImpl;
import com.kd.jx.databinding.ItemDslTabLayoutBindingImpl;
import com.kd.jx.databinding.ItemExhibitContentBindingImpl;
import com.kd.jx.databinding.ItemFilmCriticsBindingImpl;
import com.kd.jx.databinding.ItemLabelTextBindingImpl;
import com.kd.jx.databinding.ItemLiveBindingImpl;
import com.kd.jx.databinding.ItemMoneyBindingImpl;
import com.kd.jx.databinding.ItemMoneySortBindingImpl;
import com.kd.jx.databinding.ItemMovieCategoriesBindingImpl;
import com.kd.jx.databinding.ItemMovieClassifyBindingImpl;
import com.kd.jx.databinding.ItemMovieCommentsBindingImpl;
import com.kd.jx.databinding.ItemMovieRecommendCenterBindingImpl;
import com.kd.jx.databinding.ItemMovieRecommendTopBindingImpl;
import com.kd.jx.databinding.ItemMovieRecommendTopItemBindingImpl;
import com.kd.jx.databinding.ItemMusicBindingImpl;
import com.kd.jx.databinding.ItemMusicLyricBindingImpl;
import com.kd.jx.databinding.ItemParsingBindingImpl;
import com.kd.jx.databinding.ItemResourceListBindingImpl;
import com.kd.jx.databinding.ItemReviewBindingImpl;
import com.kd.jx.databinding.ItemSearchHotBindingImpl;
import com.kd.jx.databinding.ItemShopBindingImpl;
import com.kd.jx.databinding.ItemText1BindingImpl;
import com.kd.jx.databinding.ItemText2BindingImpl;
import com.kd.jx.databinding.ItemText4BindingImpl;
import com.kd.jx.databinding.ItemText6BindingImpl;
import com.kd.jx.databinding.ItemTextBindingImpl;
import com.kd.jx.databinding.ItemThinkBindingImpl;
import com.kd.jx.databinding.ItemUserHomeCommentsBindingImpl;
import com.kd.jx.databinding.ItemWallpaperBindingImpl;
import com.kd.jx.databinding.ItemXpcBindingImpl;
import com.kd.jx.databinding.ItemZhihuBindingImpl;
import com.kd.jx.databinding.ItemZhihuDetailsBindingImpl;
import com.kd.jx.databinding.ItemZhihuDetailsContentBindingImpl;
import com.kd.jx.databinding.ViewHeadBindingImpl;
import com.kd.jx.databinding.ViewRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper lookups for the layouts of com.kd.jx. A lookup that finds
 * nothing returns null or 0 rather than throwing. The exceptions come only from a known layout
 * whose view has no tag or a tag that names another layout. Adding a layout means touching four
 * places that must agree: a LAYOUT_ constant, the INTERNAL_LAYOUT_ID_LOOKUP initializer, a case in
 * the right switch method, and an InnerLayoutIdLookup entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 94 with no gaps. Zero is left unused because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not one of these
   * layouts". A new layout should take the next free number, 95, which (95 - 1) / 50 = 1 sends to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYARTICLE = 2;

  private static final int LAYOUT_ACTIVITYBROWSER = 3;

  private static final int LAYOUT_ACTIVITYCOINSHOP = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMOVIE = 7;

  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 8;

  private static final int LAYOUT_ACTIVITYMOVIEEXHIBIT = 9;

  private static final int LAYOUT_ACTIVITYMOVIEFILMCRITICS = 10;

  private static final int LAYOUT_ACTIVITYMOVIEPLAY = 11;

  private static final int LAYOUT_ACTIVITYMOVIEREVIEWDETAILS = 12;

  private static final int LAYOUT_ACTIVITYMUSIC = 13;

  private static final int LAYOUT_ACTIVITYMUSICCOMMENT = 14;

  private static final int LAYOUT_ACTIVITYMUSICPLAY = 15;

  private static final int LAYOUT_ACTIVITYPARSING = 16;

  private static final int LAYOUT_ACTIVITYRECYCLER = 17;

  private static final int LAYOUT_ACTIVITYRESOURCE = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSET = 20;

  private static final int LAYOUT_ACTIVITYTABLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYUSER = 22;

  private static final int LAYOUT_ACTIVITYUSERHOME = 23;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 24;

  private static final int LAYOUT_ACTIVITYVIP = 25;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 26;

  private static final int LAYOUT_ACTIVITYWALLPAPERSEARCH = 27;

  private static final int LAYOUT_ACTIVITYZHIHUDETAILS = 28;

  /**
   * Dialog layouts take 29 to 39. All of them are below 51, so their cases sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGARTICLE = 29;

  private static final int LAYOUT_DIALOGCOMMENT = 30;

  private static final int LAYOUT_DIALOGDANMAKU = 31;

  private static final int LAYOUT_DIALOGDLNADEVICE = 32;

  private static final int LAYOUT_DIALOGMOVIEPLAYDETAIL = 33;

  private static final int LAYOUT_DIALOGMOVIEPLAYUNFOLD = 34;

  private static final int LAYOUT_DIALOGMUSIC = 35;

  private static final int LAYOUT_DIALOGPARSING = 36;

  private static final int LAYOUT_DIALOGRESOURCE = 37;

  private static final int LAYOUT_DIALOGSET = 38;

  private static final int LAYOUT_DIALOGUPDATE = 39;

  /**
   * These three layouts, 40 to 42, come from this package's own R.layout like every other entry
   * and are bound the same way, through cases in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DKPLAYERACTIVITYBOTTOMLAND = 40;

  private static final int LAYOUT_DKPLAYERLAYOUTPLAYSET = 41;

  private static final int LAYOUT_DKPLAYERLAYOUTSTANDARDCONTROLLER = 42;

  /**
   * Fragment layouts take 43 to 53 and straddle the block boundary. Numbers 43 to 50 are handled
   * in internalGetViewDataBinding0, and 51 to 53 in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTHOME = 43;

  private static final int LAYOUT_FRAGMENTMOVIECATEGORIES = 44;

  private static final int LAYOUT_FRAGMENTMOVIECLASSIFY = 45;

  private static final int LAYOUT_FRAGMENTMOVIECOMMENT = 46;

  private static final int LAYOUT_FRAGMENTMOVIEHOME = 47;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYCOMMENT = 48;

  private static final int LAYOUT_FRAGMENTMOVIEPLAYDETAIL = 49;

  /**
   * 50 is the highest number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   * Without the minus one, 50 / 50 would be 1 and this layout would be routed to a switch that has
   * no case for it.
   */
  private static final int LAYOUT_FRAGMENTMOVIEPLAYFILM = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1. This constant and every later one up to 94 must
   * have its case in internalGetViewDataBinding1, not internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTMOVIERECOMMEND = 51;

  private static final int LAYOUT_FRAGMENTMUSICPLAY = 52;

  private static final int LAYOUT_FRAGMENTMY = 53;

  /**
   * Item layouts take 54 to 92, all in the second block. The list is long, so renumbering any
   * constant here without also changing the switch cases would make lookups land on the wrong
   * binding class.
   */
  private static final int LAYOUT_ITEMABOUT = 54;

  private static final int LAYOUT_ITEMARTICLE = 55;

  private static final int LAYOUT_ITEMARTICLEFAVORITES = 56;

  private static final int LAYOUT_ITEMBANNER = 57;

  private static final int LAYOUT_ITEMCLINGDEVICE = 58;

  private static final int LAYOUT_ITEMCOMMENTS = 59;

  private static final int LAYOUT_ITEMDONATION = 60;

  private static final int LAYOUT_ITEMDSLTABLAYOUT = 61;

  private static final int LAYOUT_ITEMEXHIBITCONTENT = 62;

  private static final int LAYOUT_ITEMFILMCRITICS = 63;

  private static final int LAYOUT_ITEMLABELTEXT = 64;

  private static final int LAYOUT_ITEMLIVE = 65;

  private static final int LAYOUT_ITEMMONEY = 66;

  private static final int LAYOUT_ITEMMONEYSORT = 67;

  private static final int LAYOUT_ITEMMOVIECATEGORIES = 68;

  private static final int LAYOUT_ITEMMOVIECLASSIFY = 69;

  private static final int LAYOUT_ITEMMOVIECOMMENTS = 70;

  private static final int LAYOUT_ITEMMOVIERECOMMENDCENTER = 71;

  private static final int LAYOUT_ITEMMOVIERECOMMENDTOP = 72;

  private static final int LAYOUT_ITEMMOVIERECOMMENDTOPITEM = 73;

  private static final int LAYOUT_ITEMMUSIC = 74;

  private static final int LAYOUT_ITEMMUSICLYRIC = 75;

  private static final int LAYOUT_ITEMPARSING = 76;

  private static final int LAYOUT_ITEMRESOURCELIST = 77;

  private static final int LAYOUT_ITEMREVIEW = 78;

  private static final int LAYOUT_ITEMSEARCHHOT = 79;

  private static final int LAYOUT_ITEMSHOP = 80;

  /**
   * LAYOUT_ITEMTEXT (81) and the numbered item_text variants that follow are separate layouts with
   * separate tags. None of them shares a case or a binding class with another.
   */
  private static final int LAYOUT_ITEMTEXT = 81;

  private static final int LAYOUT_ITEMTEXT1 = 82;

  private static final int LAYOUT_ITEMTEXT2 = 83;

  private static final int LAYOUT_ITEMTEXT4 = 84;

  private static final int LAYOUT_ITEMTEXT6 = 85;

  private static final int LAYOUT_ITEMTHINK = 86;

  private static final int LAYOUT_ITEMUSERHOMECOMMENTS = 87;

  private static final int LAYOUT_ITEMWALLPAPER = 88;

  private static final int LAYOUT_ITEMXPC = 89;

  private static final int LAYOUT_ITEMZHIHU = 90;

  private static final int LAYOUT_ITEMZHIHUDETAILS = 91;

  private static final int LAYOUT_ITEMZHIHUDETAILSCONTENT = 92;

  private static final int LAYOUT_VIEWHEAD = 93;

  /**
   * 94 is the highest internal number. Both lookup tables are created with an initial capacity of
   * 94, the count of entries each receives.
   */
  private static final int LAYOUT_VIEWRECYCLER = 94;

  /**
   * Keys are R.layout resource IDs and values are the 1-based internal numbers above.
   * SparseIntArray stores int keys without boxing them into Integer objects, and any key that was
   * never put yields 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. The
    // unqualified R resolves to com.kd.jx.R, the same class named in full in InnerLayoutIdLookup.
    // If two lines used the same R.layout field, the later put would silently replace the earlier
    // mapping. So each line needs a distinct resource and a distinct constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_shop, LAYOUT_ACTIVITYCOINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie, LAYOUT_ACTIVITYMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, LAYOUT_ACTIVITYMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_exhibit, LAYOUT_ACTIVITYMOVIEEXHIBIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_film_critics, LAYOUT_ACTIVITYMOVIEFILMCRITICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_play, LAYOUT_ACTIVITYMOVIEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_review_details, LAYOUT_ACTIVITYMOVIEREVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_comment, LAYOUT_ACTIVITYMUSICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_play, LAYOUT_ACTIVITYMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parsing, LAYOUT_ACTIVITYPARSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recycler, LAYOUT_ACTIVITYRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource, LAYOUT_ACTIVITYRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_layout, LAYOUT_ACTIVITYTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_search, LAYOUT_ACTIVITYWALLPAPERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zhihu_details, LAYOUT_ACTIVITYZHIHUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_article, LAYOUT_DIALOGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_danmaku, LAYOUT_DIALOGDANMAKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dlna_device, LAYOUT_DIALOGDLNADEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_play_detail, LAYOUT_DIALOGMOVIEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_movie_play_unfold, LAYOUT_DIALOGMOVIEPLAYUNFOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music, LAYOUT_DIALOGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parsing, LAYOUT_DIALOGPARSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_resource, LAYOUT_DIALOGRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set, LAYOUT_DIALOGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    // The three player-related layouts are registered like every other entry here. Their resource
    // IDs map to 40, 41 and 42, which keeps them in the first switch block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dkplayer_activity_bottom_land, LAYOUT_DKPLAYERACTIVITYBOTTOMLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dkplayer_layout_play_set, LAYOUT_DKPLAYERLAYOUTPLAYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dkplayer_layout_standard_controller, LAYOUT_DKPLAYERLAYOUTSTANDARDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_categories, LAYOUT_FRAGMENTMOVIECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_classify, LAYOUT_FRAGMENTMOVIECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_comment, LAYOUT_FRAGMENTMOVIECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_home, LAYOUT_FRAGMENTMOVIEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_play_comment, LAYOUT_FRAGMENTMOVIEPLAYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_play_detail, LAYOUT_FRAGMENTMOVIEPLAYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_play_film, LAYOUT_FRAGMENTMOVIEPLAYFILM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_recommend, LAYOUT_FRAGMENTMOVIERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_play, LAYOUT_FRAGMENTMUSICPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    // From here on, every entry maps to 54 or more and is served by internalGetViewDataBinding1.
    // Only the table order changes block membership, through the number assigned, not through
    // position in this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_favorites, LAYOUT_ITEMARTICLEFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cling_device, LAYOUT_ITEMCLINGDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comments, LAYOUT_ITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_donation, LAYOUT_ITEMDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dsl_tab_layout, LAYOUT_ITEMDSLTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibit_content, LAYOUT_ITEMEXHIBITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_film_critics, LAYOUT_ITEMFILMCRITICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_text, LAYOUT_ITEMLABELTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money, LAYOUT_ITEMMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_sort, LAYOUT_ITEMMONEYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_categories, LAYOUT_ITEMMOVIECATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_classify, LAYOUT_ITEMMOVIECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_comments, LAYOUT_ITEMMOVIECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_recommend_center, LAYOUT_ITEMMOVIERECOMMENDCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_recommend_top, LAYOUT_ITEMMOVIERECOMMENDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_recommend_top_item, LAYOUT_ITEMMOVIERECOMMENDTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_lyric, LAYOUT_ITEMMUSICLYRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parsing, LAYOUT_ITEMPARSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resource_list, LAYOUT_ITEMRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text1, LAYOUT_ITEMTEXT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text2, LAYOUT_ITEMTEXT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text4, LAYOUT_ITEMTEXT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text6, LAYOUT_ITEMTEXT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_think, LAYOUT_ITEMTHINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_home_comments, LAYOUT_ITEMUSERHOMECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xpc, LAYOUT_ITEMXPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhihu, LAYOUT_ITEMZHIHU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhihu_details, LAYOUT_ITEMZHIHUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhihu_details_content, LAYOUT_ITEMZHIHUDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_head, LAYOUT_VIEWHEAD);
    // The last put gives view_recycler 94, completing the 94 entries that the SparseIntArray was
    // sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_recycler, LAYOUT_VIEWRECYCLER);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. Each case accepts only the single tag string
   * for its layout and throws IllegalArgumentException for any other tag. A number outside 1 to 50
   * matches no case and falls through to the null at the end. The component and view pass
   * unchanged to the binding constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal number rather than the resource ID. getDataBinder only calls this
    // method after (internalId - 1) / 50 came out as 0, which means internalId is between 1 and
    // 50.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so a null tag would give false instead of a
        // NullPointerException, though getDataBinder has already rejected null. For example, a
        // view tagged "layout/activity_about_0" yields an ActivityAboutBindingImpl. A view tagged
        // "layout/activity_article_0" that arrives here throws, because the tag must name the same
        // layout as the resource ID.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message ends with the received tag, so a mismatch such as "Received:
        // layout/activity_main_0" shows what the view was actually tagged with next to the layout
        // that was expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARTICLE: {
        if ("layout/activity_article_0".equals(tag)) {
          return new ActivityArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSER: {
        if ("layout/activity_browser_0".equals(tag)) {
          return new ActivityBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINSHOP: {
        if ("layout/activity_coin_shop_0".equals(tag)) {
          return new ActivityCoinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIE: {
        if ("layout/activity_movie_0".equals(tag)) {
          return new ActivityMovieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie is invalid. Received: " + tag);
      }
      // Tags are compared in full. "layout/activity_movie_0" belongs to the case above and does
      // not match here, even though activity_movie is the start of activity_movie_details.
      case  LAYOUT_ACTIVITYMOVIEDETAILS: {
        if ("layout/activity_movie_details_0".equals(tag)) {
          return new ActivityMovieDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEEXHIBIT: {
        if ("layout/activity_movie_exhibit_0".equals(tag)) {
          return new ActivityMovieExhibitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_exhibit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEFILMCRITICS: {
        if ("layout/activity_movie_film_critics_0".equals(tag)) {
          return new ActivityMovieFilmCriticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_film_critics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEPLAY: {
        if ("layout/activity_movie_play_0".equals(tag)) {
          return new ActivityMoviePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVIEREVIEWDETAILS: {
        if ("layout/activity_movie_review_details_0".equals(tag)) {
          return new ActivityMovieReviewDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_movie_review_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSIC: {
        if ("layout/activity_music_0".equals(tag)) {
          return new ActivityMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICCOMMENT: {
        if ("layout/activity_music_comment_0".equals(tag)) {
          return new ActivityMusicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMUSICPLAY: {
        if ("layout/activity_music_play_0".equals(tag)) {
          return new ActivityMusicPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARSING: {
        if ("layout/activity_parsing_0".equals(tag)) {
          return new ActivityParsingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parsing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLER: {
        if ("layout/activity_recycler_0".equals(tag)) {
          return new ActivityRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESOURCE: {
        if ("layout/activity_resource_0".equals(tag)) {
          return new ActivityResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSET: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTABLAYOUT: {
        if ("layout/activity_tab_layout_0".equals(tag)) {
          return new ActivityTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSER: {
        if ("layout/activity_user_0".equals(tag)) {
          return new ActivityUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAY: {
        if ("layout/activity_video_play_0".equals(tag)) {
          return new ActivityVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERSEARCH: {
        if ("layout/activity_wallpaper_search_0".equals(tag)) {
          return new ActivityWallpaperSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHIHUDETAILS: {
        if ("layout/activity_zhihu_details_0".equals(tag)) {
          return new ActivityZhihuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zhihu_details is invalid. Received: " + tag);
      }
      // First dialog case, internal number 29. The pattern of an exact tag check followed by
      // construction is the same as for the activity cases before it.
      case  LAYOUT_DIALOGARTICLE: {
        if ("layout/dialog_article_0".equals(tag)) {
          return new DialogArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDANMAKU: {
        if ("layout/dialog_danmaku_0".equals(tag)) {
          return new DialogDanmakuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_danmaku is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDLNADEVICE: {
        if ("layout/dialog_dlna_device_0".equals(tag)) {
          return new DialogDlnaDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dlna_device is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOVIEPLAYDETAIL: {
        if ("layout/dialog_movie_play_detail_0".equals(tag)) {
          return new DialogMoviePlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_movie_play_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMOVIEPLAYUNFOLD: {
        if ("layout/dialog_movie_play_unfold_0".equals(tag)) {
          return new DialogMoviePlayUnfoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_movie_play_unfold is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMUSIC: {
        if ("layout/dialog_music_0".equals(tag)) {
          return new DialogMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPARSING: {
        if ("layout/dialog_parsing_0".equals(tag)) {
          return new DialogParsingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_parsing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESOURCE: {
        if ("layout/dialog_resource_0".equals(tag)) {
          return new DialogResourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resource is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSET: {
        if ("layout/dialog_set_0".equals(tag)) {
          return new DialogSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // These player layouts follow the same tag rule. For example,
      // "layout/dkplayer_layout_play_set_0" is accepted only in the case for 41, not here at 40.
      case  LAYOUT_DKPLAYERACTIVITYBOTTOMLAND: {
        if ("layout/dkplayer_activity_bottom_land_0".equals(tag)) {
          return new DkplayerActivityBottomLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dkplayer_activity_bottom_land is invalid. Received: " + tag);
      }
      case  LAYOUT_DKPLAYERLAYOUTPLAYSET: {
        if ("layout/dkplayer_layout_play_set_0".equals(tag)) {
          return new DkplayerLayoutPlaySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dkplayer_layout_play_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DKPLAYERLAYOUTSTANDARDCONTROLLER: {
        if ("layout/dkplayer_layout_standard_controller_0".equals(tag)) {
          return new DkplayerLayoutStandardControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dkplayer_layout_standard_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIECATEGORIES: {
        if ("layout/fragment_movie_categories_0".equals(tag)) {
          return new FragmentMovieCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIECLASSIFY: {
        if ("layout/fragment_movie_classify_0".equals(tag)) {
          return new FragmentMovieClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIECOMMENT: {
        if ("layout/fragment_movie_comment_0".equals(tag)) {
          return new FragmentMovieCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIEHOME: {
        if ("layout/fragment_movie_home_0".equals(tag)) {
          return new FragmentMovieHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIEPLAYCOMMENT: {
        if ("layout/fragment_movie_play_comment_0".equals(tag)) {
          return new FragmentMoviePlayCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_play_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIEPLAYDETAIL: {
        if ("layout/fragment_movie_play_detail_0".equals(tag)) {
          return new FragmentMoviePlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_play_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIEPLAYFILM: {
        if ("layout/fragment_movie_play_film_0".equals(tag)) {
          return new FragmentMoviePlayFilmBindingImpl(component, view);
        }
        // Last case of the first block, internal number 50. The next constant, 51, is handled only
        // by internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for fragment_movie_play_film is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example 51 if this method were
    // called directly. Every matching case either returns a binding or throws, so none reaches
    // this line.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 94, with the same exact-tag rule and
   * IllegalArgumentException as internalGetViewDataBinding0. A number with no case here, such as
   * 50 or 95, returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block. getDataBinder arrives here with internalId 51 after
      // computing (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTMOVIERECOMMEND: {
        if ("layout/fragment_movie_recommend_0".equals(tag)) {
          return new FragmentMovieRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movie_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMUSICPLAY: {
        if ("layout/fragment_music_play_0".equals(tag)) {
          return new FragmentMusicPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      // Item layouts begin at 54. Each case still checks its own tag, so an item view carrying a
      // tag for a different item layout throws rather than being bound with the wrong class.
      case  LAYOUT_ITEMABOUT: {
        if ("layout/item_about_0".equals(tag)) {
          return new ItemAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLE: {
        if ("layout/item_article_0".equals(tag)) {
          return new ItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMARTICLEFAVORITES: {
        if ("layout/item_article_favorites_0".equals(tag)) {
          return new ItemArticleFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINGDEVICE: {
        if ("layout/item_cling_device_0".equals(tag)) {
          return new ItemClingDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cling_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTS: {
        if ("layout/item_comments_0".equals(tag)) {
          return new ItemCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDONATION: {
        if ("layout/item_donation_0".equals(tag)) {
          return new ItemDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDSLTABLAYOUT: {
        if ("layout/item_dsl_tab_layout_0".equals(tag)) {
          return new ItemDslTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dsl_tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXHIBITCONTENT: {
        if ("layout/item_exhibit_content_0".equals(tag)) {
          return new ItemExhibitContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exhibit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILMCRITICS: {
        if ("layout/item_film_critics_0".equals(tag)) {
          return new ItemFilmCriticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_film_critics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLABELTEXT: {
        if ("layout/item_label_text_0".equals(tag)) {
          return new ItemLabelTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_label_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVE: {
        if ("layout/item_live_0".equals(tag)) {
          return new ItemLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEY: {
        if ("layout/item_money_0".equals(tag)) {
          return new ItemMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYSORT: {
        if ("layout/item_money_sort_0".equals(tag)) {
          return new ItemMoneySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIECATEGORIES: {
        if ("layout/item_movie_categories_0".equals(tag)) {
          return new ItemMovieCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIECLASSIFY: {
        if ("layout/item_movie_classify_0".equals(tag)) {
          return new ItemMovieClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIECOMMENTS: {
        if ("layout/item_movie_comments_0".equals(tag)) {
          return new ItemMovieCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIERECOMMENDCENTER: {
        if ("layout/item_movie_recommend_center_0".equals(tag)) {
          return new ItemMovieRecommendCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_recommend_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIERECOMMENDTOP: {
        if ("layout/item_movie_recommend_top_0".equals(tag)) {
          return new ItemMovieRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_recommend_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIERECOMMENDTOPITEM: {
        if ("layout/item_movie_recommend_top_item_0".equals(tag)) {
          return new ItemMovieRecommendTopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_recommend_top_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICLYRIC: {
        if ("layout/item_music_lyric_0".equals(tag)) {
          return new ItemMusicLyricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_lyric is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARSING: {
        if ("layout/item_parsing_0".equals(tag)) {
          return new ItemParsingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parsing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESOURCELIST: {
        if ("layout/item_resource_list_0".equals(tag)) {
          return new ItemResourceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resource_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOP: {
        if ("layout/item_shop_0".equals(tag)) {
          return new ItemShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
      }
      // item_text and item_text1 are different layouts. "layout/item_text1_0" does not equal
      // "layout/item_text_0", so each tag reaches only its own case and binding class.
      case  LAYOUT_ITEMTEXT: {
        if ("layout/item_text_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT1: {
        if ("layout/item_text1_0".equals(tag)) {
          return new ItemText1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT2: {
        if ("layout/item_text2_0".equals(tag)) {
          return new ItemText2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT4: {
        if ("layout/item_text4_0".equals(tag)) {
          return new ItemText4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXT6: {
        if ("layout/item_text6_0".equals(tag)) {
          return new ItemText6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text6 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHINK: {
        if ("layout/item_think_0".equals(tag)) {
          return new ItemThinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_think is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHOMECOMMENTS: {
        if ("layout/item_user_home_comments_0".equals(tag)) {
          return new ItemUserHomeCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_home_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLPAPER: {
        if ("layout/item_wallpaper_0".equals(tag)) {
          return new ItemWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
      }
      // Same exact-tag check as every other case. The layout name is used here exactly as it
      // appears in the resource name.
      case  LAYOUT_ITEMXPC: {
        if ("layout/item_xpc_0".equals(tag)) {
          return new ItemXpcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xpc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHIHU: {
        if ("layout/item_zhihu_0".equals(tag)) {
          return new ItemZhihuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhihu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHIHUDETAILS: {
        if ("layout/item_zhihu_details_0".equals(tag)) {
          return new ItemZhihuDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhihu_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHIHUDETAILSCONTENT: {
        if ("layout/item_zhihu_details_content_0".equals(tag)) {
          return new ItemZhihuDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhihu_details_content is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHEAD: {
        if ("layout/view_head_0".equals(tag)) {
          return new ViewHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_head is invalid. Received: " + tag);
      }
      // Last case overall, internal number 94. A layout added after it as 95 would need its own
      // case in this switch, since (95 - 1) / 50 = 1.
      case  LAYOUT_VIEWRECYCLER: {
        if ("layout/view_recycler_0".equals(tag)) {
          return new ViewRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here, for example 95 if a constant were added to
    // the lookup without a matching case below it.
    return null;
  }

  /**
   * Single-root-view lookup. Returns null when layoutId is not one of this package's layouts. For
   * a known layout it throws if the view has no tag or the wrong tag, and otherwise returns a new
   * binding on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID gives 0 here. For example, a layout from another module that is
    // absent from the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so any positive value means the layout is one of the 94
    // registered here.
    if(internalId > 0) {
      // The tag is read only after the layout is known to be local. Views of layouts from
      // elsewhere are never required to have a tag by this method.
      Object tag = view.getTag();
      if(tag == null) {
        // Thrown as a plain RuntimeException, unlike the IllegalArgumentException a case throws
        // for a present but wrong tag. Callers catching one type will not catch the other.
        throw new RuntimeException("view must have a tag");
      }
      // Splits 1 to 94 into blocks of 50. For example, 43 gives 42 / 50 = 0 and goes to the first
      // method, 50 gives 49 / 50 = 0 and also goes there, and 94 gives 93 / 50 = 1 and goes to the
      // second. A number of 101 or more would give 2, match no case, and end at the null below.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also the result for layouts outside this table. Returning null rather than throwing tells
    // the caller this mapper does not bind that layout.
    return null;
  }

  /**
   * Lookup for a layout given as several root views. It returns null for a null or empty array and
   * for an unknown layout. For a known layout it also returns null from either block, after
   * checking that the first view has a tag. The only way it throws is a known layout whose first
   * view has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read by this
      // method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Uses the same block split as the single-view overload. Both cases return null, so the
      // block number does not change the result here.
      switch((internalId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Converts a tag string back into an R.layout resource ID. For example, "layout/item_banner_0"
   * gives R.layout.item_banner. A string not in the table, such as "layout/item_banner" without
   * the suffix, gives 0, as does null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because HashMap.get accepts a null key and would simply miss. Returning 0
    // directly gives the same answer without touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. The 94-entry map is
    // therefore built on the first getLayoutId call with a non-null tag, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, which is turned into 0 here before unboxing. So 0
    // is the single "unknown tag" value callers see, never a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup. Only id 0 is registered,
   * giving "_all". Any other id returns null, because SparseArray.get returns null for an absent
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first access to InnerBrLookup triggers its static initializer, so the one-entry table
    // is built on demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. A new list with two new mapper instances is
   * built on each call, so callers can modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First dependency, the data binding library's own mapper, created by its fully qualified name
    // because it has the same simple class name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency, the mapper of the com.base.jx package, also named in full because its
    // simple name clashes with this class.
    result.add(new com.base.jx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table. As a nested static class, it is initialized on first use
   * by convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Created with capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The only registered id. It maps 0 to the name "_all", and every other id is left
      // unregistered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag string to resource ID table used by getLayoutId. Its keys must be the exact
   * strings the switch cases compare against. A layout added elsewhere without a matching entry
   * here would still bind through getDataBinder, but getLayoutId would return 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 94, the number of entries put below. Duplicate keys would replace earlier
     * values rather than add entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

    static {
      // Uses the fully qualified com.kd.jx.R. That is the same class the unqualified R resolves to
      // in the outer static block, so the IDs here match the keys of INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", com.kd.jx.R.layout.activity_about);
      sKeys.put("layout/activity_article_0", com.kd.jx.R.layout.activity_article);
      sKeys.put("layout/activity_browser_0", com.kd.jx.R.layout.activity_browser);
      sKeys.put("layout/activity_coin_shop_0", com.kd.jx.R.layout.activity_coin_shop);
      sKeys.put("layout/activity_login_0", com.kd.jx.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.kd.jx.R.layout.activity_main);
      sKeys.put("layout/activity_movie_0", com.kd.jx.R.layout.activity_movie);
      sKeys.put("layout/activity_movie_details_0", com.kd.jx.R.layout.activity_movie_details);
      sKeys.put("layout/activity_movie_exhibit_0", com.kd.jx.R.layout.activity_movie_exhibit);
      sKeys.put("layout/activity_movie_film_critics_0", com.kd.jx.R.layout.activity_movie_film_critics);
      sKeys.put("layout/activity_movie_play_0", com.kd.jx.R.layout.activity_movie_play);
      sKeys.put("layout/activity_movie_review_details_0", com.kd.jx.R.layout.activity_movie_review_details);
      sKeys.put("layout/activity_music_0", com.kd.jx.R.layout.activity_music);
      sKeys.put("layout/activity_music_comment_0", com.kd.jx.R.layout.activity_music_comment);
      sKeys.put("layout/activity_music_play_0", com.kd.jx.R.layout.activity_music_play);
      sKeys.put("layout/activity_parsing_0", com.kd.jx.R.layout.activity_parsing);
      sKeys.put("layout/activity_recycler_0", com.kd.jx.R.layout.activity_recycler);
      sKeys.put("layout/activity_resource_0", com.kd.jx.R.layout.activity_resource);
      sKeys.put("layout/activity_search_0", com.kd.jx.R.layout.activity_search);
      sKeys.put("layout/activity_set_0", com.kd.jx.R.layout.activity_set);
      sKeys.put("layout/activity_tab_layout_0", com.kd.jx.R.layout.activity_tab_layout);
      sKeys.put("layout/activity_user_0", com.kd.jx.R.layout.activity_user);
      sKeys.put("layout/activity_user_home_0", com.kd.jx.R.layout.activity_user_home);
      sKeys.put("layout/activity_video_play_0", com.kd.jx.R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_0", com.kd.jx.R.layout.activity_vip);
      sKeys.put("layout/activity_wallpaper_0", com.kd.jx.R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_search_0", com.kd.jx.R.layout.activity_wallpaper_search);
      sKeys.put("layout/activity_zhihu_details_0", com.kd.jx.R.layout.activity_zhihu_details);
      sKeys.put("layout/dialog_article_0", com.kd.jx.R.layout.dialog_article);
      sKeys.put("layout/dialog_comment_0", com.kd.jx.R.layout.dialog_comment);
      sKeys.put("layout/dialog_danmaku_0", com.kd.jx.R.layout.dialog_danmaku);
      sKeys.put("layout/dialog_dlna_device_0", com.kd.jx.R.layout.dialog_dlna_device);
      sKeys.put("layout/dialog_movie_play_detail_0", com.kd.jx.R.layout.dialog_movie_play_detail);
      sKeys.put("layout/dialog_movie_play_unfold_0", com.kd.jx.R.layout.dialog_movie_play_unfold);
      sKeys.put("layout/dialog_music_0", com.kd.jx.R.layout.dialog_music);
      sKeys.put("layout/dialog_parsing_0", com.kd.jx.R.layout.dialog_parsing);
      sKeys.put("layout/dialog_resource_0", com.kd.jx.R.layout.dialog_resource);
      sKeys.put("layout/dialog_set_0", com.kd.jx.R.layout.dialog_set);
      sKeys.put("layout/dialog_update_0", com.kd.jx.R.layout.dialog_update);
      sKeys.put("layout/dkplayer_activity_bottom_land_0", com.kd.jx.R.layout.dkplayer_activity_bottom_land);
      sKeys.put("layout/dkplayer_layout_play_set_0", com.kd.jx.R.layout.dkplayer_layout_play_set);
      sKeys.put("layout/dkplayer_layout_standard_controller_0", com.kd.jx.R.layout.dkplayer_layout_standard_controller);
      sKeys.put("layout/fragment_home_0", com.kd.jx.R.layout.fragment_home);
      sKeys.put("layout/fragment_movie_categories_0", com.kd.jx.R.layout.fragment_movie_categories);
      sKeys.put("layout/fragment_movie_classify_0", com.kd.jx.R.layout.fragment_movie_classify);
      sKeys.put("layout/fragment_movie_comment_0", com.kd.jx.R.layout.fragment_movie_comment);
      sKeys.put("layout/fragment_movie_home_0", com.kd.jx.R.layout.fragment_movie_home);
      sKeys.put("layout/fragment_movie_play_comment_0", com.kd.jx.R.layout.fragment_movie_play_comment);
      sKeys.put("layout/fragment_movie_play_detail_0", com.kd.jx.R.layout.fragment_movie_play_detail);
      sKeys.put("layout/fragment_movie_play_film_0", com.kd.jx.R.layout.fragment_movie_play_film);
      sKeys.put("layout/fragment_movie_recommend_0", com.kd.jx.R.layout.fragment_movie_recommend);
      sKeys.put("layout/fragment_music_play_0", com.kd.jx.R.layout.fragment_music_play);
      // fragment_my is the last fragment entry. Its R.layout ID maps back to the layout whose
      // internal number is 53, in the second switch block.
      sKeys.put("layout/fragment_my_0", com.kd.jx.R.layout.fragment_my);
      sKeys.put("layout/item_about_0", com.kd.jx.R.layout.item_about);
      sKeys.put("layout/item_article_0", com.kd.jx.R.layout.item_article);
      sKeys.put("layout/item_article_favorites_0", com.kd.jx.R.layout.item_article_favorites);
      sKeys.put("layout/item_banner_0", com.kd.jx.R.layout.item_banner);
      sKeys.put("layout/item_cling_device_0", com.kd.jx.R.layout.item_cling_device);
      sKeys.put("layout/item_comments_0", com.kd.jx.R.layout.item_comments);
      sKeys.put("layout/item_donation_0", com.kd.jx.R.layout.item_donation);
      sKeys.put("layout/item_dsl_tab_layout_0", com.kd.jx.R.layout.item_dsl_tab_layout);
      sKeys.put("layout/item_exhibit_content_0", com.kd.jx.R.layout.item_exhibit_content);
      sKeys.put("layout/item_film_critics_0", com.kd.jx.R.layout.item_film_critics);
      sKeys.put("layout/item_label_text_0", com.kd.jx.R.layout.item_label_text);
      sKeys.put("layout/item_live_0", com.kd.jx.R.layout.item_live);
      sKeys.put("layout/item_money_0", com.kd.jx.R.layout.item_money);
      sKeys.put("layout/item_money_sort_0", com.kd.jx.R.layout.item_money_sort);
      sKeys.put("layout/item_movie_categories_0", com.kd.jx.R.layout.item_movie_categories);
      sKeys.put("layout/item_movie_classify_0", com.kd.jx.R.layout.item_movie_classify);
      sKeys.put("layout/item_movie_comments_0", com.kd.jx.R.layout.item_movie_comments);
      sKeys.put("layout/item_movie_recommend_center_0", com.kd.jx.R.layout.item_movie_recommend_center);
      sKeys.put("layout/item_movie_recommend_top_0", com.kd.jx.R.layout.item_movie_recommend_top);
      sKeys.put("layout/item_movie_recommend_top_item_0", com.kd.jx.R.layout.item_movie_recommend_top_item);
      sKeys.put("layout/item_music_0", com.kd.jx.R.layout.item_music);
      sKeys.put("layout/item_music_lyric_0", com.kd.jx.R.layout.item_music_lyric);
      sKeys.put("layout/item_parsing_0", com.kd.jx.R.layout.item_parsing);
      sKeys.put("layout/item_resource_list_0", com.kd.jx.R.layout.item_resource_list);
      sKeys.put("layout/item_review_0", com.kd.jx.R.layout.item_review);
      sKeys.put("layout/item_search_hot_0", com.kd.jx.R.layout.item_search_hot);
      sKeys.put("layout/item_shop_0", com.kd.jx.R.layout.item_shop);
      // As in the switch cases, the item_text key and the numbered item_text keys are distinct
      // strings, so each resolves to its own resource ID.
      sKeys.put("layout/item_text_0", com.kd.jx.R.layout.item_text);
      sKeys.put("layout/item_text1_0", com.kd.jx.R.layout.item_text1);
      sKeys.put("layout/item_text2_0", com.kd.jx.R.layout.item_text2);
      sKeys.put("layout/item_text4_0", com.kd.jx.R.layout.item_text4);
      sKeys.put("layout/item_text6_0", com.kd.jx.R.layout.item_text6);
      sKeys.put("layout/item_think_0", com.kd.jx.R.layout.item_think);
      sKeys.put("layout/item_user_home_comments_0", com.kd.jx.R.layout.item_user_home_comments);
      sKeys.put("layout/item_wallpaper_0", com.kd.jx.R.layout.item_wallpaper);
      sKeys.put("layout/item_xpc_0", com.kd.jx.R.layout.item_xpc);
      sKeys.put("layout/item_zhihu_0", com.kd.jx.R.layout.item_zhihu);
      sKeys.put("layout/item_zhihu_details_0", com.kd.jx.R.layout.item_zhihu_details);
      sKeys.put("layout/item_zhihu_details_content_0", com.kd.jx.R.layout.item_zhihu_details_content);
      sKeys.put("layout/view_head_0", com.kd.jx.R.layout.view_head);
      // Final entry, bringing the map to the same 94 layouts registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_recycler_0", com.kd.jx.R.layout.view_recycler);
    }
  }
}
