package com.st.pf.common.vo

/**
 * 平台是否授权了某种证书
 */
data class PlatformCertified(
    val isCertified: Boolean,
    val authorizeStatus: Int
)
