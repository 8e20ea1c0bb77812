package com.garneren.business.life.router.location;

/**
 * Holds the parts of an address; any field left unset stays null.
 */
public class PortionLocation {
    public String cityName;// 城市
    public String district;// 区
    public String street;// 街道信息
    public String streetNum;// 门牌信息
    public String aoiName;// 区域名称
    public String address;// 格式化地址
}
