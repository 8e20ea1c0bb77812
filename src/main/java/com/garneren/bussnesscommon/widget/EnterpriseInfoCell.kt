/*
 * Shows an enterprise info card in one of two panels, chosen on every bind by the "hasLogin" flag
 * in the cell's extras. The level label and corporate name are filled only when that flag is true.
 * Whichever panel is shown, both containers get click listeners. Each listener posts a differently
 * named event with an empty map, so the host tells the two taps apart by event name alone.
 */
package com.garneren.bussnesscommon.widget

import android.support.v4.util.ArrayMap
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.flyco.roundview.RoundTextView
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.util.CellUtils
import com.garneren.lib.widget.tangram.util.ConfigUtils

class EnterpriseInfoCell :BaseCardCell<EnterpriseInfoView>(){

    override fun bindView(view: EnterpriseInfoView) {
        super.bindView(view)

        // A missing "hasLogin" reads as false, so the logged-out panel is the default.
        var hasLogin = ConfigUtils.getBoolean(extras,"hasLogin", false)
        if(hasLogin){
            view.findViewById<LinearLayout>(R.id.ll_container_has_login).visibility = View.VISIBLE
            view.findViewById<FrameLayout>(R.id.ll_container_no_login).visibility = View.GONE

            val tvLevel = view.findViewById<RoundTextView>(R.id.tv_login_level)
            // If "level" is absent, the built-in default text is shown instead of an empty label.
            tvLevel.text = ConfigUtils.getString(extras, "level", "认证等级")

            var tvCorpName = view.findViewById<TextView>(R.id.tv_login_corp_name)
            tvCorpName.text = optStringParam("title")

        }else{
            //未登录
            view.findViewById<LinearLayout>(R.id.ll_container_has_login).visibility = View.GONE
            view.findViewById<FrameLayout>(R.id.ll_container_no_login).visibility = View.VISIBLE
        }
        // Listeners are set again on each bind, and each call replaces the previous one, so a
        // recycled view never stacks them. A container set to GONE gets no touches, so only the
        // visible panel's event can fire.
        view.findViewById<LinearLayout>(R.id.ll_container_has_login).setOnClickListener {
            CellUtils.postEvent(this, "onLoginItemClick", ArrayMap());
        }
        view.findViewById<FrameLayout>(R.id.ll_container_no_login).setOnClickListener {
            CellUtils.postEvent(this, "onNoLoginItemClick", ArrayMap());
        }
    }
}
