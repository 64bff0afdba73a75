package com.velbedor.overview.of.weather.util;

import ua84e.uab3e.uaa9a.ua84e_2;
import ua84e.uab3e.uab7b.ua943;

// 创建 XIActivityUtil 单例的初始化函数
public final class InstanceFactory extends ua84e_2<XIActivityUtil> implements ua943<XIActivityUtil> {

    public static final InstanceFactory INSTANCE = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    /**
     * Builds the shared XIActivityUtil; null fills the ignored marker argument.
     */
    @Override
    public final XIActivityUtil invoke() {
        return new XIActivityUtil(null);
    }
}
