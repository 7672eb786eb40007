package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

/**
 * 信息流广告 展示完成后填写上报
 *
 */
public class AdsFeedDTOModel {
    /** cj_index表示穿山甲应用列表 fb_index表示脸书应用列表 */
    @SerializedName("type")
    public String type;
    /** 插入广告的场景 */
    @SerializedName("scene")
    public String scene;
    /**  app信息流或者内部列表: cj_index  网页信息流: cj_web_index */
    @SerializedName("mode")
    public String mode;

    /**
     * The JSON key is fixed by the annotation, so renaming the Java field does not change the
     * payload.
     */
    @SerializedName("packageName")
    public String packageName;
}
