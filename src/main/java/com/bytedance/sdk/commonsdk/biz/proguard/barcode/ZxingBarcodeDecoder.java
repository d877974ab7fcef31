/*
 * Decodes barcodes from luminance-first frames with ZXing's MultiFormatReader, looking either at
 * the whole frame or at a centred square. decode picks the region from the session config, and
 * decodeRegion runs a HybridBinarizer pass, then a GlobalHistogramBinarizer pass when tryHarder is
 * on and the first found nothing. A failed or empty search yields null, and each success is
 * reported to ProcessStateUtils.onDecodeSuccess.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.barcode;

import com.bytedance.sdk.commonsdk.biz.proguard.process.ProcessStateUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.qrcode.QrDecodeConfig;
import com.bytedance.sdk.commonsdk.biz.proguard.qrcode.SessionConfig2;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.Map;

public final class ZxingBarcodeDecoder extends BaseBarcodeDecoder {

    public final MultiFormatReader reader;
    public final Map hints;
    public final SessionConfig2 config;
    public boolean tryHarder = true;
    public float scaleFactor = 0.8f;

    /**
     * A null config falls back to DEFAULT_HINTS with tryHarder true and scaleFactor 0.8; otherwise
     * all three come from the config.
     */
    public ZxingBarcodeDecoder(SessionConfig2 config) {
        this.config = config;
        if (config != null) {
            this.hints = config.hints;
            this.tryHarder = config.tryHarder;
            this.scaleFactor = config.scaleFactor;
        } else {
            this.hints = QrDecodeConfig.DEFAULT_HINTS;
        }
        this.reader = new MultiFormatReader();
    }


    @Override
    public final Result decode(byte[] data, int width, int height) {
        Result result = null;
        // 一般二维码位于图像中间，同时尽量减少扫描区域来提升性能。
        // 这里 scaleFactor 默认0.8 表示截取中间边长为短边80%的正方形区域扫描
        if (this.config != null && this.config.fullFrame) {
            result = decodeRegion(data, width, height,
                    0, 0, width, height);
        } else {
            // The square's side is scaleFactor times the shorter side, centred: a 1280x720 frame
            // at 0.8 gives side 576, left 352 and top 72.
            int diff = (int) (Math.min(width, height) * scaleFactor);
            result = decodeRegion(data, width, height,
                    (width - diff) / 2, (height - diff) / 2, diff, diff);
        }
        return result;
    }

    public final Result decodeRegion(byte[] data, int width, int height,
                                     int left, int top, int squareWidth, int squareHeight) {
        Result result = null;
        try {
            System.currentTimeMillis();
            // The one reader is shared by every call, so hints are set here and state is cleared
            // in finally; calls on one instance must not overlap.
            reader.setHints(hints);
            // A region that does not fit the frame, such as one from a scaleFactor above 1, makes
            // this constructor throw, and the outer catch then returns null.
            PlanarYUVLuminanceSource bdSource = new PlanarYUVLuminanceSource(data, width, height, left, top, squareWidth, squareHeight, false);
            try {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(bdSource)));
            } catch (Exception e) {
                // ignore error if there is no code found
            }
            if (this.tryHarder && result == null) {
                try {
                    result = reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(bdSource)));
                } catch (Exception e) {
                    // ignore error if there is no code found
                }
            }
            if (result != null) {
                System.currentTimeMillis();
                ProcessStateUtils.onDecodeSuccess();
            }
        } catch (Exception e) {
            // 区域无效等异常时返回当前结果
        } finally {
            // Runs after every attempt, including ones that threw, so the next frame starts from a
            // cleared reader.
            reader.reset();
        }

        return result;
    }
}
