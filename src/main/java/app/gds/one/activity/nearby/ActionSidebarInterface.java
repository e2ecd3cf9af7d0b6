/*
 * Receives the sidebar's cancel, confirm-with-type and seekbar-progress actions from its host.
 */
package app.gds.one.activity.nearby;

public interface ActionSidebarInterface {

    void btnCanel();

    void btnOk(int type);

    void seekbarSelect(int progress);
}
