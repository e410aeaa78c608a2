/*
 * Each get() takes the view from viewProvider, passes it to the presenter's constructor, and then
 * runs the members injector on the new instance before returning it. No instance is cached, so
 * every call yields a new presenter.
 */
package app.category.train.fill.di;

import com.melverex.app.category.train.fill.FillTrainOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * A {@link Factory} for {@link FillTrainOrderPresenter} that performs field injection before
 * returning the constructed instance.
 */
public final class FillTrainOrderPresenter_Factory implements Factory<FillTrainOrderPresenter> {
  public final MembersInjector<FillTrainOrderPresenter> membersInjector;

  public final Provider<FillTrainOrderPresenterInterface> viewProvider;

  public FillTrainOrderPresenter_Factory(
      MembersInjector<FillTrainOrderPresenter> membersInjector,
      Provider<FillTrainOrderPresenterInterface> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FillTrainOrderPresenter get() {
    // Constructor injection runs first and field injection second, so the injected fields are not
    // yet set inside the presenter's constructor.
    return MembersInjectors.<FillTrainOrderPresenter>injectMembers(membersInjector, new FillTrainOrderPresenter(viewProvider.get()));
  }

  /**
   * Returns a {@link Factory} of {@link FillTrainOrderPresenter}.
   */
  public static Factory<FillTrainOrderPresenter> create(
      MembersInjector<FillTrainOrderPresenter> membersInjector,
      Provider<FillTrainOrderPresenterInterface> viewProvider) {
    return new FillTrainOrderPresenter_Factory(membersInjector, viewProvider);
  }
}
