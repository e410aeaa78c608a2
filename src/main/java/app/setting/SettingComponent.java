/*
 * Dagger component that injects SettingActivity, taking the app-wide objects from AppComponent.
 */
package app.setting;

import com.melverex.app.category.other.setting.SettingActivity;

import app.core.AppComponent;
import dagger.Component;

//设置组件
@Component(dependencies = {AppComponent.class}, modules = SettingModule.class)
public interface SettingComponent {
  void inject(SettingActivity activity);
}
