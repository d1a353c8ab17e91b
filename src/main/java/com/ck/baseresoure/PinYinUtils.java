/*
 * Converts Chinese text to pinyin without tones using pinyin4j, one character at a time. Each
 * character takes its first reading, and every other character passes through with only its case
 * changed. ü is written as v.
 */
package com.ck.baseresoure;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * @description:汉字转拼音
 */
public class PinYinUtils {

    // 小写, 不分隔, 如 "北京" -> "beijing"
    public static String getPinYin(String src) {
        return getPinYin(src, true, false);
    }

    /**
     * @param isLowerCase 是否小写
     * @param hasSpace    每个字的拼音之间是否加空格
     *                    非汉字原样保留; 多音字取第一个读音
     */
    public static String getPinYin(String src, boolean isLowerCase, boolean hasSpace) {
        if (src == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(isLowerCase ? HanyuPinyinCaseType.LOWERCASE : HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : src.toCharArray()) {
            String[] pinyin = null;
            try {
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            // A character with no reading, or a format error, keeps the character itself, apart
            // from its case.
            if (pinyin != null && pinyin.length > 0) {
                // A space goes only before a syllable, and only after earlier output: a北京 gives a
                // bei jing, while 北a gives beia.
                if (hasSpace && sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(pinyin[0]);
            } else {
                sb.append(isLowerCase ? Character.toLowerCase(c) : Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
