// Stand-in for android-dlna's device control (published on JitPack only): what connectDevice hands the app
// for a renderer. Each call is a UPnP action, sent as a SOAP request to the control URL of the renderer's
// AVTransport or RenderingControl service off the main thread; the app's callback hears on the main thread.
package com.android.cast.dlna.dmc.control;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.commonsdk.biz.proguard.upnp.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.upnp.RendererController;
import com.zalvoza.bbappyjjc.activity.video.ReloadCallback;

import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.model.meta.RemoteService;
import org.jupnp.model.types.UDAServiceType;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

public final class RendererControl implements RendererController {
    private static final String TAG = "RendererControl";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** One thread, so that the renderer gets the actions in the order the app sends them. */
    private static final ExecutorService ACTIONS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private final Device<?, ?, ?> device;

    public RendererControl(Device<?, ?, ?> device) {
        this.device = device;
    }

    /** The renderer takes the stream, with the title in its DIDL-Lite metadata, and plays it. */
    @Override
    public void setMediaUri(String uri, String title, ReloadCallback callback) {
        String metadata = "<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\""
                + " xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"><item id=\"0\" parentID=\"-1\" restricted=\"1\"><dc:title>"
                + escape(title) + "</dc:title><upnp:class>object.item.videoItem</upnp:class><res>" + escape(uri) + "</res></item></DIDL-Lite>";
        run(callback, () -> {
            send("AVTransport", "SetAVTransportURI", "<CurrentURI>" + escape(uri) + "</CurrentURI><CurrentURIMetaData>" + escape(metadata) + "</CurrentURIMetaData>");
            send("AVTransport", "Play", "<Speed>1</Speed>");
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onStopped(ActionCallback callback) {
        run(callback, () -> {
            send("AVTransport", "Stop", "");
            return Unit.INSTANCE;
        });
    }

    /** The callback gets the renderer's master volume, 0 to 100. */
    @Override
    public void onVolumeChanged(ActionCallback callback) {
        run(callback, () -> {
            Matcher volume = Pattern.compile("<CurrentVolume>(\\d+)</CurrentVolume>").matcher(send("RenderingControl", "GetVolume", "<Channel>Master</Channel>"));
            if (!volume.find()) {
                throw new IOException("GetVolume answered no volume");
            }
            return Integer.parseInt(volume.group(1));
        });
    }

    @Override
    public void setVolume(int volume) {
        run(null, () -> send("RenderingControl", "SetVolume", "<Channel>Master</Channel><DesiredVolume>" + volume + "</DesiredVolume>"));
    }

    private static void run(ActionCallback callback, Callable<Object> action) {
        ACTIONS.execute(() -> {
            try {
                Object result = action.call();
                if (callback != null) {
                    MAIN.post(() -> callback.onSuccess(result));
                }
            } catch (Exception e) {
                Log.w(TAG, "The renderer refused an action", e);
                if (callback != null) {
                    MAIN.post(callback::onFailure);
                }
            }
        });
    }

    /** Invokes action on the device's service of that type for instance 0 and returns the SOAP answer. */
    private String send(String serviceType, String action, String arguments) throws IOException {
        RemoteService service = (RemoteService) device.findService(new UDAServiceType(serviceType));
        if (service == null) {
            throw new IOException(device.getDisplayString() + " has no " + serviceType + " service");
        }
        String type = service.getServiceType().toString();
        HttpURLConnection connection = (HttpURLConnection) ((RemoteDevice) device).normalizeURI(service.getControlURI()).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
        connection.setRequestProperty("SOAPACTION", "\"" + type + "#" + action + "\"");
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + action + " xmlns:u=\"" + type + "\">"
                + "<InstanceID>0</InstanceID>" + arguments + "</u:" + action + "></s:Body></s:Envelope>";
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(action + " answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
