package com.st.pf.common.vo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *
 * 论文详情的历史订正记录
 */
public abstract class PaperDetailClaimItem {
    private final String _claimContent;
    protected PaperDetailClaimItem(String claimContent){
        _claimContent = claimContent;
    }
    /**
     * The marker is ignored. This constructor just forwards to the protected one, which stores
     * claimContent.
     */
    public PaperDetailClaimItem(String claimContent, DefaultConstructorMarker marker){
        this(claimContent);
    }
    final public String get_claimContent(){
        return _claimContent;
    }
}
