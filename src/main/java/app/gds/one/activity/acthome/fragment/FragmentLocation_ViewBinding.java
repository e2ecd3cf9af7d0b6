/*
 * Finds each child view that FragmentLocation uses inside a root view and stores it in the
 * matching field of the fragment. It also sends taps on 28 of those views to the fragment's single
 * onViewClicked method through debounced listeners. The constructor does every lookup and every
 * listener registration at once, on the UI thread. Each clickable view is also kept in a private
 * field here so that unbind can detach its listener later. unbind clears the fragment's fields,
 * drops this object's reference to the fragment and removes every listener, and it works only
 * once, because a second call finds no target and throws.
 */
package app.gds.one.activity.acthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.layoutmanager.NestedRecyclerView;
import app.gds.one.utils.screcycle.DZStickyNavLayouts;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentLocation_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled by the constructor. unbind sets it to null, and a null
   * value here is how a repeated unbind is detected.
   */
  private FragmentLocation target;

  /**
   * Holds the view found for tv_btnlocation so that unbind can remove its click listener. Each
   * view field below follows the same pattern: one field per clickable id, assigned once in the
   * constructor and nulled in unbind.
   */
  private View view2131755946;

  private View view2131755945;

  private View view2131755896;

  private View view2131755897;

  private View view2131755949;

  private View view2131755950;

  private View view2131755951;

  private View view2131755948;

  private View view2131755899;

  private View view2131755900;

  private View view2131755898;

  private View view2131755902;

  private View view2131755903;

  private View view2131755901;

  private View view2131755961;

  private View view2131755960;

  private View view2131755963;

  private View view2131755964;

  private View view2131755965;

  private View view2131755973;

  private View view2131755974;

  private View view2131755972;

  private View view2131755977;

  private View view2131755978;

  private View view2131755976;

  private View view2131755957;

  private View view2131755958;

  private View view2131755956;

  /**
   * source is the root view searched for every id. All lookups happen in sequence, so the first id
   * that is missing or has the wrong type stops the constructor with an exception, and any fields
   * assigned before it stay set on the fragment.
   */
  @UiThread
  public FragmentLocation_ViewBinding(final FragmentLocation target, View source) {
    this.target = target;

    // A reused local that carries each clickable view from lookup, through the type check, to
    // listener registration and storage.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, if source has no view with this id or the view is not a ScrollView. A layout
    // that lacks the id therefore fails here instead of leaving a null field that breaks later.
    target.scrollViewcontent = Utils.findRequiredViewAsType(source, R.id.scrollView_content, "field 'scrollViewcontent'", ScrollView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // For views that also take clicks, lookup and cast are separate steps. findRequiredView
    // returns the plain View, and castView checks it against the field's type. The same untyped
    // reference then gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_btnlocation, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.tv_btnlocation, "field 'location'", TextView.class);
    // Without this stored reference, unbind could not reach the view to clear its listener.
    view2131755946 = view;
    // DebouncingOnClickListener drops a rapid repeat tap before it reaches doClick, so one fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls this same method with the view that was tapped, so the
        // fragment must tell them apart by the view's id. target here is the final constructor
        // parameter, not this.target, so the listener keeps calling the fragment after unbind
        // nulls the field until the listener itself is removed.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_location_layout, "field 'topLocationLayout' and method 'onViewClicked'");
    target.topLocationLayout = Utils.castView(view, R.id.top_location_layout, "field 'topLocationLayout'", LinearLayout.class);
    view2131755945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only as a field, with no listener, so this view has no matching private field and no
    // entry in the listener cleanup of unbind.
    target.iconHomeTop = Utils.findRequiredViewAsType(source, R.id.icon_home_top, "field 'iconHomeTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.country_name, "field 'countryName' and method 'onViewClicked'");
    target.countryName = Utils.castView(view, R.id.country_name, "field 'countryName'", TextView.class);
    view2131755896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onViewClicked'");
    target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
    view2131755897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name safe_number_hint is used exactly as it appears on the fragment. If the
    // fragment field is renamed, the description string here no longer matches it and only the
    // error messages become misleading.
    view = Utils.findRequiredView(source, R.id.safe_number_hint, "field 'safe_number_hint' and method 'onViewClicked'");
    target.safe_number_hint = Utils.castView(view, R.id.safe_number_hint, "field 'safe_number_hint'", TextView.class);
    view2131755949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_number, "field 'safeNumber' and method 'onViewClicked'");
    target.safeNumber = Utils.castView(view, R.id.safe_number, "field 'safeNumber'", TextView.class);
    view2131755950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_number_hint_end, "field 'safeNumberHintEnd' and method 'onViewClicked'");
    target.safeNumberHintEnd = Utils.castView(view, R.id.safe_number_hint_end, "field 'safeNumberHintEnd'", TextView.class);
    view2131755951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This LinearLayout and the three text views bound before it all share the same onViewClicked
    // handler. A tap on any of them reaches the fragment with a different view, and therefore a
    // different id.
    view = Utils.findRequiredView(source, R.id.safe_layout_btom_click, "field 'safeLayoutBtomClick' and method 'onViewClicked'");
    target.safeLayoutBtomClick = Utils.castView(view, R.id.safe_layout_btom_click, "field 'safeLayoutBtomClick'", LinearLayout.class);
    view2131755948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These five views are looked up and type-checked but receive no click handling. Their lookup
    // fails in the same way if the id is missing or has the wrong type.
    target.temperatureName = Utils.findRequiredViewAsType(source, R.id.temperature_name, "field 'temperatureName'", TextView.class);
    target.iconWeither = Utils.findRequiredViewAsType(source, R.id.icon_weither, "field 'iconWeither'", ImageView.class);
    target.temperatureNameWen = Utils.findRequiredViewAsType(source, R.id.temperature_name_wen, "field 'temperatureNameWen'", TextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", LinearLayout.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    // myImg, myBtv and myLayout form a group of three clickable views, following the same pattern
    // as the safe and embassy groups below. Each group is bound in the order the fields are
    // declared, not in numeric order of the stored field names.
    view = Utils.findRequiredView(source, R.id.my_img, "field 'myImg' and method 'onViewClicked'");
    target.myImg = Utils.castView(view, R.id.my_img, "field 'myImg'", ImageView.class);
    view2131755899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btv, "field 'myBtv' and method 'onViewClicked'");
    target.myBtv = Utils.castView(view, R.id.my_btv, "field 'myBtv'", TextView.class);
    view2131755900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_layout, "field 'myLayout' and method 'onViewClicked'");
    target.myLayout = Utils.castView(view, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
    view2131755898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // sigin_safemsg is display-only, and its name is used exactly as it stands on the fragment.
    target.sigin_safemsg = Utils.findRequiredViewAsType(source, R.id.sigin_safemsg, "field 'sigin_safemsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.safe_img, "field 'safeImg' and method 'onViewClicked'");
    target.safeImg = Utils.castView(view, R.id.safe_img, "field 'safeImg'", ImageView.class);
    view2131755902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_btv, "field 'safeBtv' and method 'onViewClicked'");
    target.safeBtv = Utils.castView(view, R.id.safe_btv, "field 'safeBtv'", TextView.class);
    view2131755903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_layout, "field 'safeLayout' and method 'onViewClicked'");
    target.safeLayout = Utils.castView(view, R.id.safe_layout, "field 'safeLayout'", LinearLayout.class);
    view2131755901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // embassyName and embassyLayout are both clickable. Only the id passed to onViewClicked
    // separates a tap on the name from a tap on the layout.
    view = Utils.findRequiredView(source, R.id.embassy_name, "field 'embassyName' and method 'onViewClicked'");
    target.embassyName = Utils.castView(view, R.id.embassy_name, "field 'embassyName'", TextView.class);
    view2131755961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.embassy_layout, "field 'embassyLayout' and method 'onViewClicked'");
    target.embassyLayout = Utils.castView(view, R.id.embassy_layout, "field 'embassyLayout'", LinearLayout.class);
    view2131755960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // iconEmms is only assigned to its field. Taps on it are not routed here, so it is absent from
    // the listener cleanup in unbind.
    target.iconEmms = Utils.findRequiredViewAsType(source, R.id.icon_emms, "field 'iconEmms'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.embassy_long, "field 'embassyLong' and method 'onViewClicked'");
    target.embassyLong = Utils.castView(view, R.id.embassy_long, "field 'embassyLong'", TextView.class);
    view2131755963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.embassy_title, "field 'embassyTitle' and method 'onViewClicked'");
    target.embassyTitle = Utils.castView(view, R.id.embassy_title, "field 'embassyTitle'", TextView.class);
    view2131755964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.embassy_lock, "field 'embassyLock' and method 'onViewClicked'");
    target.embassyLock = Utils.castView(view, R.id.embassy_lock, "field 'embassyLock'", TextView.class);
    view2131755965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The nownews views and the safe_zhinan views that follow each bind a name, a more link and a
    // layout, which adds six more handlers to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.nownews_name, "field 'nownewsName' and method 'onViewClicked'");
    target.nownewsName = Utils.castView(view, R.id.nownews_name, "field 'nownewsName'", TextView.class);
    view2131755973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nownews_more, "field 'nownewsMore' and method 'onViewClicked'");
    target.nownewsMore = Utils.castView(view, R.id.nownews_more, "field 'nownewsMore'", TextView.class);
    view2131755974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.nownews_layout, "field 'nownewsLayout' and method 'onViewClicked'");
    target.nownewsLayout = Utils.castView(view, R.id.nownews_layout, "field 'nownewsLayout'", LinearLayout.class);
    view2131755972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_zhinan_name, "field 'safeZhinanName' and method 'onViewClicked'");
    target.safeZhinanName = Utils.castView(view, R.id.safe_zhinan_name, "field 'safeZhinanName'", TextView.class);
    view2131755977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_zhinan_more, "field 'safeZhinanMore' and method 'onViewClicked'");
    target.safeZhinanMore = Utils.castView(view, R.id.safe_zhinan_more, "field 'safeZhinanMore'", TextView.class);
    view2131755978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_zhinan_layout, "field 'safeZhinanLayout' and method 'onViewClicked'");
    target.safeZhinanLayout = Utils.castView(view, R.id.safe_zhinan_layout, "field 'safeZhinanLayout'", LinearLayout.class);
    view2131755976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These seven views get no listener. tab and vpager must be the project's own MyTabLayout and
    // ControlScrollViewPager classes, so a plain tab or pager widget under these ids fails the
    // type check.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.enptyLayout = Utils.findRequiredViewAsType(source, R.id.enpty_layout, "field 'enptyLayout'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyTabLayout.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ControlScrollViewPager.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.contentlayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentlayout'", RelativeLayout.class);
    target.contentview = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentview'", LinearLayout.class);
    // The last clickable group is myCallImg, myCallBtv and myCall. Its three stored views bring
    // the number of listener fields to 28.
    view = Utils.findRequiredView(source, R.id.my_call_img, "field 'myCallImg' and method 'onViewClicked'");
    target.myCallImg = Utils.castView(view, R.id.my_call_img, "field 'myCallImg'", ImageView.class);
    view2131755957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_call_btv, "field 'myCallBtv' and method 'onViewClicked'");
    target.myCallBtv = Utils.castView(view, R.id.my_call_btv, "field 'myCallBtv'", TextView.class);
    view2131755958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_call, "field 'myCall' and method 'onViewClicked'");
    target.myCall = Utils.castView(view, R.id.my_call, "field 'myCall'", LinearLayout.class);
    view2131755956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining five views are assigned to fields only. topSafeview must be a
    // NestedRecyclerView and headLayout a DZStickyNavLayouts, while topNews and headRecyclerview
    // accept any RecyclerView.
    target.topNews = Utils.findRequiredViewAsType(source, R.id.top_news, "field 'topNews'", RecyclerView.class);
    target.topSafeview = Utils.findRequiredViewAsType(source, R.id.top_safeview, "field 'topSafeview'", NestedRecyclerView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_home_layout, "field 'headLayout'", DZStickyNavLayouts.class);
    target.headRecyclerview = Utils.findRequiredViewAsType(source, R.id.head_home_recyclerview, "field 'headRecyclerview'", RecyclerView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout_all, "field 'adLayout'", LinearLayout.class);
  }

  /**
   * Call this when the fragment's views are destroyed. It gives the 50 view fields back to null
   * and detaches the 28 listeners so that the views no longer call into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied into a local first, because this.target is cleared before the
    // fragment's fields are reset.
    FragmentLocation target = this.target;
    // A second call to unbind reaches this line with a null target and throws. Calling it twice is
    // therefore a usage error, not something that is ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other cleanup, so a repeated call is detected even if a
    // later step throws.
    this.target = null;

    // Every view field that the constructor assigned on the fragment is nulled here, both
    // display-only and clickable, 50 in all. Code in the fragment that runs after unbind must
    // therefore expect these fields to be null.
    target.scrollViewcontent = null;
    target.swipeRefreshLayout = null;
    target.location = null;
    target.topLocationLayout = null;
    target.iconHomeTop = null;
    target.countryName = null;
    target.cityName = null;
    target.safe_number_hint = null;
    target.safeNumber = null;
    target.safeNumberHintEnd = null;
    target.safeLayoutBtomClick = null;
    target.temperatureName = null;
    target.iconWeither = null;
    target.temperatureNameWen = null;
    target.weatherIcon = null;
    target.locationLayout = null;
    target.myImg = null;
    target.myBtv = null;
    target.myLayout = null;
    target.sigin_safemsg = null;
    target.safeImg = null;
    target.safeBtv = null;
    target.safeLayout = null;
    target.embassyName = null;
    target.embassyLayout = null;
    target.iconEmms = null;
    target.embassyLong = null;
    target.embassyTitle = null;
    target.embassyLock = null;
    target.nownewsName = null;
    target.nownewsMore = null;
    target.nownewsLayout = null;
    target.safeZhinanName = null;
    target.safeZhinanMore = null;
    target.safeZhinanLayout = null;
    target.topLayout = null;
    target.enptyLayout = null;
    target.tab = null;
    target.vpager = null;
    target.dataLayout = null;
    target.contentlayout = null;
    target.contentview = null;
    target.myCallImg = null;
    target.myCallBtv = null;
    target.myCall = null;
    target.topNews = null;
    target.topSafeview = null;
    target.headLayout = null;
    target.headRecyclerview = null;
    target.adLayout = null;

    // Each stored clickable view has its listener set to null and then its own field cleared.
    // Removing the listener stops the debounced callbacks from calling onViewClicked on a fragment
    // that has already been unbound.
    view2131755946.setOnClickListener(null);
    view2131755946 = null;
    view2131755945.setOnClickListener(null);
    view2131755945 = null;
    view2131755896.setOnClickListener(null);
    view2131755896 = null;
    view2131755897.setOnClickListener(null);
    view2131755897 = null;
    view2131755949.setOnClickListener(null);
    view2131755949 = null;
    view2131755950.setOnClickListener(null);
    view2131755950 = null;
    view2131755951.setOnClickListener(null);
    view2131755951 = null;
    view2131755948.setOnClickListener(null);
    view2131755948 = null;
    // The stored views are cleared in the same order the constructor assigned them. Each one is
    // used only here, so the order does not affect the result.
    view2131755899.setOnClickListener(null);
    view2131755899 = null;
    view2131755900.setOnClickListener(null);
    view2131755900 = null;
    view2131755898.setOnClickListener(null);
    view2131755898 = null;
    view2131755902.setOnClickListener(null);
    view2131755902 = null;
    view2131755903.setOnClickListener(null);
    view2131755903 = null;
    view2131755901.setOnClickListener(null);
    view2131755901 = null;
    view2131755961.setOnClickListener(null);
    view2131755961 = null;
    view2131755960.setOnClickListener(null);
    view2131755960 = null;
    view2131755963.setOnClickListener(null);
    view2131755963 = null;
    view2131755964.setOnClickListener(null);
    view2131755964 = null;
    view2131755965.setOnClickListener(null);
    view2131755965 = null;
    view2131755973.setOnClickListener(null);
    view2131755973 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
    view2131755972.setOnClickListener(null);
    view2131755972 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;
    view2131755978.setOnClickListener(null);
    view2131755978 = null;
    view2131755976.setOnClickListener(null);
    view2131755976 = null;
    view2131755957.setOnClickListener(null);
    view2131755957 = null;
    view2131755958.setOnClickListener(null);
    view2131755958 = null;
    // This is the final clickable view. Once its field is cleared, this object holds no reference
    // to the fragment or to any of its views.
    view2131755956.setOnClickListener(null);
    view2131755956 = null;
  }
}
