// Written by hand in the style of the kotlin-android-extensions compiler plugin (not available to
// Maven): the synthetic view accessors of layout common_cell_tablayout_container, as extension
// properties doing findViewById.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_cell_tablayout_container.view

import android.view.View
import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.view.tablayout.TabLayout

inline val View.tabs: TabLayout
    get() = findViewById<View>(R.id.tabs) as TabLayout
