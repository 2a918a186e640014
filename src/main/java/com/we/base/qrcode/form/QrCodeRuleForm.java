package com.we.base.qrcode.form;

import com.tfedu.common.qrcode.QrCodeOptions;

import javax.validation.constraints.DecimalMin;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

/**
 * 创建二维码参数
 */
@Getter
@Setter
@ToString
public class QrCodeRuleForm {
    /**
     *  版权
     */
    @NonNull
    private String copyright;
    /**
     *  产品标识
     */
    @NonNull
    private String productMark;
    /**
     *  业务对象类型
     */
    @DecimalMin("1")
    private int objectType;
    /**
     *  业务对象id
     */
    @NonNull
    private String objectId;
    /**
     * 二维码的尺寸，宽高一致
     */
    private Integer size = 200;

    /**
     * 二维码的背景色，像编码过程一样，先透明度，然后再真实颜色
     * 默认是 0x ff ffffff,表示不透明白色。
     */
    private String bgColor = "0xffffffff";
    /**
     * 二维码的点颜色，同样先透明度，再真实颜色
     * 默认是 0x ff 000000,表示不透明黑色。
     */
    private String preColor = "0xff000000";

    /**
     * 填充图片
     */
    private String drawImg;

    /**
     * 横向两个单元的图片
     */
    private String drawRow2Img;

    /**
     * 纵向两个单元的图片
     */
    private String drawCol2Img;
    /**
     * 四个单元（2x2）的图片
     */
    private String drawSize4Img;

    /**
     * 填充风格，是一个枚举常量，有几种
     * >> 圆点
     * -- smallCircle > 小圆点
     * -- middleCircle > 中圆点
     * -- circle > 大圆点
     * >> 矩形
     * -- rect > 矩形【默认】
     * -- verticalRect > 垂直矩形
     * -- horizontalRect > 水平矩形
     * >> 耳机
     * -- headset > 耳机形
     * -- start > 星形
     * >> 外星形，已超出规则，无法识别
     * -- circleStart > 外星形（ 盾牌 ）
     */
    private String drawStyle = QrCodeOptions.DrawStyle.RECT.name();

    /**
     * 默认为 1，正常值
     */
    private Integer padding = 1;

    /**
     * 编码。 默认是UTF-8
     */
    private String charset = "UTF-8";

    /**
     * 识别点色，像创建 createRow2Img 一样，可以参考前面
     * 识别点照片一样是有两层的，外层、内层，具体颜色可以到解码看。
     * 如果自定义，请采用以下方式。
     */
    private String detectOutColor;
    /**
     * Inner layer color of the detection pattern, given as a string in the same alpha-first form
     * as bgColor, for example 0xff000000.
     */
    private String detectInColor;
    /**
     * Image for the detection pattern, in place of the outer and inner colors.
     */
    private String detectImg;


    /**
     * Logo image; when it is null, logoRate and the other logo fields can be left empty.
     */
    private String logo;
    /**
     * 如果 logo 为空，这个就不用填
     */
    private Integer logoRate;

    /**
     * Holds the name of a QrCodeOptions.LogoStyle constant, NORMAL by default; other text is only
     * valid if it matches one of those names.
     */
    private String logoStyle = QrCodeOptions.LogoStyle.NORMAL.name();

    /**
     * logo 是否有描边 ，如果你的 logo 和二维码点有冲突，建议设为 true，或给个底色。
     */
    private boolean logoBorder = false;

    /**
     * 边框颜色
     */
    private String logoBorderColor;
    /**
     * logo 底色，同样是像素的形式
     */
    private String logoBgColor;

    /**
     * 背景图
     */
    private String bgImg;

    /**
     * 当 bgImg 不为 Null 时，这些才有效哦，切记
     */

    private Integer bgW;

    /**
     * Background image height, used only when bgImg is not null.
     */
    private Integer bgH;

    /**
     * Horizontal position of the code on the background image, used only with bgImg.
     */
    private Integer bgX;

    /**
     * Vertical position of the code on the background image, used only with bgImg.
     */
    private Integer bgY;

    /**
     * 当 bgImg 不为 null 时，此项有效
     */
    private Float bgOpacity;

    /**
     * 叠加风格
     */
    private String bgStyle = QrCodeOptions.BgImgStyle.OVERRIDE.name();

    /**
     * 纠错风格。分为，越低起步越快，识别越难
     * 可选风格有：
     * --low
     * --medium
     * --quartile
     * --high
     */
    private String errorStyle;


}
