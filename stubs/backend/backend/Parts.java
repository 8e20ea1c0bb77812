/*
 * Part of the backend stand-in (see Backend): the one list of the parts' handler files. Each part
 * adds one line for its own file, which registers its calls on the core.
 */
package backend;

class Parts {
    static void registerAll(Backend b) {
        StartHandlers.register(b);
        VideoHandlers.register(b);
        NewsHandlers.register(b);
        AnalyticsHandlers.register(b);
        PushHandlers.register(b);
        ServicesHandlers.register(b);
        HomeHandlers.register(b);
        ModulesHandlers.register(b);
        LibHandlers.register(b);
        SubscriptionHandlers.register(b);
        BaoliaoHandlers.register(b);
        AccountHandlers.register(b);
        SpeechHandlers.register(b);
        Lib3Handlers.register(b);
        WenzhengHandlers.register(b);
        ScreensHandlers.register(b);
    }
}
