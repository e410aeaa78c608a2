/*
 * Declares the login component: it depends on AppComponent, uses LoginModule, and offers one
 * inject for LoginActivity.
 */
package app.login.di;

import app.core.AppComponent;
import com.melverex.app.category.user.login.LoginActivity;

import dagger.Component;

/**
 * Login Dagger Component
 */
@Component(
        dependencies = AppComponent.class,
        modules = LoginModule.class
)

public interface LoginComponent {
    void inject(LoginActivity activity);
}
