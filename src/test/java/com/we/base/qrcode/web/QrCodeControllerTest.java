/*
 * Starts the whole Spring context with MockMvc, posts JSON to the qrcode endpoints and checks each
 * drawn result by reading it back. png asserts status 200, base64-decodes the body and loads it as
 * an image, and decode reads the QR text with ZXing. The tests then compare width, decoded text
 * and exact pixel colors. write makes solid-color PNG files in a JUnit temp directory and returns
 * their absolute paths, which go into the JSON as logo and bgImg.
 */
package com.we.base.qrcode.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Base64;
import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class QrCodeControllerTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void aliveAnswers() throws Exception {
        mockMvc.perform(get("/qrcode/alive"))
                .andExpect(status().isOk())
                .andExpect(content().string("I'm alive!!! Don't worry ^_^"));
    }

    @Test
    void genDrawsContentWithSizeAndColor() throws Exception {
        // The non-ASCII content checks that the text survives encoding and decoding. preColor is
        // opaque blue and detectOutColor is opaque red, and both must appear as exact ARGB pixel
        // values.
        BufferedImage image = png(postJson("/qrcode/gen", "{\"content\":\"hello qr 你好\",\"size\":300,\"preColor\":\"0xff0000ff\",\"detectOutColor\":\"0xffff0000\"}"));
        assertEquals(300, image.getWidth());
        assertEquals("hello qr 你好", decode(image));
        // Reads all 300 by 300 pixels row by row, with a scansize of 300 equal to the width.
        int[] pixels = image.getRGB(0, 0, 300, 300, null, 0, 300);
        assertTrue(Arrays.stream(pixels).anyMatch(argb -> argb == 0xff0000ff));
        assertTrue(Arrays.stream(pixels).anyMatch(argb -> argb == 0xffff0000));
    }

    @Test
    void genDrawsLogoAndBackgroundFilesAndStillDecodes(@TempDir Path dir) throws Exception {
        String logo = write(dir, "logo.png", 40, Color.RED);
        // errorStyle high maps to ErrorCorrectionLevel.H, the most redundant level, which helps
        // the code still decode while the logo covers part of it.
        BufferedImage withLogo = png(postJson("/qrcode/gen", "{\"content\":\"with logo\",\"logo\":\"" + logo + "\",\"logoBorder\":true,\"errorStyle\":\"high\"}"));
        assertEquals("with logo", decode(withLogo));
        // Relies on the red logo covering point (100, 100) of the drawn image.
        assertEquals(Color.RED.getRGB(), withLogo.getRGB(100, 100));

        String bg = write(dir, "bg.png", 500, Color.CYAN);
        BufferedImage withBg = png(postJson("/qrcode/gen", "{\"content\":\"with bg\",\"bgImg\":\"" + bg + "\",\"bgW\":400,\"bgH\":400}"));
        assertEquals("with bg", decode(withBg));
        // The 500-pixel cyan background is expected to show at the top-left corner.
        assertEquals(Color.CYAN.getRGB(), withBg.getRGB(0, 0));
    }

    @Test
    void genRefusesEmptyContent() {
        // Expects an exception to escape perform, rather than a response carrying an error status.
        assertThrows(Exception.class, () -> postJson("/qrcode/gen", "{\"content\":\"\"}"));
    }

    @Test
    void findQrCodeDrawsTheJoinedRule() throws Exception {
        BufferedImage image = png(postJson("/qrcode/findQrCode", "{\"copyright\":\"acme\",\"productMark\":\"video\",\"objectType\":7,\"objectId\":\"x-9\",\"size\":240}"));
        assertEquals(240, image.getWidth());
        assertEquals("acme/video/7/x-9", decode(image));
    }

    @Test
    void findQrCodeRefusesNullCopyright() throws Exception {
        postJson("/qrcode/findQrCode", "{\"copyright\":null,\"productMark\":\"book\",\"objectType\":2,\"objectId\":\"1001\"}")
                .andExpect(status().isBadRequest());
    }

    private ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private static BufferedImage png(ResultActions result) throws Exception {
        // Asserting 200 first makes a failed request show up as a status mismatch instead of a
        // decode error.
        String body = result.andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(body)));
    }

    private static String decode(BufferedImage image) throws Exception {
        // MultiFormatReader throws NotFoundException when it finds no code, which fails the test.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
    }

    private static String write(Path dir, String name, int size, Color color) throws Exception {
        // TYPE_INT_RGB has no alpha, so getRGB reports its pixels as opaque, matching
        // Color.RED.getRGB() in the logo check.
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, size, size);
        File file = dir.resolve(name).toFile();
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }
}
