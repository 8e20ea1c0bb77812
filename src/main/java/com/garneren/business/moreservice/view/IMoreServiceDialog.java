/*
 * Callbacks for MoreServiceDialog; that dialog invokes only onButtonClick.
 */
package com.garneren.business.moreservice.view;

public interface IMoreServiceDialog {


    void onButtonClick();

    /**
     * 关闭事件
     */
    void onDialogClose();
}
