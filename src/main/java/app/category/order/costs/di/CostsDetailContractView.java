package app.category.order.costs.di;

import app.core.BaseView;

/**
 * View side of the costs screen; its presenter is handed over through setPresenter.
 */
public interface CostsDetailContractView extends BaseView<CostsDetailContractPresenter> {
}
