/*
 * Holds one public constant array of six integer ids; nothing in this file reads or writes it.
 */
package com.dalvevel.xiao.zhus;

public final class ThemeAttrs {
    public static final int[] attrIds = {
            2130903184,
            2130904111,
            2130904169,
            2130904170,
            2130904171,
            2130904172};
}
