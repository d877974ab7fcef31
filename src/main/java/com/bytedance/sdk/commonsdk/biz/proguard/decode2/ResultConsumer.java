/*
 * Decodes incoming encoded images through a DecodeProducer and passes each decoded image, wrapped
 * in a handle, to that producer's consumer. The constructors reuse the four Object fields and
 * status for unrelated payloads such as JSON, bitmap or stream, or an error message. onNewResult
 * instead expects stream to hold a DecodeProducer and context a ContextWrapper. Its flow is to
 * pick a sample size, drop results that are not ready, then decode. It reports onStart and then
 * onFailure or onSuccess to the producer's listener, finishes and delivers, and finally closes
 * both the handle and the encoded image.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decode2;

import android.graphics.Bitmap;

import com.bytedance.sdk.commonsdk.biz.proguard.collect.DecodeEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.format.DecodeRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.format.ImageFormats;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodeOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.image.DecodedImage;
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.imageloader.LoadSource;
import com.bytedance.sdk.commonsdk.biz.proguard.imagerequest.ProducerRequest;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.Logs;
import com.bytedance.sdk.commonsdk.biz.proguard.options.ResizeSpec;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.Consumer2;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.ContextWrapper;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.DecodeProducer;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.StatusFlags;
import com.bytedance.sdk.commonsdk.biz.proguard.producers.TimingStats;
import com.bytedance.sdk.commonsdk.biz.proguard.reference.ImageHandle;
import com.bytedance.sdk.commonsdk.biz.proguard.media.UriUtils;
import com.facebook.imagepipeline.decoder.DecodeException;

import java.io.InputStream;
import java.util.Objects;

import org.json.JSONObject;

public final class ResultConsumer implements Consumer2 {
    public int status;
    public Object stream;
    public Object context;
    public Object source;

    /**
     * Returns false only when status equals 207, and true for every other value, including the
     * default 0.
     */
    final public boolean isNotAborted() {
        switch (status) {
            case 207:
                return false;
        }
        return true;
    }

    @Override
    public final void onNewResult(ImageInfo newResult, int status) {
        if (newResult != null) {
            // The sample size is computed when downsampling is enabled or the status lacks flag
            // 16. With downsampling disabled and flag 16 set, the existing sampleSize stays as it
            // is.
            if (((DecodeProducer) (this.stream)).config.downsampleEnabled || !StatusFlags.hasFlag(status, 16)) {
                final ProducerRequest producerContext = ((ContextWrapper) this.context).request;
                // Network sources also need downsampleForNetwork. An http URI with that option off
                // keeps its current sample size.
                if (((DecodeProducer) (this.stream)).config.downsampleForNetwork ||
                        !UriUtils.isHttpUri(producerContext.sourceUri)) {
                    ResizeSpec opts = producerContext.resizeSpec;
                    newResult.sampleSize = ToastUtils.sampleSizeFor(newResult, opts);
                }
            }
            DecodeProducer producer = (DecodeProducer) this.stream;
            newResult.parseMetadata();
            // Only JPEG results or final results are decoded. A non-JPEG intermediate result falls
            // through without any decoding or listener calls.
            if (newResult.format == ImageFormats.JPEG || !StatusFlags.isNotLast(status)) {
                final boolean isFinished;
                // The finished flag is read under the producer's monitor, the same lock other code
                // uses on the producer.
                synchronized (producer) {
                    isFinished = producer.finished;
                }
                if (isFinished || !ImageInfo.isValid(newResult)) {
                    return;
                }
                newResult.parseMetadata();
                String imageFormatStr;
                final DecodeRequest imageFormat = newResult.format;
                if (imageFormat != null) {
                    imageFormatStr = imageFormat.name;
                } else {
                    imageFormatStr = "unknown";
                }
                newResult.parseMetadata();
                // Builds the size label as width, then x, then height. A 640 by 480 image gives
                // "640x480".
                final StringBuilder sizeBuilder = new StringBuilder();
                sizeBuilder.append(newResult.width);
                sizeBuilder.append("x");
                newResult.parseMetadata();
                sizeBuilder.append(newResult.height);
                final String sizeStr = sizeBuilder.toString();
                final String sampleSizeStr = String.valueOf(newResult.sampleSize);
                final boolean isLast = StatusFlags.isLast(status);
                // isComplete needs the last flag set and flag 8 clear. Last with flag 8 set and
                // flag 4 clear takes the partial path, with partialLength and producer.options().
                final boolean isComplete = isLast && !StatusFlags.hasFlag(status, 8);
                final boolean treatAsFull = StatusFlags.hasFlag(status, 4);
                try {
                    TimingStats timingStats = producer.timingStats;
                    long time;
                    synchronized (timingStats) {
                        // Both timestamps are read under one lock so they belong to the same
                        // state. With submitTime 100 and startTime 130, time is 30.
                        time = timingStats.startTime - timingStats.submitTime;
                    }
                    final String uriStr = String.valueOf(((ContextWrapper) producer.context).request.sourceUri);
                    // Complete or full-treated results decode all newResult.size() bytes. Partial
                    // ones decode only the length the producer reports.
                    final int length = !isComplete && !treatAsFull ? producer.partialLength(newResult) : newResult.size();
                    DecodeOptions defaultOptions;
                    if (!isComplete && !treatAsFull) {
                        defaultOptions = producer.options();
                    } else {
                        defaultOptions = DecodeOptions.FULL;
                    }
                    // onStart fires before decoding, so the listener always sees a start event
                    // before the matching failure or success.
                    producer.listener.onStart(((ContextWrapper) producer.context).id, "DecodeProducer");
                    DecodedImage decoded = null;
                    try {
                        try {
                            decoded = producer.config.decoder.decode(newResult, length, defaultOptions,
                                    producer.imageOptions);
                        } catch (DecodeException ex) {
                            ImageInfo encodedImage = ex.getEncodedImage();
                            // Logs the URI, the first encoded bytes and the total size. The
                            // rethrow sends the error to the outer catch, which reports the
                            // failure.
                            Logs.warn("ProgressiveDecoder",
                                    "%s, {uri: %s, firstEncodedBytes: %s, length: %d}", ex.getMessage(), uriStr,
                                    encodedImage.firstBytes(), encodedImage.size());
                            throw ex;
                        }
                        // a sample size was applied, so the result counts as already resized
                        if (newResult.sampleSize != 1) {
                            // 0x10 equals 16, the value tested with hasFlag above. For example,
                            // sampleSize 2 marks the delivered status with that bit.
                            status |= 0x10;
                        }
                    } catch (Exception t) {
                        // decoded is still null when the decoder threw, so buildExtras receives
                        // null here. The return still passes through the outer finally that closes
                        // newResult.
                        final DecodeEvent failureExtras = producer.buildExtras(decoded, time, defaultOptions, isLast,
                                imageFormatStr, sizeStr, sampleSizeStr);
                        producer.listener.onFailure(((ContextWrapper) producer.context).id, "DecodeProducer", t,
                                failureExtras);
                        producer.handleError(t);
                        return;
                    }
                    DecodeEvent extras = producer.buildExtras(decoded, time, defaultOptions, isLast, imageFormatStr,
                            sizeStr, sampleSizeStr);
                    producer.listener.onSuccess(((ContextWrapper) producer.context).id, "DecodeProducer", extras);
                    // The handle is closed in the finally below, so this method's reference is
                    // released even if maybeFinish or deliverResult throws.
                    final ImageHandle imageRef = ImageHandle.wrap(decoded);
                    try {
                        // maybeFinish runs before delivery and uses the status that may now
                        // include 0x10.
                        producer.maybeFinish(StatusFlags.isLast(status));
                        producer.consumer.deliverResult(status, imageRef);
                    } finally {
                        ImageHandle.closeQuietly(imageRef);
                    }
                } finally {
                    // Runs on every path after the finished check, including decode failure, so
                    // the encoded image is always closed here.
                    ImageInfo.closeQuietly(newResult);
                }
            }
        }
    }

    /**
     * Stores the JSON object in context and leaves status at 0.
     */
    public ResultConsumer(JSONObject obj) {
        status = 0;
        this.context = obj;
    }

    public ResultConsumer(Bitmap bitmap, LoadSource loadedFrom) {
        // requireNonNull throws NullPointerException with the given message for a null bitmap.
        // Otherwise it delegates with no stream and status 0.
        this(Objects.requireNonNull(bitmap, "bitmap == null"), (InputStream) null,
                loadedFrom, 0);
    }

    public ResultConsumer(InputStream stream, LoadSource loadedFrom) {
        // Mirror of the bitmap constructor: the stream must be non-null and the bitmap is passed
        // as null.
        this((Bitmap) null, Objects.requireNonNull(stream, "stream == null"),
                loadedFrom, 0);
    }

    public ResultConsumer(Bitmap bitmap, InputStream stream, LoadSource loadedFrom, int status) {
        // exactly one of bitmap and stream must be set
        if (!((bitmap != null) ^ (stream != null))) {
            throw new AssertionError();
        } else {
            // The bitmap goes into context and the stream into stream. For a given call, one of
            // these two fields is null.
            this.context = bitmap;
            this.stream = stream;
            this.source =
                    Objects.requireNonNull(loadedFrom, "loadedFrom == null");
            this.status = status;
        }
    }

    /**
     * Leaves every Object field null and status 0.
     */
    public ResultConsumer() {

    }

    public ResultConsumer(int statusCode) {
        super();
        this.status = statusCode;
    }

    public ResultConsumer(int code, Throwable throwable) {
        status = code;
        // throwable must be non-null or getMessage throws NullPointerException. A throwable
        // without a message leaves source null.
        this.source = throwable.getMessage();
    }
}
