package com.bytedance.sdk.commonsdk.biz.proguard.support;

import cn.hutool.crypto.symmetric.SymmetricCrypto;

/**
 * 对称加密实例工厂
 */
public interface CryptoFactory {
    /**
     * 创建对称加密实例，指定IV向量
     * @param algorithm 加密算法
     * @param key 密钥字符串
     * @param iv 初始化向量
     * @return SymmetricCrypto 实例
     */
    SymmetricCrypto createSymmetricCrypto(String algorithm, String key, String iv);
    /**
     * 创建对称加密实例，指定IV向量
     * @param algorithm 加密算法
     * @param key 密钥字节数组
     * @param iv 初始化向量字节数组
     * @return SymmetricCrypto 实例
     */
    SymmetricCrypto createSymmetricCrypto(String algorithm, byte[] key, byte[] iv);
}
