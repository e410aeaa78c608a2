/*
 * Supplies the LoginModule's view on each get. A null view is accepted by the module and only
 * fails here, with NullPointerException, when injection asks for it.
 */
package app.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class LoginModule_ProvideViewFactory implements Factory<LoginFragmentView> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {  
    this.module = module;
  }

  @Override
  public LoginFragmentView get() {  
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFragmentView> create(LoginModule module) {  
    return new LoginModule_ProvideViewFactory(module);
  }
}
