/*
 * View contract for the Weex screen; it adds nothing to BaseView, which ties it to
 * WeexPresenterContract.
 */
package app.weex.di;

import app.core.BaseView;

public interface WeexView extends BaseView<WeexPresenterContract>{
}
