/*
 * Carries every drawing option for one QR code. Each Integer, Float and String field left null is
 * skipped by QrCodeBaseService, so the plugin keeps its default for it. Colors are text that argb
 * decodes, such as 0xff000000.
 */
package com.we.base.qrcode.params;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 创建二维码参数，字段名与 QrCodeAddForm 一致，见其注释
 */
@Getter
@Setter
@ToString
public class QrCodeParam {
    private String content;
    /**
     * Sets both width and height, so the image is always square.
     */
    private Integer size;
    private String bgColor;
    private String preColor;
    private String drawImg;
    private String drawRow2Img;
    private String drawCol2Img;
    private String drawSize4Img;
    private String drawStyle;
    private Integer padding;
    private String charset;
    private String detectOutColor;
    private String detectInColor;
    private String detectImg;
    private String logo;
    private Integer logoRate;
    private String logoStyle;
    /**
     * Primitive, so it is always applied and is false when not given.
     */
    private boolean logoBorder;
    private String logoBorderColor;
    private String logoBgColor;
    private String bgImg;
    private Integer bgW;
    private Integer bgH;
    private Integer bgX;
    private Integer bgY;
    private Float bgOpacity;
    private String bgStyle;
    /**
     * One of low, medium, quartile or high, matched exactly. Any other name is ignored.
     */
    private String errorStyle;
}
