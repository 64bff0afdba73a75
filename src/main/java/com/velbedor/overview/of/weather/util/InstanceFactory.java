/*
 * Builds a new XIActivityUtil through its marker constructor on each invoke; the lazy holder in
 * XIActivityUtil calls it at most once, under a lock.
 */
package com.velbedor.overview.of.weather.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// 创建 XIActivityUtil 单例的初始化函数
public final class InstanceFactory extends Lambda<XIActivityUtil> implements Function0<XIActivityUtil> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public final XIActivityUtil invoke() {
        return new XIActivityUtil(null);
    }
}
