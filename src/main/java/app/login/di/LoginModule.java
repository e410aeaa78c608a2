/*
 * Holds one LoginFragmentView given at construction and returns that same instance for every
 * request.
 */
package app.login.di;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("unused")
@Module
public class LoginModule {
  private final LoginFragmentView view;

  public LoginModule(LoginFragmentView view) {
    this.view = view;
  }

  @Provides
  public LoginFragmentView provideLoginView() {
    return view;
  }
}
