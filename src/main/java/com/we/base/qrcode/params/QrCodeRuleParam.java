/*
 * Adds four parts that findQrCode joins with slashes into the content. objectType, an int, reads 0
 * when not given.
 */
package com.we.base.qrcode.params;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 按规则创建二维码参数，字段名与 QrCodeRuleForm 一致
 */
@Getter
@Setter
@ToString(callSuper = true)
public class QrCodeRuleParam extends QrCodeParam {
    private String copyright;
    private String productMark;
    private int objectType;
    private String objectId;
}
