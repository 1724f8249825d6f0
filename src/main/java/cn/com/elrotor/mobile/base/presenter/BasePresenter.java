package cn.com.elrotor.mobile.base.presenter;

/**
 * A presenter and the view it tells; view is null while no view is attached.
 */
public class BasePresenter<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
