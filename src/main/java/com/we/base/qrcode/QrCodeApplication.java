/*
 * Starts the Spring Boot application, whose component scanning picks up the QR code service beans
 * under this package.
 */
package com.we.base.qrcode;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class QrCodeApplication {

    public static void main(String[] args) {
        SpringApplication.run(QrCodeApplication.class, args);
    }
}
