/*
 * View contract for hotel details that adds only hideLoading to BaseView.
 */
package com.melverex.professional.view;

import com.melverex.professional.app.BaseView;

public interface IHotelDetailView extends BaseView {
    void hideLoading();
}
