package com.albevik.utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * <pre>
 * 请求码生成器 - 线程安全的循环递增计数器
 *
 * 核心特性:
 * 1. 线程安全 - 使用 AtomicInteger 的 CAS 操作，无需显式加锁
 * 2. 循环复位 - 计数超过 MAX_VALUE 后重置为 1
 * 3. 范围控制 - 返回值在 1~16777215 范围内
 * </pre>
 */
public class RequestCodeGenerator {

    /**
     * 请求码最大值: 16777215 = 2^24 - 1
     */
    private static final int MAX_VALUE = 0xffffff;

    /**
     * 请求码计数器
     */
    private static final AtomicInteger counter = new AtomicInteger(1);

    /**
     * 获取下一个请求码
     *
     * 工作流程:
     * 1. 获取当前计数值作为返回值
     * 2. 计算下一个值 (当前值 + 1)
     * 3. 如果下一个值超过最大值，复位为 1
     * 4. 使用 CAS 原子地更新计数器，如果失败则重试
     * 5. 返回原始获取的值
     *
     * @return 请求码，范围为 1~16777215
     */
    public static int nextRequestCode() {
        // Returns the value held before the increment. With the counter at 16777215, this returns
        // 16777215 and stores 1, so 0 is never returned.
        int current;
        int next;

        // 自旋循环 - 不断尝试直到 CAS 操作成功
        do {
            // 第一步: 获取当前计数值
            current = counter.get();

            // 第二步: 计算下一个值
            next = current + 1;

            // 第三步: 超过最大值则复位
            if (next > MAX_VALUE) {
                next = 1;
            }

            // 第四步: CAS 原子更新 - 只有当 counter 值仍然等于 current 时才更新为 next
            // 如果在此期间其他线程修改了 counter，此操作会失败，循环会重新执行
        } while (!counter.compareAndSet(current, next));

        // 第五步: 返回原始获取的值 (而非计算出的下一个值)
        return current;
    }

}
