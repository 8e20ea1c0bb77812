/*
 * Registers the ServiceProtocol handlers under their keys, so it has to run before any
 * startService call that relies on these keys. Most keys get a new handler object. The smt.service
 * key gets the shared ServiceProtocolProxy instance, which passes those URLs to SMTServiceHandler.
 */
package com.pingan.smt.service;

import com.garneren.lib.router.ServiceProtocol;

public class ServiceInit {

    public static void initService() {
        ServiceProtocol.instance().register("httpKeyId", new HttpServiceHandler());
        ServiceProtocol.instance().register("eventKeyId", new EventServiceHandler());
        // DefaultServiceHandler acts only on URLs starting with miniapps and ignores all others.
        ServiceProtocol.instance().register("defaultKeyId", new DefaultServiceHandler());
        //急救通服务
        ServiceProtocol.instance().register("emergency", new SmtEmergencyServiceHandler());

        ServiceProtocol.instance().register("feedback", new SmtFeedbackServiceHandler());
        ServiceProtocol.instance().register("nearby_life", new SmtNearbyLifeServiceHandler());
        ServiceProtocol.instance().register("cert_home", new SmtCertHomeServiceHandler());
        ServiceProtocol.instance().register("app_show_tips", new SmtAppShowTipsServiceHandler());
        ServiceProtocol.instance().register("data_secretary", new SmtDataSecretaryServiceHandler());
        ServiceProtocol.instance().register("ServicePrivate", new ServicePrivateHandler());
        //smt://smt.service 走ARouter中转
        ServiceProtocol.instance().register("smt.service", ServiceProtocolProxy.getInstance());

    }

}
