/*
 * Small replacement for the bean copy helper of a database library that cannot be had here:
 * the copy itself is Spring's BeanUtils.
 */
package com.we.core.db.util;

import org.springframework.beans.BeanUtils;

public class BeanTransferUtil {

    /**
     * Creates {@code type} and copies into it the properties that both classes name.
     */
    public static <T> T toObject(Object source, Class<T> type) {
        T target = BeanUtils.instantiateClass(type);
        BeanUtils.copyProperties(source, target);
        return target;
    }
}
