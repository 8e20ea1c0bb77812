/*
 * Router graph interface whose one method resolves the service registered at /ota/update/service.
 */
package com.pingan.smt.router.ota;

import com.garneren.lib.router.param.Service;

public interface OtaRouterApi {

    @Service("/ota/update/service")
    IOtaService fetchOtaService();

}
