/*
 * Holds one array of twelve attribute resource ids; array indexes follow this order.
 */
package com.elnenix.videoplayer;

public final class R$styleable {
    public static final int[] attrIds = {2130903155, 2130903156, 2130903209, 2130903236, 2130903369, 2130903375, 2130903395,
            2130903411, 2130903412, 2130903418, 2130903419, 2130903420};
}
