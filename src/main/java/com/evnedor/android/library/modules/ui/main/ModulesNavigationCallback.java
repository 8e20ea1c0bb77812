/*
 * Declares two hooks that each take a module: before returns a boolean and after returns nothing.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.model.ModulesModel;

public interface ModulesNavigationCallback {

    boolean before(ModulesModel modulesModel);

    void after(ModulesModel modulesModel);

}
