/*
 * View contract for the recommend screen, tied to RecommendPresenterContract through BaseView.
 */
package app.recommend.di;

import app.core.BaseView;

public interface RecommendView extends BaseView<RecommendPresenterContract> {}
