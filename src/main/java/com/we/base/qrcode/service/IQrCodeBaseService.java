/*
 * Draws a QR code as a String, either from given content or from rule parts joined into content.
 */
package com.we.base.qrcode.service;

import com.we.base.qrcode.params.QrCodeParam;
import com.we.base.qrcode.params.QrCodeRuleParam;

public interface IQrCodeBaseService {

    String findQrCode(QrCodeRuleParam qrCodeRuleParam);

    String generatingQrCode(QrCodeParam qrCodeParam);
}
