/*
 * Turns a parameter object into a QR code image string. findQrCode builds the content from the
 * rule parts, writes it into the same object and hands that object to generatingQrCode.
 * generatingQrCode starts a QrCodeGenWrapper builder from the content, copies each non-null option
 * onto it through set, and then renders with asString. argb decodes the colors from text, and
 * ERROR_STYLES maps the error style names.
 */
package com.we.base.qrcode.service;

import com.github.hui.quick.plugin.qrcode.wrapper.QrCodeGenWrapper;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tfedu.common.qrcode.QrCodeOptions;
import com.we.base.qrcode.params.QrCodeParam;
import com.we.base.qrcode.params.QrCodeRuleParam;

import java.io.IOException;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * 用 qrcode-plugin 画二维码，返回 base64 的 PNG
 */
@Service
public class QrCodeBaseService implements IQrCodeBaseService {

    /**
     * Keys are matched exactly, so High or H finds nothing, and the error correction level is then
     * left unchanged.
     */
    private static final Map<String, ErrorCorrectionLevel> ERROR_STYLES = Map.of(
            "low", ErrorCorrectionLevel.L,
            "medium", ErrorCorrectionLevel.M,
            "quartile", ErrorCorrectionLevel.Q,
            "high", ErrorCorrectionLevel.H);

    /**
     * 内容为 copyright/productMark/objectType/objectId，其余同 generatingQrCode
     */
    @Override
    public String findQrCode(QrCodeRuleParam qrCodeRuleParam) {
        // Overwrites any content the caller sent. For acme, video, 7 and x-9 the content becomes
        // acme/video/7/x-9. String.join writes a null part as the text null.
        qrCodeRuleParam.setContent(String.join("/", qrCodeRuleParam.getCopyright(), qrCodeRuleParam.getProductMark(),
                String.valueOf(qrCodeRuleParam.getObjectType()), qrCodeRuleParam.getObjectId()));
        return generatingQrCode(qrCodeRuleParam);
    }

    /**
     * An option left null keeps the plugin's default.
     */
    @Override
    public String generatingQrCode(QrCodeParam qrCodeParam) {
        // The three style names go through the enum lookups even when they are null. logoBorder
        // bypasses set because it can never be null.
        QrCodeGenWrapper.Builder builder = QrCodeGenWrapper.of(qrCodeParam.getContent())
                .setDrawStyle(QrCodeOptions.DrawStyle.getDrawStyle(qrCodeParam.getDrawStyle()))
                .setLogoStyle(QrCodeOptions.LogoStyle.getStyle(qrCodeParam.getLogoStyle()))
                .setBgStyle(QrCodeOptions.BgImgStyle.getStyle(qrCodeParam.getBgStyle()))
                .setLogoBorder(qrCodeParam.isLogoBorder());
        // Each set call skips a null value, so only the options that were given reach the builder.
        // An errorStyle name goes through a second set after the map lookup, so an unknown name is
        // dropped.
        try {
            set(qrCodeParam.getSize(), size -> builder.setW(size).setH(size));
            set(qrCodeParam.getPadding(), builder::setPadding);
            set(qrCodeParam.getCharset(), builder::setCode);
            set(qrCodeParam.getBgColor(), color -> builder.setDrawBgColor(argb(color)));
            set(qrCodeParam.getPreColor(), color -> builder.setDrawPreColor(argb(color)));
            set(qrCodeParam.getDetectOutColor(), color -> builder.setDetectOutColor(argb(color)).setDetectSpecial());
            set(qrCodeParam.getDetectInColor(), color -> builder.setDetectInColor(argb(color)).setDetectSpecial());
            set(qrCodeParam.getLogoBorderColor(), color -> builder.setLogoBorderBgColor(argb(color)));
            set(qrCodeParam.getLogoBgColor(), color -> builder.setLogoBgColor(argb(color)));
            set(qrCodeParam.getDrawImg(), builder::setDrawImg);
            set(qrCodeParam.getDrawRow2Img(), img -> builder.addImg(1, 2, img));
            set(qrCodeParam.getDrawCol2Img(), img -> builder.addImg(2, 1, img));
            set(qrCodeParam.getDrawSize4Img(), img -> builder.addImg(2, 2, img));
            set(qrCodeParam.getDetectImg(), builder::setDetectImg);
            set(qrCodeParam.getLogo(), builder::setLogo);
            set(qrCodeParam.getLogoRate(), builder::setLogoRate);
            set(qrCodeParam.getBgImg(), builder::setBgImg);
            set(qrCodeParam.getBgW(), builder::setBgW);
            set(qrCodeParam.getBgH(), builder::setBgH);
            set(qrCodeParam.getBgX(), builder::setBgStartX);
            set(qrCodeParam.getBgY(), builder::setBgStartY);
            set(qrCodeParam.getBgOpacity(), builder::setBgOpacity);
            set(qrCodeParam.getErrorStyle(), style -> set(ERROR_STYLES.get(style), builder::setErrorCorrection));
            return builder.asString();
        } catch (IOException | WriterException e) {
            // Keeps the cause. A bad color string throws NumberFormatException from argb, and this
            // catch does not take it.
            throw new IllegalStateException("draw qrcode error: " + e.getMessage(), e);
        }
    }

    /**
     * 颜色先透明度，再真实颜色，如 0xff000000
     */
    private static int argb(String color) {
        // Long.decode accepts 0x, # or decimal forms. It works in long because values such as
        // 0xff0000ff exceed Integer.MAX_VALUE. intValue keeps the low 32 bits, so 0xff0000ff
        // becomes -16776961.
        return Long.decode(color).intValue();
    }

    /**
     * Option exists so the lambdas may throw IOException, which the java.util.function types do
     * not allow.
     */
    private static <T> void set(T value, Option<T> option) throws IOException {
        if (value != null) {
            option.set(value);
        }
    }

    private interface Option<T> {
        void set(T value) throws IOException;
    }
}
