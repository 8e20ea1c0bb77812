/*
 * ARouter calls init when this provider is built. init registers five eh behaviours on the
 * PascHybrid singleton, each under the bridge name that a page passes to PascBridge.call.
 */
package com.garneren.lib.hybrid.eh.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.eh.behavior.BrowseFileBehavior;
import com.garneren.lib.hybrid.eh.behavior.CallPhoneBehavior;
import com.garneren.lib.hybrid.eh.behavior.GetUserInfoBehavior;
import com.garneren.lib.hybrid.eh.behavior.PlayVideoBehavior;
import com.garneren.lib.hybrid.eh.behavior.PreviewPhotoBehavior;

/** Route "/web/service/manager": when the router makes it, every web page gets the eh behaviours. */
public class HybridBehaviorProvider implements IProvider {
    @Override
    public void init(Context context) {
        PascHybrid hybrid = PascHybrid.getInstance();
        // None of these behaviours has fields, so one instance per name can serve every call.
        hybrid.addBehavior("PASC.app.browseFile", new BrowseFileBehavior());
        hybrid.addBehavior("PASC.app.callPhone", new CallPhoneBehavior());
        hybrid.addBehavior("PASC.app.getUserInfo", new GetUserInfoBehavior());
        hybrid.addBehavior("PASC.app.playVideo", new PlayVideoBehavior());
        hybrid.addBehavior("PASC.app.previewImages", new PreviewPhotoBehavior());
    }
}
