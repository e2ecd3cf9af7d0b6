/*
 * Connects PersonalpageActivity to its inflated layout. The constructor finds each required view
 * under source, casts it into the matching activity field and gives the clickable views listeners
 * that forward to setOnClick. unbind undoes both the field assignments and the listeners, and it
 * may run only once.
 */
package app.gds.one.activity.actmine.personalpager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.gds.one.R;
import app.gds.one.utils.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Looks up PersonalpageActivity's views, stores them in its fields and routes clicks on the
 * avatar, the back icon, personal_data and real_name to setOnClick.
 */
public class PersonalpageActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings are already
     * gone.
     */
    private PersonalpageActivity target;

    /**
     * The four clickable views are kept here so unbind can detach their listeners. real_name has
     * no field in the activity, so this is the only reference to it.
     */
    private View view2131755661;
    private View view2131755662;
    private View view2131755710;
    private View view2131755660;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs, or the required lookups fail.
     */
    @UiThread
    public PersonalpageActivity_ViewBinding(PersonalpageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalpageActivity_ViewBinding(final PersonalpageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method that needed it, for the error message.
        view = Utils.findRequiredView(source, R.id.icon_user, "field 'iconUser' and method 'setOnClick'");
        target.iconUser = Utils.castView(view, R.id.icon_user, "field 'iconUser'", CircleImageView.class);
        view2131755660 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
        // setOnClick, which picks the action by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.tvusername = Utils.findRequiredViewAsType(source, R.id.username, "field 'tvusername'", TextView.class);
        target.hangye = Utils.findRequiredViewAsType(source, R.id.hangye, "field 'hangye'", TextView.class);
        target.jobe = Utils.findRequiredViewAsType(source, R.id.jobe, "field 'jobe'", TextView.class);
        target.zhiye = Utils.findRequiredViewAsType(source, R.id.zhiye, "field 'zhiye'", TextView.class);
        target.gexinsigin = Utils.findRequiredViewAsType(source, R.id.gexinsigin, "field 'gexinsigin'", TextView.class);
        target.sigintypes = Utils.findRequiredViewAsType(source, R.id.sigintypes, "field 'sigintypes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.personal_back_icon, "field 'personal_back_icon' and method 'setOnClick'");
        target.personal_back_icon = Utils.castView(view, R.id.personal_back_icon, "field 'personal_back_icon'", ImageButton.class);
        view2131755661 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_data, "field 'personal_data' and method 'setOnClick'");
        target.personal_data = Utils.castView(view, R.id.personal_data, "field 'personal_data'", TextView.class);
        view2131755662 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        // real_name is bound only as a click target; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.real_name, "method 'setOnClick'");
        view2131755710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
    }

    /**
     * A second call throws IllegalStateException because target was already set to null on the
     * first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        PersonalpageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconUser = null;
        target.tvusername = null;
        target.hangye = null;
        target.jobe = null;
        target.zhiye = null;
        target.gexinsigin = null;
        target.sigintypes = null;
        target.personal_back_icon = null;
        target.personal_data = null;

        // Removing the listeners drops the inner classes' references to the activity, so the views
        // no longer keep it reachable.
        view2131755661.setOnClickListener(null);
        view2131755661 = null;
        view2131755662.setOnClickListener(null);
        view2131755662 = null;
        view2131755710.setOnClickListener(null);
        view2131755710 = null;
        view2131755660.setOnClickListener(null);
        view2131755660 = null;
    }
}
