/*
 * Sets the presenter field of a FillTrainOrderActivity from a Provider: create or the constructor
 * stores the provider, and each injectMembers call asks it for a presenter and assigns it to the
 * given instance.
 */
package app.category.train.fill.di;

import com.melverex.app.category.train.fill.FillTrainOrderActivity;
import com.melverex.app.category.train.fill.FillTrainOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FillTrainOrderActivityMembersInjector
    implements MembersInjector<FillTrainOrderActivity> {
  public final Provider<FillTrainOrderPresenter> presenterProvider;

  public FillTrainOrderActivityMembersInjector(
      Provider<FillTrainOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillTrainOrderActivity> create(
      Provider<FillTrainOrderPresenter> presenterProvider) {
    return new FillTrainOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FillTrainOrderActivity instance) {
    // A null instance fails here with a clear message instead of at the field assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
