/*
 * Static one-line wrappers around Android platform calls. Most read a single MediaFormat key and
 * return a fixed default when the key is absent. The defaults are -1 for sizes, counts, rates and
 * encoding, 0 for rotation, encoder delay and padding, 1.0 for pixel aspect ratio, and
 * Long.MAX_VALUE for the subsample offset. The remaining helpers place a RenderNode at the origin,
 * start a media-playback foreground service, and turn on TLS session tickets for a socket.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.platform;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.net.ssl.SSLSockets;

import com.zalvoza.bbappyjjc.listener.MediaPlayerService;

import javax.net.ssl.SSLSocket;

public abstract class MediaFormatCompat {
    public static int getRotationDegrees(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int getSampleRate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("sample-rate", -1);
    }

    public static int getEncoderDelay(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-delay", 0);
    }

    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static float getFrameRate(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static int getBitrate(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("bitrate", -1);
    }

    public static int getIntegerOrZero(MediaFormat mediaFormat, String str) {
        // Reads whichever integer key the caller names, returning 0 when it is missing.
        return mediaFormat.getInteger(str, 0);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void setRenderPosition(RenderNode renderNode, int i, int i2) {
        // The node spans from (0,0) to (i, i2), so i and i2 act as its width and height.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void startForegroundNotification(MediaPlayerService mediaPlayer, Notification notification) {
        // The foreground notification id is fixed at 1, and the service type is media playback.
        mediaPlayer.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
    }

    public static void setUseSessionTickets(SSLSocket socket) {
        // Always passes true; this helper offers no way to turn session tickets off.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("channel-count", -1);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static int getWidth(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static int getHeight(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("height", -1);
    }

    public static int getMaxInputSize(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static int getPcmEncoding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }
}
