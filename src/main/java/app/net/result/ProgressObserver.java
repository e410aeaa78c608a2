package app.net.result;

import app.core.BaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's result to its callback on behalf of a view: the view keeps the observer while the
 * request runs (and cancels it when it goes), shows the progress dialog unless a progress type of 0 is
 * given, and shows errors after telling the callback.
 */
public class ProgressObserver<T> implements Observer<T> {

    public ResultCallback<T> callback;

    public BaseView view;

    public int progressType;

    public Disposable disposable;

    public ProgressObserver(ResultCallback<T> callback, BaseView view) {
        this(callback, view, 1);
    }

    public ProgressObserver(ResultCallback<T> callback, BaseView view, int progressType) {
        this.callback = callback;
        this.view = view;
        this.progressType = progressType;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        view.addSubscription(this);
        if (progressType != 0) view.showProgress();
        callback.onStart();
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        finish();
        callback.onFailure();
        view.handleError(e);
    }

    @Override
    public void onComplete() {
        finish();
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            if (progressType != 0) view.hideProgress();
            callback.onCancel();
        }
    }

    private void finish() {
        view.removeSubscription(this);
        if (progressType != 0) view.hideProgress();
    }
}
