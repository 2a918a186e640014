/*
 * Small replacement for a QR code library that cannot be had here: it hands on to the served
 * qrcode-plugin, so DrawStyle, LogoStyle and BgImgStyle are the plugin's own enums.
 */
package com.tfedu.common.qrcode;

public class QrCodeOptions extends com.github.hui.quick.plugin.qrcode.wrapper.QrCodeOptions {
}
