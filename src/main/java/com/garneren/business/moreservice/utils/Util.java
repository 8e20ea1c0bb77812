/*
 * Helpers for the "more" entry at the end of a service grid. One shared item with identifier
 * "allServices" is recognized by isMore and appended by addMore, which restyles it from the cached
 * ServiceResponse on every call before trimming the list.
 */
package com.garneren.business.moreservice.utils;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.all.data.ServiceResponse;
import com.garneren.lib.storage.fileDiskCache.FileCacheUtils;

import java.util.ArrayList;
import java.util.List;

public class Util {

    public static String moreIdentifier(){
        return "allServices";
    }

    public static boolean isMore(MoreServiceItem item){
        if (item != null) {
            return moreIdentifier().equals(item.getIdentifier());
        }
       return false;
    }

    /**
     * Single instance shared by every caller; addMore overwrites its icon, extension and title, so
     * every list holding it shows the latest styling.
     */
    private static final MoreServiceItem moreServiceItem = new MoreServiceItem(moreIdentifier(),"") ;

    public static MoreServiceItem getMoreServiceItem() {
        return moreServiceItem;
    }

    /**
     * 给服务列表补上“更多”入口，最多保留8个
     * @param moreServiceItems
     * @return
     */
    public static List<MoreServiceItem> addMore(List<MoreServiceItem> moreServiceItems){
        if (moreServiceItems != null) {
            ServiceResponse serviceResponse = FileCacheUtils.getModelSync("ServiceResponseKey", ServiceResponse.class);
            // A cached response with serviceType "0" supplies the icon and name; a missing cache
            // or any other type falls back to the built-in resource and title.
            if(serviceResponse != null && "0".equalsIgnoreCase(serviceResponse.serviceType)) {
                moreServiceItem.icon = serviceResponse.colourIcon;
                moreServiceItem.extension = serviceResponse.colourIcon;
                moreServiceItem.title = serviceResponse.serviceName;
            }else {
                moreServiceItem.icon = "res://ic_service_all";
                moreServiceItem.extension = "res://ic_service_all";
                moreServiceItem.title = "更多";
            }
            // With exactly 7 items the passed list itself gets the entry appended, giving 8. With
            // 10 items a new list of the first 7 plus the entry is returned. With fewer than 7 the
            // list comes back unchanged with no entry, and null stays null.
            if(moreServiceItems.size() == 7){
                moreServiceItems.add(moreServiceItem) ;
            }else if(moreServiceItems.size() >= 8){
                List<MoreServiceItem> serviceItems = new ArrayList<>();
                for(int i=0;i<7;i++){
                    serviceItems.add(moreServiceItems.get(i));
                }
                serviceItems.add(moreServiceItem);
                moreServiceItems = serviceItems;
            }
        }
        return moreServiceItems;
    }
}
