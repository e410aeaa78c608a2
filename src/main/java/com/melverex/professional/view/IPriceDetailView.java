/*
 * Marker view for price details that adds nothing to BaseView.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;

public interface IPriceDetailView extends BaseView {
}
