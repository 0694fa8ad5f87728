package com.zenrezo.asman.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * BasePresenter: holds the view and model of a contract, and the subscriptions that unSubscribe
 * releases when the screen goes away.
 *
 * @param <V> for View
 * @param <M> for Model
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    protected void addSubscribe(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void unSubscribe() {
        mCompositeSubscription.clear();
    }
}
