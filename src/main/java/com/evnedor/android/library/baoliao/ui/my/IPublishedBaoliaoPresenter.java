/*
 * Loads the signed-in user's list of published revelations and deletes single entries, passing
 * each outcome back to the view as a success flag, an error message and a payload. Both requests
 * run through executor helpers inherited from AbstractPresenter: the list uses excuteNoLoading and
 * the delete uses excuteWithLoading. The two async call objects are injected fields, so the
 * presenter must be built through its generated factory and members injector before either method
 * is called.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.api.impl.DelRevelationAsynCall;
import com.evnedor.android.library.baoliao.api.impl.GetRevelationListByUserGUIDAsynCall;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IPublishedBaoliaoPresenter extends AbstractPresenter<IPublishedBaoliaoContract.View> implements IPublishedBaoliaoContract.Presenter {
  /**
   * Left non-private so the generated members injector in this package can assign them. They stay
   * null until injection runs.
   */
  @Inject protected GetRevelationListByUserGUIDAsynCall mGetRevelationListByUserGUIDAsynCall;
  @Inject protected DelRevelationAsynCall mDelRevelationAsynCall;

  @Inject
  public IPublishedBaoliaoPresenter() {}

  @Override
  public void GetRevelationListByUserGUID() {
    // The only parameter sent is the current account's user id, under the key "UserGUID".
    excuteNoLoading(
        mGetRevelationListByUserGUIDAsynCall,
        AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId()),
        new AsynCallback<List<BaoliaoModel>>() {
          @Override
          public void onCallResponse(List<BaoliaoModel> response) {
            // On success the message slot is null and the list is passed on unchanged.
            view().GetRevelationListByUserGUID(true, null, response);
          }

          @Override
          public void onCallError(Throwable throwable) {
            // On failure the view gets the throwable's message and a null list, so it must check
            // the flag before reading the list.
            view().GetRevelationListByUserGUID(false, throwable.getMessage(), null);
          }
        });
  }

  @Override
  public void DelRevelation(final BaoliaoModel model) {
    excuteWithLoading(
        mDelRevelationAsynCall,
        AsynParams.create("ID", model.getID()),
        new AsynCallback<String>() {
          @Override
          public void onCallResponse(String response) {
            view().DelRevelation(true, null, model);
          }

          @Override
          public void onCallError(Throwable throwable) {
            view().DelRevelation(false, throwable.getMessage(), model);
          }
        });
  }
}
