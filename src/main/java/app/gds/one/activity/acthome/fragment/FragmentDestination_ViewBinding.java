/*
 * Connects a FragmentDestination to its layout. The constructor finds fifteen views by id, assigns
 * them to the fragment's @BindView fields, and gives eleven of them a click listener that passes
 * the clicked view to onViewClicked, where a switch on the view id picks the screen to open.
 * unbind nulls all fifteen fields and removes the eleven listeners, and it throws if called a
 * second time.
 */
package app.gds.one.activity.acthome.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.weight.ControlScrollViewPager;
import app.gds.one.utils.weight.MyTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FragmentDestination_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private FragmentDestination target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the fragment's field
   * has been cleared.
   */
  private View seletcCityBound;
  private View noLocationBound;
  private View countryNameBound;
  private View cityNameBound;
  private View locationLayoutBound;
  private View myImgBound;
  private View myBtvBound;
  private View myLayoutBound;
  private View safeImgBound;
  private View safeBtvBound;
  private View safeLayoutBound;

  @UiThread
  public FragmentDestination_ViewBinding(final FragmentDestination target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: findRequiredView returns the plain View kept for the
    // listener, and castView types it for the fragment field.
    view = Utils.findRequiredView(source, R.id.seletc_city, "field 'seletcCity' and method 'onViewClicked'");
    target.seletcCity = Utils.castView(view, R.id.seletc_city, "field 'seletcCity'", TextView.class);
    seletcCityBound = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All eleven listeners call the same
    // method, so onViewClicked needs a case for each of these ids; without one, a click does
    // nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_location, "field 'noLocation' and method 'onViewClicked'");
    target.noLocation = Utils.castView(view, R.id.no_location, "field 'noLocation'", LinearLayout.class);
    noLocationBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.country_name, "field 'countryName' and method 'onViewClicked'");
    target.countryName = Utils.castView(view, R.id.country_name, "field 'countryName'", ImageView.class);
    countryNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_name, "field 'cityName' and method 'onViewClicked'");
    target.cityName = Utils.castView(view, R.id.city_name, "field 'cityName'", TextView.class);
    cityNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'onViewClicked'");
    target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    locationLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_img, "field 'myImg' and method 'onViewClicked'");
    target.myImg = Utils.castView(view, R.id.my_img, "field 'myImg'", ImageView.class);
    myImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_btv, "field 'myBtv' and method 'onViewClicked'");
    target.myBtv = Utils.castView(view, R.id.my_btv, "field 'myBtv'", TextView.class);
    myBtvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_layout, "field 'myLayout' and method 'onViewClicked'");
    target.myLayout = Utils.castView(view, R.id.my_layout, "field 'myLayout'", LinearLayout.class);
    myLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_img, "field 'safeImg' and method 'onViewClicked'");
    target.safeImg = Utils.castView(view, R.id.safe_img, "field 'safeImg'", ImageView.class);
    safeImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_btv, "field 'safeBtv' and method 'onViewClicked'");
    target.safeBtv = Utils.castView(view, R.id.safe_btv, "field 'safeBtv'", TextView.class);
    safeBtvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_layout, "field 'safeLayout' and method 'onViewClicked'");
    target.safeLayout = Utils.castView(view, R.id.safe_layout, "field 'safeLayout'", LinearLayout.class);
    safeLayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views have no click handling and are found and cast in one call. initData,
    // safetyCitySuccess and initVPView toggle or fill them, so those methods need the binding to
    // be in place.
    target.enptyLayout = Utils.findRequiredViewAsType(source, R.id.enpty_layout, "field 'enptyLayout'", LinearLayout.class);
    // The cast must match the exact custom classes the fragment declares, MyTabLayout here and
    // ControlScrollViewPager below; a plain TabLayout or ViewPager in the layout would fail the
    // cast.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", MyTabLayout.class);
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ControlScrollViewPager.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else makes a repeated call stop at the null check.
    FragmentDestination target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment method that touches these views, such as a late safetyCitySuccess
    // or onActivityResult, would meet null fields.
    target.seletcCity = null;
    target.noLocation = null;
    target.countryName = null;
    target.cityName = null;
    target.locationLayout = null;
    target.myImg = null;
    target.myBtv = null;
    target.myLayout = null;
    target.safeImg = null;
    target.safeBtv = null;
    target.safeLayout = null;
    target.enptyLayout = null;
    target.tab = null;
    target.vpager = null;
    target.dataLayout = null;

    // Removing the listeners drops the anonymous listener objects, which keep the fragment
    // reachable through the captured target.
    seletcCityBound.setOnClickListener(null);
    seletcCityBound = null;
    noLocationBound.setOnClickListener(null);
    noLocationBound = null;
    countryNameBound.setOnClickListener(null);
    countryNameBound = null;
    cityNameBound.setOnClickListener(null);
    cityNameBound = null;
    locationLayoutBound.setOnClickListener(null);
    locationLayoutBound = null;
    myImgBound.setOnClickListener(null);
    myImgBound = null;
    myBtvBound.setOnClickListener(null);
    myBtvBound = null;
    myLayoutBound.setOnClickListener(null);
    myLayoutBound = null;
    safeImgBound.setOnClickListener(null);
    safeImgBound = null;
    safeBtvBound.setOnClickListener(null);
    safeBtvBound = null;
    safeLayoutBound.setOnClickListener(null);
    safeLayoutBound = null;
  }
}
