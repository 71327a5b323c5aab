package io.github.rendafen.core.constants;

/**
 * 常量
 */
public interface Constant {

    /**
     * 公共配置前缀
     */
    String CONFIG_PREFIX = "feego.common";
}
