/*
 * Produces a SchemePresenter on each get by constructing one with the view and then letting the
 * members injector fill its fields.
 */
package app.message.scheme.di;

import com.melverex.app.category.message.scheme.SchemePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SchemePresenterFactory implements Factory<SchemePresenter> {
  public final MembersInjector<SchemePresenter> membersInjector;

  public final Provider<SchemeView> viewProvider;

  public SchemePresenterFactory(
      MembersInjector<SchemePresenter> membersInjector, Provider<SchemeView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  public static Factory<SchemePresenter> create(
      MembersInjector<SchemePresenter> membersInjector, Provider<SchemeView> viewProvider) {
    return new SchemePresenterFactory(membersInjector, viewProvider);
  }

  @Override
  public SchemePresenter get() {
    // The view is fetched first for the constructor. injectMembers then sets appModel and
    // orderService on the new instance and returns it.
    return MembersInjectors.injectMembers(
        membersInjector, new SchemePresenter(viewProvider.get()));
  }
}
