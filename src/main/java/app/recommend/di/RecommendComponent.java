/*
 * Dagger component that depends on AppComponent and uses RecommendModule to inject a
 * RecommendActivity.
 */
package app.recommend.di;

import com.melverex.app.category.other.recommend.RecommendActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(
    dependencies = {AppComponent.class},
    modules = {RecommendModule.class}
)
public interface RecommendComponent {
    void inject(RecommendActivity activity);
}
