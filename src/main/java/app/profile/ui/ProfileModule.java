/*
 * Holds the ProfileView passed in and supplies that same instance whenever a ProfileView is
 * needed.
 */
package app.profile.ui;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    public final ProfileView view;

    public ProfileModule(ProfileView view) {
        this.view = view;
    }

    @Provides
    public ProfileView provideProfileView() {
        return view;
    }
}
