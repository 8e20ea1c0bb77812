package com.garneren.business.moreservice.all.data;

import java.io.Serializable;
import java.util.List;

/**
 * A user's personal service list as kept in ACache; uploadStatus 1 means not yet saved on the
 * server.
 */
public class CacheCustomerServiceBean implements Serializable {
    public String userId;
    public List<MoreServiceItem> datas;
    public long updateTime;
    public int uploadStatus;
}
