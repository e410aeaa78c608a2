/*
 * Holds the SchemeView given at construction and provides it to the scheme component.
 */
package app.message.scheme.di;

import dagger.Module;
import dagger.Provides;

@Module
public class SchemeModule {

  public final SchemeView view;

  public SchemeModule(SchemeView view) {
    this.view = view;
  }

  @Provides
  public SchemeView provideView() {
    return view;
  }
}
