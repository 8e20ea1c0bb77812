package com.garneren.business.businessfingerprint;

/**
 * Result of RouterAsyncService.run. errorCode is a CallBack code, or -1 for an unexpected
 * exception.
 */
public interface AsyncServiceCallback {
  /**
   * @param errorCode 错误码
   * @param msg       错误描述
   * @param data      结果
   */
  void onAction(int errorCode, String msg, Object data);
}
