package com.garneren.business.businessfingerprint;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/**
 * ARouter provider. init(Context) runs before run.
 */
public interface RouterAsyncService extends IProvider {

  /**
   *
   * @param param 外部参数
   * @param callback 回调
   */
  void run(Map<String,String> param, AsyncServiceCallback callback);
}
