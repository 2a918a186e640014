/*
 * Exposes HTTP endpoints under /qrcode. Each endpoint reads a JSON request body into a form, hands
 * it to QrCodeService and writes the returned string directly as the response body instead of
 * resolving a view.
 */
package com.we.base.qrcode.web;

import com.we.base.qrcode.form.QrCodeAddForm;
import com.we.base.qrcode.form.QrCodeRuleForm;
import com.we.base.qrcode.service.QrCodeService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@NotSSo
@Controller
@RequestMapping("/qrcode")
public class QrCodeController {
    @Autowired
    private QrCodeService qrCodeService;

    @ResponseBody
    @PostMapping("findQrCode")
    public Object findQrCode(@RequestBody QrCodeRuleForm qrCodeRuleForm) {
        return qrCodeService.findQrCode(qrCodeRuleForm);
    }

    /**
     * The path here is gen, but it calls generatingQrCode, so POST /qrcode/gen is the generation
     * endpoint.
     */
    @ResponseBody
    @PostMapping("gen")
    public Object gen(@RequestBody QrCodeAddForm form) {
        return qrCodeService.generatingQrCode(form);
    }

    /**
     * Mapped with RequestMapping rather than PostMapping, so any HTTP method reaches it, and it
     * takes no body.
     */
    @ResponseBody
    @RequestMapping("alive")
    public Object alive() {
        return qrCodeService.test();
    }
}
