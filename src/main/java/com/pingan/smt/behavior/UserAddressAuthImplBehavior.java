/*
 * Supplies the reaction when address authorization finds no saved address: a dialog that cannot be
 * dismissed by touching outside or pressing back offers to add one.
 */
package com.pingan.smt.behavior;

import android.content.Intent;
import android.os.Bundle;

import com.garneren.business.mine.activity.EditAddressActivity;
import com.garneren.lib.hybrid.eh.widget.HybridEHSelectDialog;
import com.garneren.lib.openplatform.UserAddressAuthBehavior;

public class UserAddressAuthImplBehavior extends UserAddressAuthBehavior {
  @Override
  protected void onAddressEmpty() {
      HybridEHSelectDialog dialog = new HybridEHSelectDialog(context);
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      dialog.setCancelText("取消");
      dialog.setConfirmText("添加");
      dialog.setmTvContext("您还未添加地址");
      dialog.setOnSelectedListener(new HybridEHSelectDialog.OnSelectedListener() {
          @Override
          public void onSelected() {
              // Confirming opens the address editor with the add-address title in the addressTitle
              // extra, using the context field inherited from the base class; cancel does nothing
              // further here.
              Intent intent = new Intent(context, EditAddressActivity.class);
              Bundle bundle = new Bundle();
              bundle.putString("addressTitle", "添加地址");
              intent.putExtras(bundle);
              context.startActivity(intent);
          }

          @Override
          public void onCancel() {

          }
      });
      dialog.show();
  }
}
