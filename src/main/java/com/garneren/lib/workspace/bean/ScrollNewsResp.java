/*
 * Holds the headlines that the scrolling-news call answers with.
 */
package com.garneren.lib.workspace.bean;

import java.util.List;

public class ScrollNewsResp {
    public List<InteractionNewsBean> scrollNews;
}
