/*
 * Forwards QR code lookup and generation to IQrCodeBaseService, passing each incoming form with
 * its matching param class to BeanTransferUtil.toObject and returning the base service's string
 * unchanged.
 */
package com.we.base.qrcode.service;

import com.we.base.qrcode.form.QrCodeAddForm;
import com.we.base.qrcode.form.QrCodeRuleForm;
import com.we.base.qrcode.params.QrCodeParam;
import com.we.base.qrcode.params.QrCodeRuleParam;
import com.we.core.db.util.BeanTransferUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 所有的方法所以 调用其他模块在这里
 */
@Service
public class QrCodeService {

    @Autowired
    private IQrCodeBaseService qrCodeBaseService;

    /**
     * The rule form is paired with QrCodeRuleParam, which is the type the base service's
     * findQrCode receives.
     */
    public String findQrCode(QrCodeRuleForm qrCodeRuleForm) {
        return qrCodeBaseService.findQrCode(BeanTransferUtil.toObject(qrCodeRuleForm, QrCodeRuleParam.class));
    }

    public String generatingQrCode(QrCodeAddForm qrCodeAddForm) {
        return qrCodeBaseService.generatingQrCode(BeanTransferUtil.toObject(qrCodeAddForm, QrCodeParam.class));
    }

    /**
     * Returns fixed text without touching the base service, so the alive endpoint answers even if
     * QR code handling fails.
     */
    public String test() {
        return "I'm alive!!! Don't worry ^_^";
    }
}
