/*
 * Holds the view given at construction and supplies it to the component as the presenter's host.
 */
package app.about;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {

  public final AboutPresenterHost presenterView;

  public AboutModule(AboutPresenterHost presenterView) {
    this.presenterView = presenterView;
  }

  @Provides
  public AboutPresenterHost provideView() {
    return presenterView;
  }

}
