/*
 * Extends Presenter with the three calls SchemeFragment uses to route a push: message JSON, the
 * user check and order opening.
 */
package app.message.scheme.di;

import app.core.Presenter;

/** 继承自Presenter(start() stop()) */
public interface SchemePresenterApi extends Presenter {
   String getMessageJson();

   void openOrder(int type, String order);

   boolean isCurrentUser(String auth);
}
