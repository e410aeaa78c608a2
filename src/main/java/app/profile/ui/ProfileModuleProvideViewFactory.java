/*
 * Hands the ProfileModule's view out on each get(). It throws NullPointerException if the module
 * returns null, so consumers never receive a null view.
 */
package app.profile.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModuleProvideViewFactory implements Factory<ProfileView> {
    public final ProfileModule module;

    public ProfileModuleProvideViewFactory(ProfileModule module) {
        this.module = module;
    }

    @Override
    public ProfileView get() {
        return Preconditions.checkNotNull(
                module.provideProfileView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileView> create(ProfileModule module) {
        return new ProfileModuleProvideViewFactory(module);
    }
}
