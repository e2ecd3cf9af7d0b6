/*
 * Base view and presenter contracts: views take a presenter and show or hide loading popups.
 */
package app.gds.one.base;

public interface Contract {
    interface BaseView<T> {
        void setPresenter(T presenter);

        void displayLoadingPopup();

        void hideLoadingPopup();
    }

    interface BasePresenter {
    }
}
