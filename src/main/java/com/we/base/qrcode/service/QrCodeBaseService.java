package com.we.base.qrcode.service;

import com.we.base.qrcode.params.QrCodeParam;
import com.we.base.qrcode.params.QrCodeRuleParam;

import org.springframework.stereotype.Service;

@Service
public class QrCodeBaseService implements IQrCodeBaseService {

    @Override
    public String findQrCode(QrCodeRuleParam qrCodeRuleParam) {
        throw new UnsupportedOperationException("findQrCode");
    }

    @Override
    public String generatingQrCode(QrCodeParam qrCodeParam) {
        throw new UnsupportedOperationException("generatingQrCode");
    }
}
