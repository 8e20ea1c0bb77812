/*
 * Config repository for TabModuleSection data that passes its config id straight to the base
 * class.
 */
package com.pingan.smt.tab;

import com.pingan.smt.bean.TabModuleSection;

public class TabRepository extends BaseConfigRepository<TabModuleSection> {
    public TabRepository(String configId) {
        super(configId);
    }
}
