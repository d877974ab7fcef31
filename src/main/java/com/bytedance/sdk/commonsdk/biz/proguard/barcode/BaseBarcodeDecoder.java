/*
 * Defines the base for barcode decoders that read luminance-first frames, plus a helper that
 * builds such a frame from a CameraX ImageProxy. The helper copies the Y plane row by row without
 * its stride padding, then appends interleaved V and U samples, giving the NV21 layout.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.barcode;

import androidx.camera.core.ImageProxy;

import com.bytedance.sdk.commonsdk.biz.proguard.marker.Marker;
import com.google.zxing.Result;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseBarcodeDecoder implements Marker {

    public final ConcurrentLinkedQueue pendingFrames = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean closed = new AtomicBoolean(false);


    public abstract Result decode(byte[] data, int width, int height);


    /**
     * 将 YUV_420_888 格式的图像数据拷贝转换为 NV21 格式
     */
    public static void yuv420ToNv21(ImageProxy image, byte[] nv21) {
        ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        yBuffer.rewind();
        uBuffer.rewind();
        vBuffer.rewind();

        // 复制 Y 平面
        int ySize = yBuffer.remaining();
        int rowStride = yPlane.getRowStride();
        int pos = 0;
        for (int row = 0; row < image.getHeight(); row++) {
            yBuffer.get(nv21, pos, image.getWidth());
            pos += image.getWidth();
            // Skips the stride padding after each row; the clamp keeps the final row, which may
            // stop short of a full stride, from pushing the position past the buffer limit.
            yBuffer.position(Math.min(ySize, yBuffer.position() + rowStride - image.getWidth()));
        }

        // 复制 UV 平面
        int uvHeight = image.getHeight() / 2;
        int uvWidth = image.getWidth() / 2;
        int uvRowStride = vPlane.getRowStride();
        int uvRowStride2 = uPlane.getRowStride();
        int uvPixelStride = vPlane.getPixelStride();
        int uvPixelStride2 = uPlane.getPixelStride();
        // nv21 must hold width*height + 2*(width/2)*(height/2) bytes: a 640x480 frame needs 307200
        // plus 153600, 460800 in all.
        byte[] vBytes = new byte[uvRowStride];
        byte[] uBytes = new byte[uvRowStride2];
        for (int row = 0; row < uvHeight; row++) {
            // The final chroma row can be shorter than a full stride, so only what remains in the
            // buffer is read.
            vBuffer.get(vBytes, 0, Math.min(uvRowStride, vBuffer.remaining()));
            uBuffer.get(uBytes, 0, Math.min(uvRowStride2, uBuffer.remaining()));
            int vOffset = 0;
            int uOffset = 0;
            for (int col = 0; col < uvWidth; col++) {
                // NV21 puts V before U in each pair; a pixel stride of 2 steps over the other
                // chroma byte, while a stride of 1 reads packed samples.
                nv21[pos++] = vBytes[vOffset];
                nv21[pos++] = uBytes[uOffset];
                vOffset += uvPixelStride;
                uOffset += uvPixelStride2;
            }
        }
    }
}
