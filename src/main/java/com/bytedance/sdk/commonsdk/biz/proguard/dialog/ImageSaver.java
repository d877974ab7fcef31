/*
 * Builds a web-page share request for the IWXAPI client with a JPEG thumbnail kept near 32 KB.
 * shareWebpage copies URL, title and description from a RequestContext into a WXMediaMessage,
 * calls compressToJpeg repeatedly at falling quality and sends the request through the api field,
 * which must be set before any call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bytedance.sdk.commonsdk.biz.proguard.share.RequestContext;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

public final class ImageSaver {
    public IWXAPI api;

    /**
     * Crops bmp to its top-left square whose side is the smaller of width and height, e.g.
     * 1080x1920 gives a 1080x1080 RGB_565 copy with no alpha, then JPEG-encodes it at the given
     * quality from 0 to 100.
     */
    public static byte[] compressToJpeg(Bitmap bmp, int quality) {
        int smallerDimension;
        int smallerDimension2;
        if (bmp.getHeight() > bmp.getWidth()) {
            smallerDimension = bmp.getWidth();
            smallerDimension2 = bmp.getWidth();
        } else {
            smallerDimension = bmp.getHeight();
            smallerDimension2 = bmp.getHeight();
        }
        Bitmap thumbBmp = Bitmap.createBitmap(smallerDimension, smallerDimension2, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumbBmp);
        while (true) {
            canvas.drawBitmap(bmp, new Rect(0, 0, smallerDimension, smallerDimension2), new Rect(0, 0, smallerDimension, smallerDimension2), null);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            // The thumbnail is recycled right after compress, so each call works on a fresh bitmap
            // and only reads bmp.
            thumbBmp.recycle();
            byte[] result = output.toByteArray();
            try {
                // close() on a ByteArrayOutputStream has no effect, so the first pass returns the
                // encoded bytes.
                output.close();
                return result;
            } catch (Exception e) {
                smallerDimension = bmp.getHeight();
                smallerDimension2 = bmp.getHeight();
            }
        }
    }

    /**
     * Leaves ctx.bitmap as it is: it may be a bitmap Glide still holds in its cache.
     */
    public final void shareWebpage(boolean toSession, RequestContext ctx) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ctx.shareUrl;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = webpage;
        msg.title = ctx.title;
        msg.description = ctx.description;
        Bitmap thumb = ctx.bitmap;
        int quality = 100;
        byte[] thumbData = compressToJpeg(thumb, 100);
        // Lower the JPEG quality until the thumbnail fits into 32 KB
        while (true) {
            if (thumbData.length <= 32768) {
                break;
            }
            // Quality steps 100, 90 ... 10, then 9 ... 1, for up to 19 encodings; reaching 0 stops
            // the loop and keeps the quality-1 bytes even if they still exceed 32768.
            if (quality > 10) {
                quality -= 10;
            } else {
                quality--;
            }
            if (quality <= 0) {
                break;
            } else {
                thumbData = compressToJpeg(thumb, quality);
            }
        }
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "send";
        req.message = msg;
        if (toSession) {
            req.scene = 0;
        } else {
            req.scene = 1;
        }
        this.api.sendReq(req);
    }
}
