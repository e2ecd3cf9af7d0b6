package app.gds.one.base;

/**
 * The boolean result is returned to whoever forwards the back press.
 */
public interface FragmentBackPressed {

    //Override this method in your fragment to capture back button pressed
    boolean onBackPressed();
}
