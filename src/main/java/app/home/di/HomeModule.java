/*
 * Dagger module that hands out the HomeView passed to its constructor wherever one is injected.
 */
package app.home.di;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {

    public final HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    @Provides
    public HomeView provideView(){
        return view;
    }


}
