/*
 * Abstract media player whose single delegate field takes a different runtime type depending on
 * type and the constructor used: an executor, a little-endian byte buffer, a bounded queue, a
 * Response, or a caller-supplied object. Each non-abstract method casts delegate to the type it
 * expects and forwards to it or inspects it, so calling a method that does not match the current
 * delegate throws ClassCastException. Playback itself is left to the abstract methods at the end,
 * which none of the concrete methods call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.scaling;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;

import com.bytedance.sdk.commonsdk.biz.proguard.queue.ItemSource;
import com.bytedance.sdk.commonsdk.biz.proguard.pool.PoolItem;
import com.bytedance.sdk.commonsdk.biz.proguard.types.ValueType;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ProviderModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.data.DataItem;
import com.bytedance.sdk.commonsdk.biz.proguard.data.DataSource;
import com.bytedance.sdk.commonsdk.biz.proguard.text.CharTables;
import com.bytedance.sdk.commonsdk.biz.proguard.http.Response;
import com.bytedance.sdk.commonsdk.biz.proguard.entry.QueueEntry;
import com.bytedance.sdk.commonsdk.biz.proguard.stream.ByteReader;
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogQueueHolder;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executors;

import org.jupnp.model.types.InvalidValueException;

public abstract class MediaPlayerBase implements ModelFactory, ItemSource, ByteReader, Response,
    ValueType {
    public int type;
    public Object delegate;

    public MediaPlayerBase(int type) {
        this.type = type;
        // Type 7 gets a single-thread executor, type 4 a 10240-byte buffer, and any other type a
        // queue with initial capacity 20, which matches the cap in enqueueItem.
        switch (type) {
            case 7:
                this.delegate = Executors.newSingleThreadExecutor();
                break;
            case 4:
                allocateBuffer(10240);
                break;
            default:
                char[] chars = CharTables.CHARS;
                this.delegate = new ArrayDeque(20);
                break;
        }
    }

    /**
     * The flags argument is ignored and delegate stays null.
     */
    public MediaPlayerBase(int type, int flags) {
        this.type = type;
    }

    public MediaPlayerBase(DataSource source) {
        // Sources are always stored with type 6.
        this(source, 6);
    }

    public MediaPlayerBase(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public MediaPlayerBase(Response response) {
        this.type = 8;
        if (response == null) {
            throw new IllegalArgumentException("Response cannot be null");
        }
        this.delegate = response;
    }

    /**
     * Works only when the runtime class's direct superclass is parameterized; a class extending
     * Base<Integer> yields Integer.class, otherwise the cast throws ClassCastException.
     */
    public Class getGenericClass() {
        return (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public void allocateBuffer(int i) {
        // A null delegate or a larger request makes a new buffer. With capacity 10240, a request
        // for 4096 reuses the buffer and one for 20000 replaces it; a reused buffer keeps its
        // existing byte order.
        if (this.delegate == null || i > ((ByteBuffer) this.delegate).capacity()) {
            this.delegate = ByteBuffer.allocate(i);
            ((ByteBuffer) this.delegate).order(ByteOrder.LITTLE_ENDIAN);
        }
        ((ByteBuffer) this.delegate).clear();
    }

    public final void enqueueItem(PoolItem e) {
        // Once the queue holds 20 items, further items are dropped without notice.
        if (((Queue) this.delegate).size() < 20) {
            ((Queue) this.delegate).offer(e);
        }
    }

    public final int getBufferPosition() {
        return ((ByteBuffer) this.delegate).position();
    }

    public final void putByte(byte b) {
        ((ByteBuffer) this.delegate).put(b);
    }

    @Override
    public final boolean isQueueIdle() {
        // Idle means an empty list, or exactly one entry whose own isIdle returns true; two or
        // more entries never count as idle.
        return ((List) this.delegate).isEmpty() || (((List) this.delegate).size() == 1 && ((QueueEntry) ((List) this.delegate).get(0)).isIdle());
    }

    @Override
    public final boolean isComplete() {
        return ((Response) this.delegate).isComplete();
    }

    @Override
    public final int getAvailable() {
        return ((ByteReader) this.delegate).getAvailable();
    }

    @Override
    public final InputStream openStream() {
        // The delegate is flushed before its stream is opened.
        flush();
        return ((ByteReader) this.delegate).openStream();
    }

    @Override
    public boolean isAssignable(Class cls) {
        return getGenericClass().isAssignableFrom(cls);
    }

    @Override
    public final ModelLoader createLoader(ModelRegistry registry) {
        // The registry argument is not used; the loader wraps the delegate as a ModelProvider.
        return new ProviderModelLoader(((ModelProvider) this.delegate), 2);
    }

    @Override
    public final void setName(String str) {
        ((Response) this.delegate).setName(str);
    }

    @Override
    public String toValidString(Object obj) {
        // Null maps to an empty string before the type check; any other value must be assignable
        // to the generic class or InvalidValueException is thrown.
        if (obj == null) {
            return "";
        }
        if (isValidType(obj)) {
            return obj.toString();
        }
        throw new InvalidValueException(LogQueueHolder.concat("Value is not valid: ", obj));
    }

    @Override
    public boolean isValidType(Object obj) {
        // Null always counts as valid.
        return obj == null || getGenericClass().isAssignableFrom(obj.getClass());
    }

    @Override
    public final void setTitle(String str) {
        ((Response) this.delegate).setTitle(str);
    }

    @Override
    public final long skip(long j) {
        return ((ByteReader) this.delegate).skip(j);
    }

    @Override
    public final void flush() {
        ((ByteReader) this.delegate).flush();
    }

    @Override
    public void setMode(int i) {
        ((Response) this.delegate).setMode(i);
    }

    @Override
    public final byte readByte() {
        return ((ByteReader) this.delegate).readByte();
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 3:
                StringBuilder stringBuilder = new StringBuilder();
                // For type 3 a list holding 1 and 2 gives "values=[1, 2]", and an empty list gives
                // an empty string.
                if (!((List) this.delegate).isEmpty()) {
                    stringBuilder.append("values=");
                    stringBuilder.append(Arrays.toString(((List) this.delegate).toArray()));
                }
                return stringBuilder.toString();
            case 9:
                return "(" + getClass().getSimpleName() + ")";
            default:
                return super.toString();
        }
    }

    public final byte[] getBufferArray() {
        // The array spans the whole capacity, not just written bytes; getBufferPosition gives how
        // many bytes putByte has written since the last clear.
        return ((ByteBuffer) this.delegate).array();
    }

    public boolean accepts(DataItem item) {
        return true;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) {
        return ((ByteReader) this.delegate).read(bArr, i, i2);
    }

    @Override
    public final List getItems() {
        // Returns the delegate list itself, so changes made through it change the delegate.
        return (List) this.delegate;
    }

    @Override
    public final int getCount() {
        return ((ByteReader) this.delegate).getCount();
    }

    public abstract float getCurrentSpeed();

    public abstract long getCurrentPosition();

    public abstract void start();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract void stop();

    public abstract void setDataSource(String url);

    public abstract void prepareAsync();

    public abstract void seekTo(long time);

    public abstract void setDataSource(AssetFileDescriptor afd);

    public abstract void setDataSource(String url, Map headers);

    public abstract void setLooping(boolean isLooping);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void reset();

    public abstract void release();

    public abstract boolean isSeekable(long position);

    public abstract int getBufferedPercentage();

    public abstract long getDuration();

    public abstract long getNetworkSpeed();

}
