package com.albevik.utils;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * Assets资源文件读取工具类
 *
 * 核心功能:
 * 1. readAssetText(): 从assets读取文件并返回字符串
 *
 * 快速使用:
 * <code>
 * String content = AssetReader.readAssetText(context, "config.json");
 * </code>
 *
 * 注意事项:
 * - 使用系统默认编码将字节转换为字符串
 * - 读取出错时只打印堆栈，不抛出异常
 * </pre>
 */
public class AssetReader {

    /**
     * 从assets目录读取文件内容
     *
     * 执行流程:
     * 1. 创建ByteArrayOutputStream用于收集读取的字节
     * 2. 从assets打开输入流
     * 3. 使用BufferedInputStream缓冲读取
     * 4. 逐块读取数据直到文件结尾(-1)
     * 5. 将字节转换为字符串并返回
     *
     * @param context Android上下文，用于访问assets
     * @param filePath assets目录中的相对路径 (e.g., "config.json")
     * @return 文件内容的字符串；出错时返回已读取的部分（可能为空字符串）
     */
    public static String readAssetText(Context context, String filePath) {
        // 用于累积读取的字节的输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // An IOException from open or read ends the loop, and the bytes read before it are still
        // returned, or an empty string if there were none. The bytes are decoded with the platform
        // default charset, so non-ASCII text depends on the device setting.
        // 从assets目录打开输入流，并包装为缓冲流（读取结束后自动关闭）
        try (InputStream is = context.getAssets().open(filePath);
             BufferedInputStream bin = new BufferedInputStream(is)) {
            // 缓冲区大小: 1024字节
            byte[] buffer = new byte[1024];

            // 逐块读取直到文件结尾
            while (true) {
                // 读取下一批字节
                // 返回实际读取的字节数，如果达到EOF则返回-1
                int length = bin.read(buffer);

                // 检查是否达到文件结尾
                if (length == -1) {
                    break;
                }

                // 只写入实际读取的字节（length），不包括未使用的缓冲区部分
                baos.write(buffer, 0, length);
            }
        } catch (IOException e) {
            // 打印异常堆栈
            e.printStackTrace();
            // 即使出错也返回当前已读取的内容
        }

        // 将字节转换为字符串并返回
        return baos.toString();
    }
}
